/*
 * Dagger factory for ContentFileRepository, built by the module's trainingContentFileRepo method
 * from the TrainingDatabase resolved on each get() call. TrainingDownloadRepoFactory takes this
 * repository as its first dependency.
 */
package app.training.di;

import content.file.ContentFileRepository;
import app.trainingdb.TrainingDatabase;

public final class TrainingContentFileRepoFactory implements dagger.internal.Factory<ContentFileRepository> {
  private final TorbeTor component;

  private final dagger.internal.Provider<TrainingDatabase> databaseProvider;

  public TrainingContentFileRepoFactory(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
  }

  public static TrainingContentFileRepoFactory create(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider) {
    return new TrainingContentFileRepoFactory(component, databaseProvider);
  }

  public static ContentFileRepository trainingContentFileRepo(
      TorbeTor instance, TrainingDatabase database) {
    // A null from the module surfaces as a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.trainingContentFileRepo(database));
  }

  @Override
  public ContentFileRepository get() {
    // The database is resolved on each call, and no instance is kept.
    return trainingContentFileRepo(component, databaseProvider.get());
  }
}
