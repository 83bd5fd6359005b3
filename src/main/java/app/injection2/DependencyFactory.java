/*
 * Builds a new TrainingRepositoryImpl on every get() from a TrainingRepository and a GetTraining
 * taken from their providers; nothing here caches the result.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.training3.GetTraining;
import app.training3.TrainingRepository;

public final class DependencyFactory implements Factory<TrainingRepositoryImpl> {

  private final Provider<TrainingRepository> repositoryProvider;
  private final Provider<GetTraining> getTrainingProvider;

  public DependencyFactory(Provider<TrainingRepository> repositoryProvider,
      Provider<GetTraining> getTrainingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getTrainingProvider = getTrainingProvider;
  }

  public static DependencyFactory create(Provider<TrainingRepository> repositoryProvider,
      Provider<GetTraining> getTrainingProvider) {
    return new DependencyFactory(repositoryProvider, getTrainingProvider);
  }

  /**
   * A plain constructor call for callers that already hold both dependencies and need no
   * providers.
   */
  public static TrainingRepositoryImpl newInstance(TrainingRepository repository, GetTraining getTraining) {
    return new TrainingRepositoryImpl(repository, getTraining);
  }

  @Override
  public TrainingRepositoryImpl get() {
    return newInstance(repositoryProvider.get(), getTrainingProvider.get());
  }
}
