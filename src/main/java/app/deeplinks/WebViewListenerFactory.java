/*
 * Dagger factory that maps the DeeplinksInteractor to a WebViewListener via
 * DeeplinksModule.provideWebViewListener. The interactor provider is resolved on each get(), and
 * nothing is cached here.
 */
package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;

import app.webview.WebViewListener;

public final class WebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<DeeplinksInteractor> interactor;

  public WebViewListenerFactory(Provider<DeeplinksInteractor> interactor) {
    this.interactor = interactor;
  }

  @Override
  public WebViewListener get() {
    return provideWebViewListener(interactor.get());
  }

  public static WebViewListenerFactory create(Provider<DeeplinksInteractor> interactor) {
    return new WebViewListenerFactory(interactor);
  }

  public static WebViewListener provideWebViewListener(DeeplinksInteractor interactor) {
    // A null listener from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.provideWebViewListener(interactor));
  }
}
