/*
 * Creates TrainingVideoLengthFetcher objects over a TrainingVideoStorage obtained from the
 * provider.
 */
package training;

import app.di.factories4.TrainingVideoLengthFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training5.TrainingVideoStorage;

/**
 * Instance factory that return TrainingVideoLengthFetcher in a Dagger way.
 */
public final class TrainingVideoLengthFetcher_Factory implements Factory<TrainingVideoLengthFetcher> {
  private final Provider<TrainingVideoStorage> provider;

  public TrainingVideoLengthFetcher_Factory(Provider<TrainingVideoStorage> provider) {
    this.provider = provider;
  }

  public static TrainingVideoLengthFetcher_Factory create(Provider<TrainingVideoStorage> provider) {
    return new TrainingVideoLengthFetcher_Factory(provider);
  }

  public static TrainingVideoLengthFetcher newInstance(TrainingVideoStorage trainingVideoStorage) {
    // Static builder for callers holding a storage already; get() uses it after resolving the
    // provider.
    return new TrainingVideoLengthFetcher(trainingVideoStorage);
  }

  @Override
  public TrainingVideoLengthFetcher get() {
    // Each call yields a new fetcher. Sharing of the underlying storage is decided entirely by the
    // provider's binding.
    return newInstance(provider.get());
  }
}
