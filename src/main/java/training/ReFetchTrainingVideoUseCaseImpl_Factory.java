/*
 * Builds ReFetchTrainingVideoUseCaseImpl instances over a TrainingRepository supplied by the
 * provider.
 */
package training;

import app.di.factories4.ReFetchTrainingVideoUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training3.TrainingRepository;

/**
 * Instance factory that return ReFetchTrainingVideoUseCaseImpl in a Dagger way.
 */
public final class ReFetchTrainingVideoUseCaseImpl_Factory implements Factory<ReFetchTrainingVideoUseCaseImpl> {
  private final Provider<TrainingRepository> provider;

  public ReFetchTrainingVideoUseCaseImpl_Factory(Provider<TrainingRepository> provider) {
    this.provider = provider;
  }

  public static ReFetchTrainingVideoUseCaseImpl_Factory create(Provider<TrainingRepository> provider) {
    return new ReFetchTrainingVideoUseCaseImpl_Factory(provider);
  }

  public static ReFetchTrainingVideoUseCaseImpl newInstance(TrainingRepository trainingRepository) {
    return new ReFetchTrainingVideoUseCaseImpl(trainingRepository);
  }

  @Override
  public ReFetchTrainingVideoUseCaseImpl get() {
    // Every call goes to the provider and creates a new use case. The factory has no state beyond
    // the provider reference, so one factory can serve many callers.
    return newInstance(provider.get());
  }
}
