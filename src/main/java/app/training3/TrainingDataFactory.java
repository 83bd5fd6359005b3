package app.training3;

import app.home.goonline.GoOnlineStatusRepository;
import app.training6.TrainingStatusStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingDataFactory implements Factory<GetTraining> {
  private final Provider<TrainingRepository> trainingRepositoryProvider;

  private final Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

  private final Provider<TrainingStatusStore> trainingPrefStoreProvider;

  public TrainingDataFactory(Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider,
      Provider<TrainingStatusStore> trainingPrefStoreProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.goOnlineStatusRepositoryProvider = goOnlineStatusRepositoryProvider;
    this.trainingPrefStoreProvider = trainingPrefStoreProvider;
  }

  @Override
  public GetTraining get() {
    return new GetTraining(trainingRepositoryProvider.get(), goOnlineStatusRepositoryProvider.get(), trainingPrefStoreProvider.get());
  }

  public static TrainingDataFactory create(Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider,
      Provider<TrainingStatusStore> trainingPrefStoreProvider) {
    return new TrainingDataFactory(trainingRepositoryProvider, goOnlineStatusRepositoryProvider, trainingPrefStoreProvider);
  }
}
