/*
 * Derives a FailureListener from the onboarding container interactor by passing it to
 * OnboardingContainerModule.provideFailureListener on each get(), with no caching of either the
 * interactor or the listener.
 */
package app.cache3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor;

public final class OnboardingFailureListenerFactory implements Factory<FailureListener> {
  private final Provider<OnboardingContainerInteractor> interactorProvider;

  public OnboardingFailureListenerFactory(Provider<OnboardingContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static OnboardingFailureListenerFactory create(Provider<OnboardingContainerInteractor> interactorProvider) {
    return new OnboardingFailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListener(OnboardingContainerInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(OnboardingContainerModule.provideFailureListener(interactor));
  }

  @Override
  public FailureListener get() {
    // The interactor is resolved first, so whatever scoping that provider has decides whether
    // successive listeners are built from one shared interactor.
    return provideFailureListener(interactorProvider.get());
  }
}
