/*
 * Turns the ReferAndEarnInteractor into a WebViewListener through
 * ReferAndEarnModule.provideWebViewListener, rejecting a null result. It caches nothing; the
 * component memoizes it and feeds it the shared interactor, so the listener and the router builder
 * act on one interactor.
 */
package app.referearn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;

import app.webview.WebViewListener;

public final class WebViewListenerProvider implements Factory<WebViewListener> {
  private final Provider<ReferAndEarnInteractor> interactorProvider;

  public WebViewListenerProvider(Provider<ReferAndEarnInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewListener get() {
    // Reading interactorProvider here builds the interactor if nothing has asked for it yet.
    return provideWebViewListener(interactorProvider.get());
  }

  public static WebViewListenerProvider create(
      Provider<ReferAndEarnInteractor> interactorProvider) {
    return new WebViewListenerProvider(interactorProvider);
  }

  public static WebViewListener provideWebViewListener(ReferAndEarnInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ReferAndEarnModule.provideWebViewListener(interactor));
  }
}
