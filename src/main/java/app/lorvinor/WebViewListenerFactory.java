/*
 * Derives a WebViewListener from the online home LorviNorInteractor through
 * LorviNorModule.provideWebViewListener. It reads the interactor provider on every get() and
 * rejects a null listener with a NullPointerException.
 */
package app.lorvinor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor;

import app.webview.WebViewListener;

public final class WebViewListenerFactory implements Factory<WebViewListener> {
  private final Provider<LorviNorInteractor> interactorProvider;

  public WebViewListenerFactory(Provider<LorviNorInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebViewListener get() {
    // Each call asks the module for a listener, passing whichever interactor the provider returns
    // at that moment.
    return provideWebViewListener(interactorProvider.get());
  }

  public static WebViewListenerFactory create(Provider<LorviNorInteractor> interactorProvider) {
    return new WebViewListenerFactory(interactorProvider);
  }

  public static WebViewListener provideWebViewListener(LorviNorInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LorviNorModule.provideWebViewListener(interactor));
  }
}
