package beltezo;

import app.telvanex.dncreator.ObtaViaCreatorEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor;
import obtavia.ObtaViaCreatorDependency;

/**
 * Not scoped itself: the component wraps it in DoubleCheck so interactorMP() and the RIB
 * interactor share one instance.
 */
public final class ObtaViaCreatorModule_ProvideObtaViaCreatorInteractorMPFactory implements Factory<ObtaViaCreatorInteractor> {
  private final Provider<ObtaViaCreatorBuilder.ParentComponent> parentComponentProvider;

  private final Provider<ObtaViaCreatorEvents> presenterProvider;

  private final Provider<ObtaViaCreatorDependency> dependencyProvider;

  public ObtaViaCreatorModule_ProvideObtaViaCreatorInteractorMPFactory(
      Provider<ObtaViaCreatorBuilder.ParentComponent> parentComponentProvider,
      Provider<ObtaViaCreatorEvents> presenterProvider,
      Provider<ObtaViaCreatorDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ObtaViaCreatorInteractor get() {
    return provideObtaViaCreatorInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }

  public static ObtaViaCreatorModule_ProvideObtaViaCreatorInteractorMPFactory create(
      Provider<ObtaViaCreatorBuilder.ParentComponent> parentComponentProvider,
      Provider<ObtaViaCreatorEvents> presenterProvider,
      Provider<ObtaViaCreatorDependency> dependencyProvider) {
    return new ObtaViaCreatorModule_ProvideObtaViaCreatorInteractorMPFactory(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  public static ObtaViaCreatorInteractor provideObtaViaCreatorInteractorMP(
      ObtaViaCreatorBuilder.ParentComponent parentComponent, ObtaViaCreatorEvents presenter,
      ObtaViaCreatorDependency dependency) {
    return Preconditions.checkNotNullFromProvides(ObtaViaCreatorModule.provideObtaViaCreatorInteractorMP(parentComponent, presenter, dependency));
  }
}
