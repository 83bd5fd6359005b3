/*
 * Produces CompleteTrainingUseCaseImpl objects, the type named in the Factory declaration, each
 * built around a TrainingRepository from the provider.
 */
package training;

import app.di.factories4.CompleteTrainingUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training3.TrainingRepository;

/**
 * Instance factory that return TrainingCompleter in a Dagger way.
 */
public final class TrainingCompleter_Factory implements Factory<CompleteTrainingUseCaseImpl> {
  private final Provider<TrainingRepository> provider;

  public TrainingCompleter_Factory(Provider<TrainingRepository> provider) {
    this.provider = provider;
  }

  public static TrainingCompleter_Factory create(Provider<TrainingRepository> provider) {
    return new TrainingCompleter_Factory(provider);
  }

  public static CompleteTrainingUseCaseImpl newInstance(TrainingRepository trainingRepository) {
    return new CompleteTrainingUseCaseImpl(trainingRepository);
  }

  @Override
  public CompleteTrainingUseCaseImpl get() {
    // Resolves the repository and constructs a new use case each time; no instance is reused
    // between calls.
    return newInstance(provider.get());
  }
}
