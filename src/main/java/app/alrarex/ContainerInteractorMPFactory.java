/*
 * Supplies the GarvoLorContainerInteractor by passing the parent component, the presenter and the
 * container dependency to GarvoLorContainerModule.provideGarvoLorContainerInteractorMP. get()
 * resolves all three providers on every call and caches nothing itself. DaggerGarvoLorComponent
 * wraps it in DoubleCheck, so within one component the ContainerInteractor, the FailureListener
 * and interactorMP() all share the one interactor.
 */
package app.alrarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.screen.ScreenModel;

import in.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor;

import app.alrarex.container.ContainerDependency;

public final class ContainerInteractorMPFactory implements Factory<GarvoLorContainerInteractor> {
  private final Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<ScreenModel> presenterProvider;

  private final Provider<ContainerDependency> dependencyProvider;

  public ContainerInteractorMPFactory(Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<ScreenModel> presenterProvider,
      Provider<ContainerDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ContainerInteractorMPFactory create(
      Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<ScreenModel> presenterProvider,
      Provider<ContainerDependency> dependencyProvider) {
    return new ContainerInteractorMPFactory(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  /**
   * A null from the module method throws NullPointerException here, so it is never handed on to
   * the objects built from it.
   */
  public static GarvoLorContainerInteractor provideGarvoLorContainerInteractorMP(
      GarvoLorContainerBuilder.ParentComponent parentComponent, ScreenModel presenter, ContainerDependency dependency) {
    return Preconditions.checkNotNullFromProvides(GarvoLorContainerModule.provideGarvoLorContainerInteractorMP(parentComponent, presenter, dependency));
  }

  @Override
  public GarvoLorContainerInteractor get() {
    // Arguments are fetched left to right; in the component the first two providers return fixed
    // instances and the presenter provider returns the view.
    return provideGarvoLorContainerInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }
}
