/*
 * Derives a WebViewListener from the OrderFlowInteractor through the module, resolving the
 * interactor and calling the module on each get().
 */
package app.orderflow3;

import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import app.webview.WebViewListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor;

public final class OrderFlowWebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<OrderFlowInteractor> interactorProvider;

  public OrderFlowWebViewListenerFactory(Provider<OrderFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static OrderFlowWebViewListenerFactory create(
      Provider<OrderFlowInteractor> interactorProvider) {
    return new OrderFlowWebViewListenerFactory(interactorProvider);
  }

  /**
   * A null module result throws NullPointerException rather than being returned.
   */
  public static WebViewListener webViewListener(OrderFlowInteractor dependency) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.webViewListener(dependency));
  }

  @Override
  public WebViewListener get() {
    // Whether listeners share one interactor depends on how the supplied provider caches; this
    // factory itself keeps nothing.
    return webViewListener(interactorProvider.get());
  }
}
