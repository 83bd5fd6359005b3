package training;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.TrainingRepo;

/**
 * Instance factory that return TrainingDataFetcher in a Dagger way.
 */
public final class TrainingDataFetcher_Factory implements Factory<TrainingDataFetcher> {
  private final Provider<TrainingRepo> provider;

  public TrainingDataFetcher_Factory(Provider<TrainingRepo> provider) {
    this.provider = provider;
  }

  public static TrainingDataFetcher_Factory create(Provider<TrainingRepo> provider) {
    return new TrainingDataFetcher_Factory(provider);
  }

  /**
   * Static, so a caller with a TrainingRepo in hand can build the fetcher without going through a
   * Provider.
   */
  public static TrainingDataFetcher newInstance(TrainingRepo trainingRepo) {
    return new TrainingDataFetcher(trainingRepo);
  }

  @Override
  public TrainingDataFetcher get() {
    // Builds a new instance per call.
    return newInstance(provider.get());
  }
}
