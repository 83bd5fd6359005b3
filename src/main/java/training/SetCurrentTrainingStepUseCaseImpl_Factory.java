/*
 * Produces SetCurrentTrainingStepUseCaseImpl objects that wrap a TrainingRepository, the same
 * dependency the step fetcher and completer factories use.
 */
package training;

import app.di.factories4.SetCurrentTrainingStepUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.training3.TrainingRepository;

/**
 * Instance factory that return SetCurrentTrainingStepUseCaseImpl in a Dagger way.
 */
public final class SetCurrentTrainingStepUseCaseImpl_Factory implements Factory<SetCurrentTrainingStepUseCaseImpl> {
  private final Provider<TrainingRepository> provider;

  public SetCurrentTrainingStepUseCaseImpl_Factory(Provider<TrainingRepository> provider) {
    this.provider = provider;
  }

  public static SetCurrentTrainingStepUseCaseImpl_Factory create(Provider<TrainingRepository> provider) {
    return new SetCurrentTrainingStepUseCaseImpl_Factory(provider);
  }

  public static SetCurrentTrainingStepUseCaseImpl newInstance(TrainingRepository trainingRepository) {
    return new SetCurrentTrainingStepUseCaseImpl(trainingRepository);
  }

  @Override
  public SetCurrentTrainingStepUseCaseImpl get() {
    // A fresh use case per call. If the repository provider returns one shared instance, every use
    // case built here writes through that same repository.
    return newInstance(provider.get());
  }
}
