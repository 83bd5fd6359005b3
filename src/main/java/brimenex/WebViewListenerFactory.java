/*
 * Derives a WebViewListener from the BrimeNexInteractor through
 * BrimeNexModule.provideWebViewListener. The listener is tied to whatever interactor the provider
 * returns, and a null result is rejected.
 */
package brimenex;

import app.webview.WebViewListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class WebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<BrimeNexInteractor> interactorProvider;

  public WebViewListenerFactory(Provider<BrimeNexInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WebViewListenerFactory create(
      Provider<BrimeNexInteractor> interactorProvider) {
    return new WebViewListenerFactory(interactorProvider);
  }

  public static WebViewListener provideWebViewListener(BrimeNexInteractor interactor) {
    // A null listener from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrimeNexModule.provideWebViewListener(interactor));
  }

  @Override
  public WebViewListener get() {
    // If the interactor provider yields a new interactor on each call, each listener is built on a
    // different one; this factory adds no caching.
    return provideWebViewListener(interactorProvider.get());
  }
}
