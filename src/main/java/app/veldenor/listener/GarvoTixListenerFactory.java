/*
 * Supplies a GarvoTixListener by passing the GarvoTixContainerInteractor from its provider to
 * GarvoTixContainerModule.provideGarvoTixListener. Nothing is cached, so each get() reads the
 * provider and calls the module again.
 */
package app.veldenor.listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;
import evdazo.GarvoTixListener;

public final class GarvoTixListenerFactory implements Factory<GarvoTixListener> {
  private final Provider<GarvoTixContainerInteractor> interactorProvider;

  public GarvoTixListenerFactory(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTixListener get() {
    return provideGarvoTixListener(interactorProvider.get());
  }

  public static GarvoTixListenerFactory create(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    // Only stores the provider; the interactor is not read until get().
    return new GarvoTixListenerFactory(interactorProvider);
  }

  public static GarvoTixListener provideGarvoTixListener(
      GarvoTixContainerInteractor interactor) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GarvoTixContainerModule.provideGarvoTixListener(interactor));
  }
}
