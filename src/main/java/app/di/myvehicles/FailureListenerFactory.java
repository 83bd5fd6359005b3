/*
 * Supplies a FailureListener that MyVehiclesContainerModule builds from the container interactor.
 * get() pulls an interactor from its provider on each call and passes it to the static
 * provideFailureListener. That method throws NullPointerException if the module returns null, so
 * callers never receive null.
 */
package app.di.myvehicles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
  /**
   * Holds a provider, not an instance, and nothing is cached here, so how often an interactor is
   * created depends on the provider passed in.
   */
  private final Provider<MyVehiclesContainerInteractor> interactorProvider;

  public FailureListenerFactory(Provider<MyVehiclesContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    return provideFailureListener(interactorProvider.get());
  }

  public static FailureListenerFactory create(
      Provider<MyVehiclesContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListener(MyVehiclesContainerInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesContainerModule.provideFailureListener(interactor));
  }
}
