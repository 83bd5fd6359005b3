/*
 * Produces the GalnoRioInteractor for the incentives screen by pulling the parent component, the
 * presenter and the shared dependency from three providers and passing them to
 * GalnoRioModule.provideGalnoRioInteractorMP. Nothing is cached here; IncentivesComponent wraps
 * this factory in a DoubleCheck, so only one interactor exists per component.
 */
package app.garvolor.incentives;

import app.garvolor.incentives.GalnoRioBuilder.GalnoRioParentComponent;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import garvolor.GarvoLorComponent;

import galnorio.GalnoRioDependency;

import in.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor;

public final class IncentivesInteractorFactory implements Factory<GalnoRioInteractor> {
  private final Provider<GalnoRioParentComponent> parentComponentProvider;

  private final Provider<GarvoLorComponent> presenterProvider;

  private final Provider<GalnoRioDependency> sharedDependencyProvider;

  public IncentivesInteractorFactory(
      Provider<GalnoRioParentComponent> parentComponentProvider,
      Provider<GarvoLorComponent> presenterProvider,
      Provider<GalnoRioDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public GalnoRioInteractor get() {
    // Providers are read left to right on every call, so an exception from one skips the ones
    // after it.
    return provideGalnoRioInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static IncentivesInteractorFactory create(
      Provider<GalnoRioParentComponent> parentComponentProvider,
      Provider<GarvoLorComponent> presenterProvider,
      Provider<GalnoRioDependency> sharedDependencyProvider) {
    return new IncentivesInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static GalnoRioInteractor provideGalnoRioInteractorMP(
      GalnoRioParentComponent parentComponent, GarvoLorComponent presenter,
      GalnoRioDependency sharedDependency) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(GalnoRioModule.provideGalnoRioInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
