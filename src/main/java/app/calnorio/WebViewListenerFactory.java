/*
 * Turns the interactor into a WebViewListener through the module's webViewListener, pulling the
 * interactor once per get(); a null result raises NullPointerException.
 */
package app.calnorio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor;

import app.webview.WebViewListener;

/**
 * Supplies the WebViewListener for this screen by passing the interactor to
 * CalnoRioModule.webViewListener.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewListenerFactory implements Factory<WebViewListener> {
  // In the component this is the memoized interactor, so the listener and calnoRioInteractorMP()
  // see the same object.
  private final Provider<CalnoRioInteractor> interactorProvider;

  public WebViewListenerFactory(Provider<CalnoRioInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewListener get() {
    return webViewListener(interactorProvider.get());
  }

  public static WebViewListenerFactory create(
      Provider<CalnoRioInteractor> interactorProvider) {
    return new WebViewListenerFactory(interactorProvider);
  }

  public static WebViewListener webViewListener(CalnoRioInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CalnoRioBuilder.CalnoRioModule.webViewListener(interactor));
  }
}
