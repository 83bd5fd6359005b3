/*
 * Constructs GetTrainingVideoFilePathUseCaseImpl from a TrainingVideoStorage. The factory holds
 * only the storage provider and keeps no other state between calls.
 */
package training;

import app.di.factories4.GetTrainingVideoFilePathUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training5.TrainingVideoStorage;

/**
 * Instance factory that return GetTrainingVideoFilePathUseCaseImpl in a Dagger way.
 */
public final class GetTrainingVideoFilePathUseCaseImpl_Factory implements Factory<GetTrainingVideoFilePathUseCaseImpl> {
  private final Provider<TrainingVideoStorage> provider;

  public GetTrainingVideoFilePathUseCaseImpl_Factory(Provider<TrainingVideoStorage> provider) {
    this.provider = provider;
  }

  public static GetTrainingVideoFilePathUseCaseImpl_Factory create(Provider<TrainingVideoStorage> provider) {
    return new GetTrainingVideoFilePathUseCaseImpl_Factory(provider);
  }

  /**
   * Builds the use case directly from a storage the caller supplies, bypassing the provider.
   */
  public static GetTrainingVideoFilePathUseCaseImpl newInstance(
      TrainingVideoStorage trainingVideoStorage) {
    return new GetTrainingVideoFilePathUseCaseImpl(trainingVideoStorage);
  }

  @Override
  public GetTrainingVideoFilePathUseCaseImpl get() {
    // The storage is resolved first, then a new use case is built. An exception from the provider
    // propagates before any object is created.
    return newInstance(provider.get());
  }
}
