/*
 * Yields WelveRaPopUpRouter instances on demand from the component, view and rib interactor
 * providers. The popup component passes itself as the component and memoizes the resulting router.
 */
package talvevan.updatepopup;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView;

/**
 * Creates the router from the component, the view and the rib interactor through
 * WelveRaPopUpModule. Nothing is cached here.
 */
public final class WelveRaPopUpRouterFactory implements Factory<WelveRaPopUpRouter> {
  /**
   * Named as a parent but typed as the component-builder interface; the popup wiring supplies the
   * component itself.
   */
  private final Provider<WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder> parentComponentProvider;

  private final Provider<WelveRaPopUpView> viewProvider;

  private final Provider<WelveRaPopUpRibInteractor> interactorProvider;

  public WelveRaPopUpRouterFactory(
      Provider<WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder> parentComponentProvider,
      Provider<WelveRaPopUpView> viewProvider,
      Provider<WelveRaPopUpRibInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static WelveRaPopUpRouterFactory create(
      Provider<WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder> parentComponentProvider,
      Provider<WelveRaPopUpView> viewProvider,
      Provider<WelveRaPopUpRibInteractor> interactorProvider) {
    return new WelveRaPopUpRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static WelveRaPopUpRouter router(
      WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder parentComponent,
      WelveRaPopUpView view, WelveRaPopUpRibInteractor interactor) {
    // Static entry for callers that already hold the three values; checkNotNullFromProvides turns
    // a null from the module into a NullPointerException.
    return checkNotNullFromProvides(WelveRaPopUpModule.router(parentComponent, view, interactor));
  }

  @Override
  public WelveRaPopUpRouter get() {
    // Resolving the rib interactor may first build it and the shared interactor, if no earlier
    // call has done so.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
