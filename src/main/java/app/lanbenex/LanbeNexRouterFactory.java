/*
 * Produces the router by resolving the component, view and RIB interactor providers and handing
 * them to the module method. Each get() creates a new router unless the caller caches the result.
 */
package app.lanbenex;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router from the component, the view and the RIB interactor through
 * LanbeNexModule.router.
 */
public final class LanbeNexRouterFactory implements Factory<LanbeNexRouter> {
  private final Provider<LanbeNexBuilder.LanbeNexComponent> componentProvider;

  private final Provider<LanbeNexView> viewProvider;

  private final Provider<LanbeNexRibInteractor> ribInteractorProvider;

  public LanbeNexRouterFactory(Provider<LanbeNexBuilder.LanbeNexComponent> componentProvider, Provider<LanbeNexView> viewProvider, Provider<LanbeNexRibInteractor> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  @Override
  public LanbeNexRouter get() {
    // Arguments follow the module method's order: component, view, RIB interactor.
    return router(componentProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }

  public static LanbeNexRouterFactory create(Provider<LanbeNexBuilder.LanbeNexComponent> componentProvider, Provider<LanbeNexView> viewProvider, Provider<LanbeNexRibInteractor> ribInteractorProvider) {
    return new LanbeNexRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  /**
   * A null router from the module throws NullPointerException instead of being returned.
   */
  public static LanbeNexRouter router(LanbeNexBuilder.LanbeNexComponent component, LanbeNexView view, LanbeNexRibInteractor ribInteractor) {
    return Preconditions.checkNotNullFromProvides(LanbeNexModule.router(component, view, ribInteractor));
  }
}
