/*
 * Creates ClearOnboardingTrainingUseCase from the training status store and the training
 * repository. Each get() resolves both providers and constructs a new use case.
 */
package app.di.training;

import app.training3.TrainingRepository;
import app.training6.TrainingStatusStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefStoreAndRepoFactory implements Factory<ClearOnboardingTrainingUseCase> {
  private final Provider<TrainingStatusStore> prefStoreProvider;

  private final Provider<TrainingRepository> repoProvider;

  public PrefStoreAndRepoFactory(Provider<TrainingStatusStore> prefStoreProvider,
      Provider<TrainingRepository> repoProvider) {
    this.prefStoreProvider = prefStoreProvider;
    this.repoProvider = repoProvider;
  }

  public static PrefStoreAndRepoFactory create(Provider<TrainingStatusStore> prefStoreProvider,
      Provider<TrainingRepository> repoProvider) {
    return new PrefStoreAndRepoFactory(prefStoreProvider, repoProvider);
  }

  /**
   * The store comes first, then the repository. Both are distinct types, so a swap would not
   * compile.
   */
  public static ClearOnboardingTrainingUseCase newInstance(TrainingStatusStore trainingPrefStore,
      TrainingRepository trainingRepository) {
    return new ClearOnboardingTrainingUseCase(trainingPrefStore, trainingRepository);
  }

  /**
   * Nothing is cached here; two calls give two use cases, which share dependencies only if the
   * providers return shared objects.
   */
  @Override
  public ClearOnboardingTrainingUseCase get() {
    return newInstance(prefStoreProvider.get(), repoProvider.get());
  }
}
