package mirirex.webview.inject;

import in.porter.kmputils.payments.mirirex.MirirexWebViewView;

/**
 * Resolves the component, view and presenter on every get(). The component leaves the presenter
 * provider unwrapped, so each call gets a new presenter.
 */
public final class MirirexWebViewRouterFactory implements Internal.Factory<MirirexWebViewRouter> {
  private final Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider;

  private final Internal.Provider<MirirexWebViewView> viewProvider;

  private final Internal.Provider<MirirexWebViewPresenter> presenterProvider;

  public MirirexWebViewRouterFactory(
      Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider,
      Internal.Provider<MirirexWebViewView> viewProvider,
      Internal.Provider<MirirexWebViewPresenter> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MirirexWebViewRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static MirirexWebViewRouterFactory create(
      Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider,
      Internal.Provider<MirirexWebViewView> viewProvider,
      Internal.Provider<MirirexWebViewPresenter> presenterProvider) {
    return new MirirexWebViewRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * Static form for callers that already hold resolved values. The arguments go to
   * MirirexWebViewProvidersKt.router in the same order.
   */
  public static MirirexWebViewRouter router(MirirexWebViewComponentContract.MirirexWebViewComponent component,
      MirirexWebViewView view, MirirexWebViewPresenter presenter) {
    return Internal.Preconditions.checkNotNullFromProvides(MirirexWebViewProvidersKt.router(component, view, presenter));
  }
}
