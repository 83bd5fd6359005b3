/*
 * Produces the BrivoDexRouter by giving the component, its Compose container view and the
 * BrivoDexRibInteractor to BrivoDexModule's router method. get resolves the three providers and
 * passes them to the static method, which rejects a null result. In the component's wiring,
 * resolving the interactor provider here is what first builds the RIB interactor and, through it,
 * the shared interactor.
 */
package app.bellelor;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrivoDexRouterFactory implements Factory<BrivoDexRouter> {
  private final Provider<BrivoDexBuilder.BrivoDexComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  private final Provider<BrivoDexRibInteractor> interactorProvider;

  public BrivoDexRouterFactory(
      Provider<BrivoDexBuilder.BrivoDexComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<BrivoDexRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BrivoDexRouter get() {
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static BrivoDexRouterFactory create(
      Provider<BrivoDexBuilder.BrivoDexComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<BrivoDexRibInteractor> interactorProvider) {
    return new BrivoDexRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static BrivoDexRouter router$partnerApp_V5_134_3_productionRelease(
      BrivoDexBuilder.BrivoDexComponent component,
      ComposeFrameLayoutContainer view,
      BrivoDexRibInteractor interactor) {
    // A null router from the module throws here instead of reaching callers of router().
    return Preconditions.checkNotNullFromProvides(BrivoDexModule.router$partnerApp_V5_134_3_productionRelease(component, view, interactor));
  }
}
