/*
 * Supplies the app.location.tracking LocationMapper by passing an app.location5 LocationMapper, a
 * different type with the same simple name, through the module's mapToPorterLocation method.
 */
package app.location.di2;

import app.location.tracking.LocationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PorterLocationMapperFactory implements Factory<LocationMapper> {
  private final LocationModule module;

  /**
   * Fully qualified because its simple name clashes with the imported return type.
   */
  private final Provider<app.location5.LocationMapper> provider;

  public PorterLocationMapperFactory(LocationModule module,
      Provider<app.location5.LocationMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PorterLocationMapperFactory create(LocationModule module,
      Provider<app.location5.LocationMapper> provider) {
    return new PorterLocationMapperFactory(module, provider);
  }

  public static LocationMapper mapToPorterLocation(LocationModule instance,
      app.location5.LocationMapper locationMapperImpl) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mapToPorterLocation(locationMapperImpl));
  }

  @Override
  public LocationMapper get() {
    // Each call fetches a mapper from the provider and adapts it.
    return mapToPorterLocation(module, provider.get());
  }
}
