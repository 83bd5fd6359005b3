/*
 * Supplies SyncJobMarker by calling AnalyticsModule's providesTrashEventSyncJob with a
 * WorkManagerProvider and an EventConfig; get() resolves both providers and calls the module on
 * every call, keeping no instance.
 */
package analytics12;

import app.events.config.EventConfig;
import app.sync2.SyncJobMarker;

public final class TrashEventSyncJobFactory implements dagger.internal.Factory<SyncJobMarker> {
  private final AnalyticsModule module;

  /**
   * Supplies the WorkManagerProvider passed as the first module argument.
   */
  private final dagger.internal.Provider<workmanager.WorkManagerProvider> fileStoreProvider;

  /**
   * Supplies the EventConfig passed as the second module argument.
   */
  private final dagger.internal.Provider<EventConfig> trashRepositoryProvider;

  public TrashEventSyncJobFactory(AnalyticsModule module,
      dagger.internal.Provider<workmanager.WorkManagerProvider> fileStoreProvider,
      dagger.internal.Provider<EventConfig> trashRepositoryProvider) {
    this.module = module;
    this.fileStoreProvider = fileStoreProvider;
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  public static TrashEventSyncJobFactory create(AnalyticsModule module,
      dagger.internal.Provider<workmanager.WorkManagerProvider> fileStoreProvider,
      dagger.internal.Provider<EventConfig> trashRepositoryProvider) {
    return new TrashEventSyncJobFactory(module, fileStoreProvider, trashRepositoryProvider);
  }

  public static SyncJobMarker providesTrashEventSyncJob$analytics_release(AnalyticsModule module,
      workmanager.WorkManagerProvider fileStore, EventConfig trashRepository) {
    // Throws if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesTrashEventSyncJob$partnerApp_V5_134_3_productionRelease(fileStore, trashRepository));
  }

  @Override
  public SyncJobMarker get() {
    return providesTrashEventSyncJob$analytics_release(module, fileStoreProvider.get(), trashRepositoryProvider.get());
  }
}
