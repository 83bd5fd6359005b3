/*
 * Produces the ObteVo router by passing the component, the view container and the RIB interactor
 * to ObteVoIntentResultModule's router method, and refuses a null result with
 * NullPointerException. get() reads the three providers on every call. Caching is left to
 * ObteVoComponent, which wraps this factory in DoubleCheck.
 */
package app.obtevo;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation for {@link ObteVoIntentResultRouter} creation.
 */
@SuppressWarnings("all")
public final class RouterFactory implements Factory<ObteVoIntentResultRouter> {
  private final Provider<ObteVoIntentResultBuilder.ObteVoComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  /**
   * Despite its name, this provider supplies the ObteVoRibInteractor built by PresenterFactory,
   * not the IntentResultActions presenter.
   */
  private final Provider<ObteVoRibInteractor> presenterProvider;

  public RouterFactory(
      Provider<ObteVoIntentResultBuilder.ObteVoComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<ObteVoRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(
      Provider<ObteVoIntentResultBuilder.ObteVoComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<ObteVoRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static ObteVoIntentResultRouter router$partnerApp_V5_134_3_productionRelease(
      ObteVoIntentResultBuilder.ObteVoComponent component,
      ComposeFrameLayoutContainer view, ObteVoRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(ObteVoIntentResultModule.router$partnerApp_V5_134_3_productionRelease(component, view, presenter));
  }

  @Override
  public ObteVoIntentResultRouter get() {
    // In ObteVoComponent, the component provider returns the owning Impl itself, which lets the
    // router reach back into the component that built it.
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
