/*
 * Supplies a DefaultAnalyticsDataMapper by passing a KinesisDataMapperImpl, resolved from the
 * injected provider, to the module's provideDefaultDataMapper. The static method holds the actual
 * call and the null check, so get() only adds the step that resolves the input first.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics9.DefaultAnalyticsDataMapper;

import app.camera.factories.KinesisDataMapperImpl;

public final class DefaultDataMapperFactory implements Factory<DefaultAnalyticsDataMapper> {
  private final MainApplicationModule module;

  private final Provider<KinesisDataMapperImpl> dependencyProvider;

  public DefaultDataMapperFactory(MainApplicationModule module,
      Provider<KinesisDataMapperImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DefaultAnalyticsDataMapper get() {
    return provideDefaultDataMapper(module, dependencyProvider.get());
  }

  public static DefaultDataMapperFactory create(MainApplicationModule module,
      Provider<KinesisDataMapperImpl> dependencyProvider) {
    return new DefaultDataMapperFactory(module, dependencyProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static DefaultAnalyticsDataMapper provideDefaultDataMapper(MainApplicationModule instance,
      KinesisDataMapperImpl kinesisDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataMapper(kinesisDataMapper));
  }
}
