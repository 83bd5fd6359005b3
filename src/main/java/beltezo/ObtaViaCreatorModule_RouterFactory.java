package beltezo;

import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * One router per get(); the component memoizes it, so router() always returns the same one.
 */
public final class ObtaViaCreatorModule_RouterFactory implements Factory<ObtaViaCreatorRouter> {
  private final Provider<ObtaViaCreatorBuilder.Component> componentProvider;

  private final Provider<ObtaViaCreatorView> viewProvider;

  private final Provider<ObtaViaCreatorInteractor> interactorProvider;

  public ObtaViaCreatorModule_RouterFactory(Provider<ObtaViaCreatorBuilder.Component> componentProvider,
      Provider<ObtaViaCreatorView> viewProvider, Provider<ObtaViaCreatorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObtaViaCreatorRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ObtaViaCreatorModule_RouterFactory create(
      Provider<ObtaViaCreatorBuilder.Component> componentProvider,
      Provider<ObtaViaCreatorView> viewProvider, Provider<ObtaViaCreatorInteractor> interactorProvider) {
    return new ObtaViaCreatorModule_RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ObtaViaCreatorRouter router(ObtaViaCreatorBuilder.Component component,
      ObtaViaCreatorView view, ObtaViaCreatorInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ObtaViaCreatorModule.router(component, view, interactor));
  }
}
