/*
 * Builds a WebViewListener from a LorroDorInteractor through
 * LorroDorModule2.provideWebViewListener and rejects a null result; it keeps no state, so caching
 * comes from the component's DoubleCheck.
 */
package lorrodor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor;

import app.webview.WebViewListener;

@SuppressWarnings("unchecked")
public final class WebViewListenerProvider implements Factory<WebViewListener> {
  private final Provider<LorroDorInteractor> interactorProvider;

  public WebViewListenerProvider(Provider<LorroDorInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WebViewListenerProvider create(Provider<LorroDorInteractor> interactorProvider) {
    return new WebViewListenerProvider(interactorProvider);
  }

  public static WebViewListener provideWebViewListener(LorroDorInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LorroDorModule2.provideWebViewListener(interactor));
  }

  @Override
  public WebViewListener get() {
    // Asks interactorProvider on each get; with the component's scoped interactor, this is the
    // shared instance.
    return provideWebViewListener(interactorProvider.get());
  }
}
