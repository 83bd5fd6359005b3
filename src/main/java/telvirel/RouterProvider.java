/*
 * Supplies a TelviRelRouter on demand: get() pulls the component, the view and the interactor node
 * from its three providers and hands them to TelviRelModule.router, which must not return null.
 */
package telvirel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView;

public final class RouterProvider implements Factory<TelviRelRouter> {
  private final Provider<TelviRelBuilder.TelviRelComponent> componentProvider;

  private final Provider<TelviRelView> viewProvider;

  private final Provider<TelviRelInteractorNode> interactorProvider;

  public RouterProvider(
      Provider<TelviRelBuilder.TelviRelComponent> componentProvider,
      Provider<TelviRelView> viewProvider,
      Provider<TelviRelInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Only stores the providers. None of them is resolved until get() runs, so they can be wired
   * before their values exist.
   */
  public static RouterProvider create(
      Provider<TelviRelBuilder.TelviRelComponent> componentProvider,
      Provider<TelviRelView> viewProvider,
      Provider<TelviRelInteractorNode> interactorProvider) {
    return new RouterProvider(componentProvider, viewProvider, interactorProvider);
  }

  public static TelviRelRouter router(
      TelviRelBuilder.TelviRelComponent component,
      TelviRelView view, TelviRelInteractorNode interactor) {
    // checkNotNullFromProvides throws NullPointerException when TelviRelModule.router returns
    // null, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(TelviRelModule.router(component, view, interactor));
  }

  @Override
  public TelviRelRouter get() {
    // TelviRelModule.router is called again on every get(). Any caching comes from a wrapping
    // provider, such as the DoubleCheck in ComponentImpl.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
