/*
 * Supplies a LocationModeProvider from the LocationProviders module, which takes both a
 * GpsIssueTracker and a StateTracker. create wires the factory with two providers; the static
 * method builds from both trackers directly.
 */
package app.location.di2;

import app.driver.tracker.GpsIssueTracker;
import app.driver.tracker.StateTracker;
import locationconfig.LocationModeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationModeStreamProviderFactory implements Factory<LocationModeProvider> {
  private final LocationProviders module;

  private final Provider<GpsIssueTracker> provider;

  /**
   * Second dependency, passed to the module after the GpsIssueTracker.
   */
  private final Provider<StateTracker> provider2;

  public LocationModeStreamProviderFactory(LocationProviders module,
      Provider<GpsIssueTracker> provider, Provider<StateTracker> provider2) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
  }

  public static LocationModeStreamProviderFactory create(LocationProviders module,
      Provider<GpsIssueTracker> provider, Provider<StateTracker> provider2) {
    return new LocationModeStreamProviderFactory(module, provider, provider2);
  }

  public static LocationModeProvider locationModeStreamProvider$partnerApp_V5_134_3_productionRelease(
      LocationProviders instance, GpsIssueTracker gpsIssueTracker, StateTracker stateTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.locationModeStreamProvider$partnerApp_V5_134_3_productionRelease(gpsIssueTracker, stateTracker));
  }

  @Override
  public LocationModeProvider get() {
    // Java evaluates arguments left to right, so the GpsIssueTracker is fetched before the
    // StateTracker on each call.
    return locationModeStreamProvider$partnerApp_V5_134_3_productionRelease(module, provider.get(), provider2.get());
  }
}
