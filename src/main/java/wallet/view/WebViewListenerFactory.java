/*
 * Derives a WebViewListener from a WalletViewInteractor through
 * WalletViewModule.provideWebViewListener, reading the interactor provider on each get(). In the
 * wallet component both are cached, so the listener is tied to the single shared interactor.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor;

import app.webview.WebViewListener;

public final class WebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<WalletViewInteractor> interactorProvider;

  public WebViewListenerFactory(Provider<WalletViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WebViewListenerFactory create(
      Provider<WalletViewInteractor> interactorProvider) {
    return new WebViewListenerFactory(interactorProvider);
  }

  /**
   * A null returned by the module throws NullPointerException here instead of reaching the caller.
   */
  public static WebViewListener provideWebViewListener(WalletViewInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.provideWebViewListener(interactor));
  }

  @Override
  public WebViewListener get() {
    return provideWebViewListener(interactorProvider.get());
  }
}
