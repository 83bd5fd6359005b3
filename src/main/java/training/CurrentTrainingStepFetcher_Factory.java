/*
 * Creates CurrentTrainingStepFetcher objects from a TrainingRepository provider. get() constructs
 * a new fetcher on every call, and newInstance lets callers build one from a repository they
 * already hold.
 */
package training;

import app.di.factories4.CurrentTrainingStepFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training3.TrainingRepository;

/**
 * Instance factory that return CurrentTrainingStepFetcher in a Dagger way.
 */
public final class CurrentTrainingStepFetcher_Factory implements Factory<CurrentTrainingStepFetcher> {
  private final Provider<TrainingRepository> provider;

  public CurrentTrainingStepFetcher_Factory(Provider<TrainingRepository> provider) {
    this.provider = provider;
  }

  public static CurrentTrainingStepFetcher_Factory create(Provider<TrainingRepository> provider) {
    return new CurrentTrainingStepFetcher_Factory(provider);
  }

  public static CurrentTrainingStepFetcher newInstance(TrainingRepository trainingRepository) {
    return new CurrentTrainingStepFetcher(trainingRepository);
  }

  @Override
  public CurrentTrainingStepFetcher get() {
    // The repository is requested again on each call, so whether fetchers share one repository
    // depends on how that provider is bound.
    return newInstance(provider.get());
  }
}
