/*
 * Produces a FailureListener by passing the current GarvoLorContainerInteractor to
 * GarvoLorContainerModule.provideFailureListener and null-checking the result. get() calls the
 * module again on each call. DaggerGarvoLorComponent memoizes it, and its interactor provider is
 * memoized too, so the listener is built on the same interactor that interactorMP() returns.
 */
package app.alrarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
  private final Provider<GarvoLorContainerInteractor> interactorProvider;

  public FailureListenerFactory(
      Provider<GarvoLorContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FailureListenerFactory create(
      Provider<GarvoLorContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListener(
      GarvoLorContainerInteractor interactor) {
    // A null from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(GarvoLorContainerModule.provideFailureListener(interactor));
  }

  @Override
  public FailureListener get() {
    return provideFailureListener(interactorProvider.get());
  }
}
