package app.training3;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new CreateDummyOrderImpl on the training repository on each get(). Nothing is cached.
 */
public final class CreateDummyOrderImplFactory implements Factory<CreateDummyOrderImpl> {
  private final Provider<TrainingRepository> trainingRepositoryProvider;

  public CreateDummyOrderImplFactory(Provider<TrainingRepository> trainingRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  @Override
  public CreateDummyOrderImpl get() {
    return newInstance(trainingRepositoryProvider.get());
  }

  public static CreateDummyOrderImplFactory create(
      Provider<TrainingRepository> trainingRepositoryProvider) {
    return new CreateDummyOrderImplFactory(trainingRepositoryProvider);
  }

  public static CreateDummyOrderImpl newInstance(TrainingRepository trainingRepository) {
    return new CreateDummyOrderImpl(trainingRepository);
  }
}
