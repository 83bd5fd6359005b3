/*
 * Turns a LastLocationFetcher into the LocationFetcher the registration interactor uses. get()
 * pulls the fetcher from chargerProvider and passes it to
 * RegistrationModule.Providers.getLastLocationFromGPS.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di2.LastLocationFetcher;
import location.LocationFetcher;

public final class LastLocationProvider implements Factory<LocationFetcher> {
  private final Provider<LastLocationFetcher> chargerProvider;

  public LastLocationProvider(Provider<LastLocationFetcher> chargerProvider) {
    this.chargerProvider = chargerProvider;
  }

  @Override
  public LocationFetcher get() {
    // Nothing is cached, so each call repeats the conversion.
    return getLastLocationFromGPS(chargerProvider.get());
  }

  public static LastLocationProvider create(Provider<LastLocationFetcher> chargerProvider) {
    return new LastLocationProvider(chargerProvider);
  }

  /**
   * A null result becomes a NullPointerException here.
   */
  public static LocationFetcher getLastLocationFromGPS(LastLocationFetcher lastLocationFetcher) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.Providers.getLastLocationFromGPS(lastLocationFetcher));
  }
}
