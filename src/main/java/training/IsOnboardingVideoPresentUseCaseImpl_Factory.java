/*
 * Produces IsOnboardingVideoPresentUseCaseImpl objects bound to a TrainingVideoStorage, the same
 * dependency the file-path and video-length factories take.
 */
package training;

import app.di.factories4.IsOnboardingVideoPresentUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training5.TrainingVideoStorage;

/**
 * Instance factory that return IsOnboardingVideoPresentUseCaseImpl in a Dagger way.
 */
public final class IsOnboardingVideoPresentUseCaseImpl_Factory implements Factory<IsOnboardingVideoPresentUseCaseImpl> {
  private final Provider<TrainingVideoStorage> provider;

  public IsOnboardingVideoPresentUseCaseImpl_Factory(Provider<TrainingVideoStorage> provider) {
    this.provider = provider;
  }

  public static IsOnboardingVideoPresentUseCaseImpl_Factory create(Provider<TrainingVideoStorage> provider) {
    return new IsOnboardingVideoPresentUseCaseImpl_Factory(provider);
  }

  public static IsOnboardingVideoPresentUseCaseImpl newInstance(
      TrainingVideoStorage trainingVideoStorage) {
    // The storage is passed straight to the constructor; this method adds no check of its own.
    return new IsOnboardingVideoPresentUseCaseImpl(trainingVideoStorage);
  }

  @Override
  public IsOnboardingVideoPresentUseCaseImpl get() {
    // Returns a distinct instance per call. It receives whatever storage the provider yields at
    // that moment, shared or not.
    return newInstance(provider.get());
  }
}
