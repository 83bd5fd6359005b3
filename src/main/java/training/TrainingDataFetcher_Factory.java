/*
 * Produces FetchTrainingDataUseCaseImpl objects. These depend on TrainingRepo from analytics3, not
 * on the TrainingRepository the other training factories take.
 */
package training;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.TrainingRepo;
import app.di.factories4.FetchTrainingDataUseCaseImpl;

/**
 * Instance factory that return FetchTrainingDataUseCaseImpl in a Dagger way.
 */
public final class TrainingDataFetcher_Factory implements Factory<FetchTrainingDataUseCaseImpl> {
  private final Provider<TrainingRepo> provider;

  public TrainingDataFetcher_Factory(Provider<TrainingRepo> provider) {
    this.provider = provider;
  }

  public static TrainingDataFetcher_Factory create(Provider<TrainingRepo> provider) {
    return new TrainingDataFetcher_Factory(provider);
  }

  public static FetchTrainingDataUseCaseImpl newInstance(TrainingRepo trainingRepo) {
    return new FetchTrainingDataUseCaseImpl(trainingRepo);
  }

  @Override
  public FetchTrainingDataUseCaseImpl get() {
    // Each call pulls a TrainingRepo and wraps it in a new use case, with no caching.
    return newInstance(provider.get());
  }
}
