/*
 * Supplies a LocationConfigProvider from the LocationProviders module, built from the
 * RemoteConfigRepo the provider yields. create wires the factory; the static method gives the same
 * result from a module and repository directly.
 */
package app.location.di2;

import analytics3.RemoteConfigRepo;
import locationconfig.LocationConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationConfigStreamProviderFactory implements Factory<LocationConfigProvider> {
  private final LocationProviders module;

  private final Provider<RemoteConfigRepo> provider;

  public LocationConfigStreamProviderFactory(LocationProviders module,
      Provider<RemoteConfigRepo> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationConfigStreamProviderFactory create(LocationProviders module,
      Provider<RemoteConfigRepo> provider) {
    return new LocationConfigStreamProviderFactory(module, provider);
  }

  public static LocationConfigProvider locationConfigStreamProvider$partnerApp_V5_134_3_productionRelease(
      LocationProviders instance, RemoteConfigRepo remoteConfigRepo) {
    // A null from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.locationConfigStreamProvider$partnerApp_V5_134_3_productionRelease(remoteConfigRepo));
  }

  @Override
  public LocationConfigProvider get() {
    // Pulls the RemoteConfigRepo from the provider on each call and passes it to the static
    // method.
    return locationConfigStreamProvider$partnerApp_V5_134_3_productionRelease(module, provider.get());
  }
}
