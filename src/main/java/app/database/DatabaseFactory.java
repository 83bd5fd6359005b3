/*
 * Supplies the TrainingDatabase by pulling a SqlDriver and three adapters from their providers and
 * handing them to TrainingDatabaseModule.database. The module is held directly rather than through
 * a provider, so one module instance serves every call. Nothing is cached here: each get() fetches
 * every dependency and calls module.database again.
 */
package app.database;

import app.trainingdb.TrainingDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.squareup.sqldelight.db.SqlDriver;
import training.storage.TorbeTorVersion;
import training.storage.TrainingProgressTracker;
import training.storage.VideoTrainingContent;

public final class DatabaseFactory implements Factory<TrainingDatabase> {
  private final TrainingDatabaseModule module;

  private final Provider<SqlDriver> sqlDriverProvider;

  private final Provider<TorbeTorVersion.TorbeTorVersionAdapter> versionAdapterProvider;

  private final Provider<VideoTrainingContent.VideoTrainingContentAdapter> videoContentAdapterProvider;

  private final Provider<TrainingProgressTracker.TrainingProgressTrackerAdapter> progressAdapterProvider;

  public DatabaseFactory(
      TrainingDatabaseModule module,
      Provider<SqlDriver> sqlDriverProvider,
      Provider<TorbeTorVersion.TorbeTorVersionAdapter> versionAdapterProvider,
      Provider<VideoTrainingContent.VideoTrainingContentAdapter> videoContentAdapterProvider,
      Provider<TrainingProgressTracker.TrainingProgressTrackerAdapter> progressAdapterProvider) {
    this.module = module;
    this.sqlDriverProvider = sqlDriverProvider;
    this.versionAdapterProvider = versionAdapterProvider;
    this.videoContentAdapterProvider = videoContentAdapterProvider;
    this.progressAdapterProvider = progressAdapterProvider;
  }

  public static DatabaseFactory create(
      TrainingDatabaseModule module,
      Provider<SqlDriver> sqlDriverProvider,
      Provider<TorbeTorVersion.TorbeTorVersionAdapter> versionAdapterProvider,
      Provider<VideoTrainingContent.VideoTrainingContentAdapter> videoContentAdapterProvider,
      Provider<TrainingProgressTracker.TrainingProgressTrackerAdapter> progressAdapterProvider) {
    return new DatabaseFactory(module, sqlDriverProvider, versionAdapterProvider, videoContentAdapterProvider, progressAdapterProvider);
  }

  /**
   * Static, so callers with plain values can bypass the providers; a null database from the module
   * throws NullPointerException.
   */
  public static TrainingDatabase database(
      TrainingDatabaseModule module, SqlDriver sqlDriver,
      TorbeTorVersion.TorbeTorVersionAdapter versionAdapter, VideoTrainingContent.VideoTrainingContentAdapter videoContentAdapter,
      TrainingProgressTracker.TrainingProgressTrackerAdapter progressAdapter) {
    return Preconditions.checkNotNullFromProvides(module.database(sqlDriver, versionAdapter, videoContentAdapter, progressAdapter));
  }

  @Override
  public TrainingDatabase get() {
    // Dependencies are fetched in parameter order, driver first. If one provider throws, the later
    // ones are not called and module.database is never reached.
    return database(module, sqlDriverProvider.get(), versionAdapterProvider.get(), videoContentAdapterProvider.get(), progressAdapterProvider.get());
  }
}
