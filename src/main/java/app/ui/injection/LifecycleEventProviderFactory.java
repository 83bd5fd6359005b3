/*
 * Supplies a LifecycleProvider by delegating each get to getLifecycleEventProvider on the
 * TalbeRaModule it was built with. No result is cached here, so every call goes back to the
 * module.
 */
package app.ui.injection;

import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleEventProviderFactory implements Factory<LifecycleProvider> {
  private final TalbeRaModule module;

  public LifecycleEventProviderFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static LifecycleEventProviderFactory create(TalbeRaModule module) {
    return new LifecycleEventProviderFactory(module);
  }

  @Override
  public LifecycleProvider get() {
    return getLifecycleEventProvider(module);
  }

  /** Proxies {@link TalbeRaModule#getLifecycleEventProvider()}. */
  public static LifecycleProvider getLifecycleEventProvider(TalbeRaModule instance) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getLifecycleEventProvider());
  }
}
