/*
 * Supplies a GarvoTixV2Listener by passing the GarvoTixContainerInteractor from its provider to
 * GarvoTixContainerModule.provideGarvoTixV2Listener. Nothing is cached, so each get() reads the
 * provider and calls the module again.
 */
package app.veldenor.listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;
import fennevex.GarvoTixV2Listener;

public final class GarvoTixV2ListenerFactory implements Factory<GarvoTixV2Listener> {
  private final Provider<GarvoTixContainerInteractor> interactorProvider;

  public GarvoTixV2ListenerFactory(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTixV2Listener get() {
    return provideGarvoTixV2Listener(interactorProvider.get());
  }

  public static GarvoTixV2ListenerFactory create(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    // Only stores the provider; the interactor is read only when get() runs.
    return new GarvoTixV2ListenerFactory(interactorProvider);
  }

  public static GarvoTixV2Listener provideGarvoTixV2Listener(
      GarvoTixContainerInteractor interactor) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GarvoTixContainerModule.provideGarvoTixV2Listener(interactor));
  }
}
