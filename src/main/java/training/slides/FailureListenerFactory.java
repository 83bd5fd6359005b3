/*
 * Derives a FailureListener from a TrainingSlidesContainerInteractor through
 * TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.failureListener, resolving the
 * interactor provider on each get(). A null result throws NullPointerException.
 * TrainingSlidesComponent caches it, tying the listener to that component's single interactor.
 */
package training.slides;

import in.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor;

import failure.FailureListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FailureListenerFactory implements Factory<FailureListener> {
  private final Provider<TrainingSlidesContainerInteractor> interactorProvider;

  public FailureListenerFactory(Provider<TrainingSlidesContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    return failureListener(interactorProvider.get());
  }

  public static FailureListenerFactory create(
      Provider<TrainingSlidesContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  public static FailureListener failureListener(TrainingSlidesContainerInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.failureListener(interactor));
  }
}
