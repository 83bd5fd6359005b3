/*
 * Supplies the error screen's router from the component, the view and the interactor node. get()
 * reads the three providers in that order and passes the values to the static router method, which
 * can also be called directly with ready values.
 */
package fenvirex.error2;

import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router through FenviRexErrorModule.router. It caches nothing; the component
 * wraps it in DoubleCheck so there is one router per component.
 */
public final class RouterFactory implements Factory<FenviRexErrorRouter> {
  private final Provider<FenviRexErrorBuilder.FenviRexErrorComponent> componentProvider;

  private final Provider<FenviRexErrorView> viewProvider;

  private final Provider<FenviRexErrorInteractorNode> interactorPresenterProvider;

  public RouterFactory(
      Provider<FenviRexErrorBuilder.FenviRexErrorComponent> componentProvider,
      Provider<FenviRexErrorView> viewProvider,
      Provider<FenviRexErrorInteractorNode> interactorPresenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorPresenterProvider = interactorPresenterProvider;
  }

  public static RouterFactory create(
      Provider<FenviRexErrorBuilder.FenviRexErrorComponent> componentProvider,
      Provider<FenviRexErrorView> viewProvider,
      Provider<FenviRexErrorInteractorNode> interactorPresenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorPresenterProvider);
  }

  public static FenviRexErrorRouter router(
      FenviRexErrorBuilder.FenviRexErrorComponent component,
      FenviRexErrorView view, FenviRexErrorInteractorNode interactorPresenter) {
    // A null router from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(FenviRexErrorBuilder.FenviRexErrorModule.router(component, view, interactorPresenter));
  }

  @Override
  public FenviRexErrorRouter get() {
    // Reading interactorPresenterProvider triggers the build of the node and, behind it, the
    // interactor. A failure while building either one surfaces from this call.
    return router(componentProvider.get(), viewProvider.get(), interactorPresenterProvider.get());
  }
}
