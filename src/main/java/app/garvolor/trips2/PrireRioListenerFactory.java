/*
 * Supplies the GarvoTixContainerListener binding. It takes a GarvoLorTripsInteractor from its
 * provider and passes it to TripsModule.providePrireRioDetailsContainerListener. The factory keeps
 * no result, so one listener per scope depends on the caller wrapping it, as
 * GarvoLorTripsComponent does with DoubleCheck.
 */
package app.garvolor.trips2;

import app.obvovio.container.GarvoTixContainerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor;

public final class PrireRioListenerFactory implements Factory<GarvoTixContainerListener> {
  private final Provider<GarvoLorTripsInteractor> interactorProvider;

  public PrireRioListenerFactory(
      Provider<GarvoLorTripsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTixContainerListener get() {
    return providePrireRioDetailsContainerListener(interactorProvider.get());
  }

  public static PrireRioListenerFactory create(
      Provider<GarvoLorTripsInteractor> interactorProvider) {
    return new PrireRioListenerFactory(interactorProvider);
  }

  public static GarvoTixContainerListener providePrireRioDetailsContainerListener(
      GarvoLorTripsInteractor interactor) {
    // A null listener from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(TripsModule.providePrireRioDetailsContainerListener(interactor));
  }
}
