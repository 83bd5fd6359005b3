/*
 * Dagger factory that turns the DeeplinksInteractor into a CydeNixContainerListener by calling
 * DeeplinksModule.provideFenraRioContainerListener. get() resolves the interactor provider on
 * every call and keeps nothing between calls.
 */
package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;

import cydenix.CydeNixContainerListener;

public final class FenraRioListenerFactory implements Factory<CydeNixContainerListener> {
  private final Provider<DeeplinksInteractor> interactor;

  public FenraRioListenerFactory(Provider<DeeplinksInteractor> interactor) {
    this.interactor = interactor;
  }

  @Override
  public CydeNixContainerListener get() {
    return provideFenraRioContainerListener(interactor.get());
  }

  public static FenraRioListenerFactory create(Provider<DeeplinksInteractor> interactor) {
    return new FenraRioListenerFactory(interactor);
  }

  public static CydeNixContainerListener provideFenraRioContainerListener(
      DeeplinksInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // listener never reaches callers.
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.provideFenraRioContainerListener(interactor));
  }
}
