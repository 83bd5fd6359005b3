package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nudge.NudgeProvider;

import nudge3.PlatformNudgeManager;

/**
 * Builds a PlatformNudgeManager around a NudgeProvider. nudgeProvider is resolved again on every
 * get(), so sharing depends on its scope.
 */
public final class PlatformNudgeManagerFactory implements Factory<PlatformNudgeManager> {
  private final MainApplicationModule module;

  private final Provider<NudgeProvider> nudgeProvider;

  public PlatformNudgeManagerFactory(MainApplicationModule module,
      Provider<NudgeProvider> nudgeProvider) {
    this.module = module;
    this.nudgeProvider = nudgeProvider;
  }

  @Override
  public PlatformNudgeManager get() {
    return platformNudgeManager(module, nudgeProvider.get());
  }

  public static PlatformNudgeManagerFactory create(MainApplicationModule module,
      Provider<NudgeProvider> nudgeProvider) {
    return new PlatformNudgeManagerFactory(module, nudgeProvider);
  }

  /**
   * Static entry when a NudgeProvider is already at hand. A null from the module fails here.
   */
  public static PlatformNudgeManager platformNudgeManager(MainApplicationModule instance,
      NudgeProvider nudge) {
    return Preconditions.checkNotNullFromProvides(instance.platformNudgeManager(nudge));
  }
}
