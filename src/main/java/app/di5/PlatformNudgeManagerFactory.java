package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nudge.NudgeManager;

import nudge3.PlatformNudgeManager;

/**
 * Builds a PlatformNudgeManager around a NudgeManager. nudgeProvider is resolved again on every
 * get(), so sharing depends on its scope.
 */
public final class PlatformNudgeManagerFactory implements Factory<PlatformNudgeManager> {
  private final MainApplicationModule module;

  private final Provider<NudgeManager> nudgeProvider;

  public PlatformNudgeManagerFactory(MainApplicationModule module,
      Provider<NudgeManager> nudgeProvider) {
    this.module = module;
    this.nudgeProvider = nudgeProvider;
  }

  @Override
  public PlatformNudgeManager get() {
    return platformNudgeManager(module, nudgeProvider.get());
  }

  public static PlatformNudgeManagerFactory create(MainApplicationModule module,
      Provider<NudgeManager> nudgeProvider) {
    return new PlatformNudgeManagerFactory(module, nudgeProvider);
  }

  /**
   * Static entry when a NudgeManager is already at hand. A null from the module fails here.
   */
  public static PlatformNudgeManager platformNudgeManager(MainApplicationModule instance,
      NudgeManager nudge) {
    return Preconditions.checkNotNullFromProvides(instance.platformNudgeManager(nudge));
  }
}
