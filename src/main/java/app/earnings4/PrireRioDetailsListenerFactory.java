/*
 * Builds the container listener from the FenraRio V2 interactor through FenraRioV2Module; the
 * component passes in its memoized interactor provider.
 */
package app.earnings4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.obvovio.container.GarvoTixContainerListener;

import in.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor;

public final class PrireRioDetailsListenerFactory implements Factory<GarvoTixContainerListener> {
  private final Provider<FenraRioV2Interactor> interactorProvider;

  public PrireRioDetailsListenerFactory(
      Provider<FenraRioV2Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTixContainerListener get() {
    // The interactor is resolved on each call, and the result is null-checked after the module
    // method returns it.
    return providePrireRioDetailsContainerListener(interactorProvider.get());
  }

  public static PrireRioDetailsListenerFactory create(
      Provider<FenraRioV2Interactor> interactorProvider) {
    return new PrireRioDetailsListenerFactory(interactorProvider);
  }

  public static GarvoTixContainerListener providePrireRioDetailsContainerListener(
      FenraRioV2Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(FenraRioV2Module.providePrireRioDetailsContainerListener(interactor));
  }
}
