/*
 * Dagger factory for LocalTorbeTorTrackingRepo, built by the module's localTorbeTorTrackingRepo
 * method from the TrainingDatabase and a TraineeProvider. Unlike the local read and write repos,
 * it takes the trainee provider instead of the LocaleStore. The repo it yields is requested by the
 * download-all, both sync, tracked-repo and ClearTrainingData factories.
 */
package app.training.di;

import app.training.tracking2.LocalTorbeTorTrackingRepo;
import app.trainee.TraineeProvider;
import app.trainingdb.TrainingDatabase;

public final class LocalTorbeTorTrackingRepoFactory implements dagger.internal.Factory<LocalTorbeTorTrackingRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<TrainingDatabase> databaseProvider;

  private final dagger.internal.Provider<TraineeProvider> traineeRepoProvider;

  public LocalTorbeTorTrackingRepoFactory(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<TraineeProvider> traineeRepoProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.traineeRepoProvider = traineeRepoProvider;
  }

  public static LocalTorbeTorTrackingRepoFactory create(
      TorbeTor component, dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<TraineeProvider> traineeRepoProvider) {
    return new LocalTorbeTorTrackingRepoFactory(component, databaseProvider, traineeRepoProvider);
  }

  public static LocalTorbeTorTrackingRepo localTorbeTorTrackingRepo(
      TorbeTor instance, TrainingDatabase database, TraineeProvider traineeRepo) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.localTorbeTorTrackingRepo(database, traineeRepo));
  }

  @Override
  public LocalTorbeTorTrackingRepo get() {
    // The database is resolved first, then the trainee provider, on every call.
    return localTorbeTorTrackingRepo(
        component, databaseProvider.get(), traineeRepoProvider.get());
  }
}
