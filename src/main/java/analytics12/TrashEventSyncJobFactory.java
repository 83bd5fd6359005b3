package analytics12;

import app.events.config.EventConfig;
import app.sync2.SyncJobMarker;

/**
 * Supplies the SyncJobMarker. Each get() calls the module method anew with freshly resolved
 * arguments.
 */
public final class TrashEventSyncJobFactory implements Internal.Factory<SyncJobMarker> {
  private final AnalyticsModule module;

  private final Internal.Provider<IdGenerator.FileStore> fileStoreProvider;

  /**
   * Holds an EventConfig provider; the component passes its kafkaRepositoryProvider here.
   */
  private final Internal.Provider<EventConfig> trashRepositoryProvider;

  public TrashEventSyncJobFactory(AnalyticsModule module,
      Internal.Provider<IdGenerator.FileStore> fileStoreProvider,
      Internal.Provider<EventConfig> trashRepositoryProvider) {
    this.module = module;
    this.fileStoreProvider = fileStoreProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  public static TrashEventSyncJobFactory create(AnalyticsModule module,
      Internal.Provider<IdGenerator.FileStore> fileStoreProvider,
      Internal.Provider<EventConfig> trashRepositoryProvider) {
    return new TrashEventSyncJobFactory(module, fileStoreProvider, trashRepositoryProvider);
  }

  /**
   * The $analytics_release suffix is part of the module method's name and must match it exactly.
   */
  public static SyncJobMarker providesTrashEventSyncJob$analytics_release(AnalyticsModule module,
      IdGenerator.FileStore fileStore, EventConfig trashRepository) {
    return Internal.Preconditions.checkNotNullFromProvides(module.providesTrashEventSyncJob$analytics_release(fileStore, trashRepository));
  }

  @Override
  public SyncJobMarker get() {
    return providesTrashEventSyncJob$analytics_release(module, fileStoreProvider.get(), trashRepositoryProvider.get());
  }
}
