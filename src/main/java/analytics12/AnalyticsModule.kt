/*
 * Supplies the bindings behind AnalyticsComponent. Events pass from KafkaClient through
 * KafkaSDKClient and EventPublisher to EventBatchHandler, which works with ProcessEvents and the
 * EventSyncApi HTTP client. EventWorkerFactory receives providers for the publisher,
 * PublishEventMetaData and ExpiredEventsDeleter. No method is scoped, so a type requested in two
 * places is built twice; for example, EventBatchHandler and KafkaSDKClientImpl each get their own
 * KafkaEventStore. Provider parameters put off building a dependency until get() is called.
 */
package analytics12

import android.app.Application
import app.analytics.filter.BlacklistEventFilter
import app.analytics.sync.EventSyncClient
import app.dispatchers.DispatcherProvider
import app.eventdb.EventDbFactory
import app.eventmetadata.EventMetadataStore
import app.events.config.AnalyticsDataMapper
import app.events.config.EventConfig
import app.events.config.EventConfigProvider
import app.events.config.KafkaClient
import app.events.config.KafkaSDKClient
import app.events.config.KafkaSDKClientImpl
import app.events.data.EventDataSource
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import analytics.events4.EventPublisher
import analytics.events4.EventPublisherImpl
import analytics.kafka.processor.EventBatchHandler
import analytics.kafka.processor.ProcessEvents
import dagger.Module
import dagger.Provides
import properties.PropertiesProvider
import workmanager.WorkManagerProvider
import app.http.HttpClientProvider
import datastore.EventStoreImpl
import datastore.ExpiredEventsDeleter
import datastore.KafkaEventStore
import datastore.MaybeInitializeExpiryTimestamp
import datastore.ShouldDeleteEvents
import app.sync2.EventWorkerFactory
import network2.CanUseKafkaClient
import network2.EventSender
import network2.EventStore
import network2.EventSource
import network2.NetworkStatusProvider
import network2.PublishEventMetaData
import sync.EventSyncApi
import app.sync2.EventMetaDataSyncScheduler
import app.sync2.EventSyncJob
import app.sync2.EventSyncScheduler
import app.sync2.EventSyncSetup
import app.sync2.SyncJobMarker
import app.sync2.SyncTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Dagger module providing the analytics dependencies, such as [UserPrefs] and [KafkaClient].
 */
@Module
internal class AnalyticsModule {
    /**
     * Calls provideClientConfig on every injection of EventConfig, so the sync jobs, the sync
     * client and ProcessEvents each trigger their own call.
     */
    @Provides
    internal fun provideConfig(provider: EventConfigProvider): EventConfig = provider.provideClientConfig()

    /**
     * The dispatcher comes from the shared DispatcherProvider object, not from the caller's
     * coroutine context.
     */
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = DispatcherProvider.ioDispatcher

    /**
     * Adding ioDispatcher last replaces any dispatcher already in coroutineContext but keeps a Job
     * found there; if there is none, CoroutineScope adds a new Job. For example, SupervisorJob() +
     * Dispatchers.Main gives that SupervisorJob with the IO dispatcher.
     */
    @Provides
    fun provideScope(
        coroutineContext: CoroutineContext,
        ioDispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(coroutineContext + ioDispatcher)

    /**
     * EventStoreImpl takes shouldDeleteEvents before deleteExpiredEvents, the reverse of this
     * method's parameters, so any reordering must follow the constructor.
     */
    @Provides
    internal fun provideEventStore(
        eventDataSource: EventDataSource,
        coroutineScope: CoroutineScope,
        deleteExpiredEvents: ExpiredEventsDeleter,
        maybeInitializeExpiryTimestamp: MaybeInitializeExpiryTimestamp,
        shouldDeleteEvents: ShouldDeleteEvents,
        eventMetadataStore: EventMetadataStore,
    ): KafkaEventStore =
        EventStoreImpl(
            eventDataSource,
            coroutineScope,
            shouldDeleteEvents,
            deleteExpiredEvents,
            maybeInitializeExpiryTimestamp,
            eventMetadataStore,
        )

    /**
     * Every injection creates a new UserPrefsImpl, but all of them use the same "event_prefs"
     * name.
     */
    @Provides
    internal fun provideUserPrefs(application: Application): UserPrefs = UserPrefsImpl(application, "event_prefs")

    /**
     * This job and the two below are built from the same WorkManagerProvider and EventConfig and
     * differ only in the class created.
     */
    @Provides
    internal fun provideEventSyncJob(
        workManager: WorkManagerProvider,
        config: EventConfig,
    ): EventSyncJob = EventSyncScheduler(workManager, config)

    @Provides
    internal fun providesTrashEventSyncJob(
        workManager: WorkManagerProvider,
        config: EventConfig,
    ): SyncJobMarker =
        EventSyncSetup(
            workManager,
            config,
        )

    @Provides
    internal fun providesEventMetaDataSyncJob(
        workManager: WorkManagerProvider,
        config: EventConfig,
    ): SyncTask =
        EventMetaDataSyncScheduler(
            workManager,
            config,
        )

    /**
     * The sync client uses the Json instance and HTTP client provider passed to the component
     * factory.
     */
    @Provides
    internal fun providesEventSyncService(
        json: kotlinx.serialization.json.Json,
        httpClientProvider: HttpClientProvider,
        config: EventConfig,
    ): EventSyncApi = EventSyncClient(json, httpClientProvider, config)

    /**
     * Network status and the Kafka-usage check arrive as Providers, so they are created only when
     * the handler calls get(). The constructor order differs from this parameter list:
     * configProvider comes first and canUseKafkaClient last.
     */
    @Provides
    internal fun provideEventBatchHandler(
        eventDataSource: EventDataSource,
        eventStore: KafkaEventStore,
        configProvider: EventConfigProvider,
        coroutineScope: CoroutineScope,
        processEvents: ProcessEvents,
        eventMetadataStore: EventMetadataStore,
        networkStatusProvider: Provider<NetworkStatusProvider>,
        canUseKafkaClient: Provider<CanUseKafkaClient>,
        coroutineDispatcher: CoroutineDispatcher,
    ): EventBatchHandler =
        EventBatchHandler(
            configProvider,
            eventDataSource,
            eventStore,
            processEvents,
            coroutineScope,
            eventMetadataStore,
            networkStatusProvider,
            coroutineDispatcher,
            canUseKafkaClient,
        )

    /**
     * The filter is created here rather than injected. The sync and metadata jobs are built right
     * away, while the trash job and the Kafka-usage check come as Providers.
     */
    @Provides
    internal fun provideKafkaClient(
        coroutineContext: CoroutineContext,
        configProvider: EventConfigProvider,
        propertiesProvider: PropertiesProvider,
        dataMapper: AnalyticsDataMapper,
        kafkaSDKClient: KafkaSDKClient,
        eventSyncJob: EventSyncJob,
        eventMetaDataSyncJob: SyncTask,
        canUseKafkaClient: Provider<CanUseKafkaClient>,
        trashEventSyncJob: Provider<SyncJobMarker>,
    ): KafkaClient =
        KafkaClient(
            propertiesProvider,
            BlacklistEventFilter(null),
            dataMapper,
            coroutineContext,
            configProvider,
            kafkaSDKClient,
            eventSyncJob,
            eventMetaDataSyncJob,
            canUseKafkaClient,
            trashEventSyncJob,
        )

    /**
     * EventStore is bound to isTrashLimitBreached and EventSender to getEventsMetaData, and
     * eventsMetaDataAnalytics is the EventSource passed to the component factory.
     */
    @Provides
    fun providesPublishEventMetaData(
        coroutineContext: CoroutineContext,
        eventsMetaDataAnalytics: EventSource,
        isTrashLimitBreached: EventStore,
        getEventsMetaData: EventSender,
        canUseKafkaClient: Provider<CanUseKafkaClient>,
    ): PublishEventMetaData =
        PublishEventMetaData(
            coroutineContext,
            eventsMetaDataAnalytics,
            isTrashLimitBreached,
            getEventsMetaData,
            canUseKafkaClient,
        )

    /**
     * The config is read straight from configProvider rather than through the EventConfig binding;
     * both paths call provideClientConfig.
     */
    @Provides
    internal fun provideEventPublisher(
        eventDataSource: EventDataSource,
        configProvider: EventConfigProvider,
        batchHandler: EventBatchHandler,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher,
    ): EventPublisher =
        EventPublisherImpl(
            eventDataSource,
            configProvider.provideClientConfig(),
            batchHandler,
            coroutineScope,
            coroutineDispatcher,
        )

    /**
     * No EventDbFactory is built until KafkaSDKClientImpl calls get(). The event store here is a
     * separate instance from the one given to EventBatchHandler.
     */
    @Provides
    internal fun provideKafkaSDKClient(
        eventDbFactory: Provider<EventDbFactory>,
        eventStore: KafkaEventStore,
        eventPublisher: EventPublisher,
    ): KafkaSDKClient = KafkaSDKClientImpl(eventDbFactory, eventStore, eventPublisher)

    /**
     * ProcessEvents sits between EventBatchHandler and EventSyncApi. EventDataSource comes as a
     * Provider here, while the handler and the publisher receive it directly.
     */
    @Provides
    internal fun provideProcessEvents(
        service: EventSyncApi,
        config: EventConfig,
        networkStatusProvider: Provider<NetworkStatusProvider>,
        eventDataSource: Provider<EventDataSource>,
    ): ProcessEvents =
        ProcessEvents(
            service,
            config,
            networkStatusProvider,
            eventDataSource,
        )

    /**
     * All three arguments are Providers, so building the worker factory creates none of the
     * publisher, metadata or deletion graphs. Each get() inside it builds a new one.
     */
    @Provides
    fun provideWorkFactory(
        eventPublisher: Provider<EventPublisher>,
        maybeRecordTrashLimitBreachedException: Provider<PublishEventMetaData>,
        deleteExpiredEvents: Provider<ExpiredEventsDeleter>,
    ): EventWorkerFactory {
        return EventWorkerFactory(
            eventPublisher,
            maybeRecordTrashLimitBreachedException,
            deleteExpiredEvents,
        )
    }
}
