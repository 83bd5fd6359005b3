/*
 * Supplies the LocationRepo interface by passing the provided LocationRepoImpl through the
 * module's porterLocationRepo method; create wires the factory.
 */
package app.location.di2;

import app.location7.LocationRepo;
import app.location7.LocationRepoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PorterLocationRepoFactory implements Factory<LocationRepo> {
  private final LocationModule module;

  private final Provider<LocationRepoImpl> provider;

  public PorterLocationRepoFactory(LocationModule module, Provider<LocationRepoImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PorterLocationRepoFactory create(LocationModule module,
      Provider<LocationRepoImpl> provider) {
    return new PorterLocationRepoFactory(module, provider);
  }

  public static LocationRepo porterLocationRepo(LocationModule instance,
      LocationRepoImpl locationRepoImpl) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.porterLocationRepo(locationRepoImpl));
  }

  @Override
  public LocationRepo get() {
    // Gets a LocationRepoImpl from the provider on every call.
    return porterLocationRepo(module, provider.get());
  }
}
