/*
 * Turns the container interactor into a FailureListener through
 * GarvoTixContainerModule.provideFailureListener and rejects a null result. It caches nothing
 * itself; the container component memoizes it and hands it the memoized interactor provider.
 */
package app.veldenor.listener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestFailureListenerFactory implements Factory<FailureListener> {
  private final Provider<GarvoTixContainerInteractor> interactorProvider;

  public RequestFailureListenerFactory(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    // Resolving the interactor here can trigger its first construction if nothing has requested it
    // earlier.
    return provideFailureListener(interactorProvider.get());
  }

  public static RequestFailureListenerFactory create(
      Provider<GarvoTixContainerInteractor> interactorProvider) {
    return new RequestFailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListener(
      GarvoTixContainerInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(GarvoTixContainerModule.provideFailureListener(interactor));
  }
}
