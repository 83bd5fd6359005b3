/*
 * Supplies the shared GarvoLorTripsInteractor. It reads the parent component, the presenter and
 * the shared dependency from their providers and passes them to
 * TripsModule.provideGarvoLorTripsInteractorMP. No result is kept, so each get() returns whatever
 * a fresh module call returns. GarvoLorTripsComponent wraps this factory in DoubleCheck to get one
 * interactor per component.
 */
package app.garvolor.trips2;

import app.garvolor.trips.GarvoLorTripsDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import in.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor;

public final class TripsInteractorModuleFactory implements Factory<GarvoLorTripsInteractor> {
  private final Provider<TripsBuilder.TripsParentComponent> parentComponentProvider;

  private final Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider;

  private final Provider<GarvoLorTripsDependency> sharedDependencyProvider;

  public TripsInteractorModuleFactory(
      Provider<TripsBuilder.TripsParentComponent> parentComponentProvider,
      Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider,
      Provider<GarvoLorTripsDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public GarvoLorTripsInteractor get() {
    // Reads the three providers left to right on every call. If any of them throws, the call stops
    // before the module method runs.
    return provideGarvoLorTripsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static TripsInteractorModuleFactory create(
      Provider<TripsBuilder.TripsParentComponent> parentComponentProvider,
      Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider,
      Provider<GarvoLorTripsDependency> sharedDependencyProvider) {
    return new TripsInteractorModuleFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static GarvoLorTripsInteractor provideGarvoLorTripsInteractorMP(
      TripsBuilder.TripsParentComponent parentComponent,
      garvolor.api.GarvoLorTripsComponent presenter, GarvoLorTripsDependency sharedDependency) {
    // A null interactor from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TripsModule.provideGarvoLorTripsInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
