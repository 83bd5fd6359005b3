/*
 * get() forwards to the static eldaLioDataConfig, which calls the module's method of that name and
 * throws NullPointerException if it returns null. Nothing is cached, so every get() calls the
 * module again.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.tracking3.EldaLioDataConfig;

/**
 * Supplies EldaLioDataConfig straight from the module, which needs no injected inputs for it.
 */
public final class EldaLioDataConfigFactory implements Factory<EldaLioDataConfig> {
  private final MainApplicationModule module;

  public EldaLioDataConfigFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public EldaLioDataConfig get() {
    return eldaLioDataConfig(module);
  }

  public static EldaLioDataConfigFactory create(MainApplicationModule module) {
    return new EldaLioDataConfigFactory(module);
  }

  public static EldaLioDataConfig eldaLioDataConfig(MainApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eldaLioDataConfig());
  }
}
