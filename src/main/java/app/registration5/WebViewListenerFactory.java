/*
 * Supplies the WebViewListener for the registration screen. get() pulls the RegistrationInteractor
 * from the held provider and passes it to RegistrationModule.provideWebViewListener. The static
 * helpers allow wiring the factory or running the provision directly.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor;

import app.webview.WebViewListener;

public final class WebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<RegistrationInteractor> interactorProvider;

  public WebViewListenerFactory(Provider<RegistrationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewListener get() {
    // The interactor is requested on every call, so the listener follows whatever interactor the
    // provider returns.
    return provideWebViewListener(interactorProvider.get());
  }

  public static WebViewListenerFactory create(
      Provider<RegistrationInteractor> interactorProvider) {
    return new WebViewListenerFactory(interactorProvider);
  }

  /**
   * A null listener from the module method is rejected with a NullPointerException.
   */
  public static WebViewListener provideWebViewListener(RegistrationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideWebViewListener(interactor));
  }
}
