/*
 * Supplies the router by resolving the component, the view and the presenter and passing them to
 * the static providers object's router method, whose result may not be null. get() resolves all
 * three on each call and keeps nothing, so reuse depends on the caller; the component wraps this
 * factory in DoubleCheck.
 */
package mirirex.webview.inject;

import in.porter.kmputils.payments.mirirex.MirirexWebViewView;

public final class MirirexWebViewRouterFactory implements dagger.internal.Factory<MirirexWebViewRouter> {
  private final dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider;

  private final dagger.internal.Provider<MirirexWebViewView> viewProvider;

  private final dagger.internal.Provider<MirirexWebViewPresenter> presenterProvider;

  public MirirexWebViewRouterFactory(
      dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider,
      dagger.internal.Provider<MirirexWebViewView> viewProvider,
      dagger.internal.Provider<MirirexWebViewPresenter> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MirirexWebViewRouter get() {
    // With the component's unwrapped presenter provider, each call here builds and injects a new
    // presenter before the router is made.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static MirirexWebViewRouterFactory create(
      dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider,
      dagger.internal.Provider<MirirexWebViewView> viewProvider,
      dagger.internal.Provider<MirirexWebViewPresenter> presenterProvider) {
    return new MirirexWebViewRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * Static form for callers that already hold resolved values. The arguments go to
   * MirirexWebViewProviders.router in the same order.
   */
  public static MirirexWebViewRouter router(MirirexWebViewComponentContract.MirirexWebViewComponent component,
      MirirexWebViewView view, MirirexWebViewPresenter presenter) {
    // checkNotNullFromProvides throws when the router method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MirirexWebViewProviders.router(component, view, presenter));
  }
}
