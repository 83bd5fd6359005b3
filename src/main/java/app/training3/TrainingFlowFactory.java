package app.training3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingFlowFactory implements Factory<GetCurrentTrainingStep> {
  private final Provider<TrainingRepository> trainingRepositoryProvider;

  public TrainingFlowFactory(Provider<TrainingRepository> trainingRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  @Override
  public GetCurrentTrainingStep get() {
    return new GetCurrentTrainingStep(trainingRepositoryProvider.get());
  }

  public static TrainingFlowFactory create(Provider<TrainingRepository> trainingRepositoryProvider) {
    return new TrainingFlowFactory(trainingRepositoryProvider);
  }
}
