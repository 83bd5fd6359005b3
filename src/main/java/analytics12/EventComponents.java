package analytics12;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.sync2.EventWorkerFactory;

import storage.AppDatabaseFactory;
import storage.DatabaseDriverFactoryFactory;
import network2.EventDataSourceFactory;
import storage.EventMetadataStoreFactory;
import app.storage.di.StorageModule;
import app.training.di.UserPrefsFactory;

import app.events.config.AnalyticsDataMapper;
import app.events.config.EventConfig;
import app.events.config.EventConfigProvider;
import app.events.config.KafkaClient;
import app.events.config.KafkaSDKClient;

import time.DateTimeUtility;

import properties.PropertiesProvider;

import app.connectivity.ConnectivityChecker;

import country.CountryRepo;

import kotlinx.serialization.json.Json;

import network2.CanUseKafkaClient;
import network2.CanUseKafkaClientFactory;
import network2.EventSender;
import network2.EventSenderFactory;
import network2.EventSource;
import network2.EventStore;
import network2.EventStoreFactory;
import network2.NetworkStatusProvider;
import network2.NetworkStatusProviderFactory;
import network2.PublishEventMetaData;

import datastore.EventRepositoryFactory;
import datastore.EventRepositoryFactoryFactory;
import datastore.HasDeletedEventsBefore;
import datastore.HasDeletedEventsBeforeFactory;
import datastore.KafkaEventStore;
import datastore.MaybeInitializeExpiryTimestamp;
import datastore.MaybeInitializeExpiryTimestampFactory;
import datastore.ShouldDeleteEvents;
import datastore.ShouldDeleteEventsFactory;

import analytics.kafka.processor.EventBatchHandler;
import analytics.kafka.processor.ProcessEvents;

import analytics.events4.EventPublisher;

import app.sync2.EventSyncJob;
import app.sync2.SyncJobMarker;
import app.sync2.SyncTask;

import app.events.data.EventDataSource;
import app.eventdb.EventDbFactory;
import database.DatabaseDriverFactory;
import app.db.locations.AppDatabase;
import app.eventmetadata.EventMetadataStore;
import app.prefs5.UserPrefs;
import sync.EventSyncApi;

/**
 * Entry point for building the analytics graph. Each factory() call returns a new
 * ComponentFactory.
 */
public final class EventComponents {
  public static AnalyticsComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory
      implements AnalyticsComponent.Factory {
    /**
     * Every argument passes checkNotNull before any provider is built. Each component gets a new
     * AnalyticsModule and StorageModule, so two create() calls share no DoubleCheck-wrapped state.
     */
    @Override
    public AnalyticsComponent create(Application application, Context context,
        DateTimeUtility dateTimeUtility, EventConfigProvider eventConfig,
        PropertiesProvider propertiesProvider, AnalyticsDataMapper analyticsDataMapper,
        CoroutineContext coroutineContext,
        IdGenerator.HttpClientProvider httpClientProvider, Json json,
        IdGenerator.FileStore fileStore, EventSource source,
        ConnectivityChecker checker, CountryRepo repo) {
      Internal.Preconditions.checkNotNull(application);
      Internal.Preconditions.checkNotNull(context);
      Internal.Preconditions.checkNotNull(dateTimeUtility);
      Internal.Preconditions.checkNotNull(eventConfig);
      Internal.Preconditions.checkNotNull(propertiesProvider);
      Internal.Preconditions.checkNotNull(analyticsDataMapper);
      Internal.Preconditions.checkNotNull(coroutineContext);
      Internal.Preconditions.checkNotNull(httpClientProvider);
      Internal.Preconditions.checkNotNull(json);
      Internal.Preconditions.checkNotNull(fileStore);
      Internal.Preconditions.checkNotNull(source);
      Internal.Preconditions.checkNotNull(checker);
      Internal.Preconditions.checkNotNull(repo);
      return new EventComponentImpl(new AnalyticsModule(), new StorageModule(), application, context, dateTimeUtility, eventConfig, propertiesProvider, analyticsDataMapper, coroutineContext, httpClientProvider, json, fileStore, source, checker, repo);
    }
  }

  /**
   * Holds one provider per binding. They are wired once, in the constructor, and the two getters
   * are the only ways out.
   */
  private static final class EventComponentImpl implements AnalyticsComponent {
    Internal.Provider<CoroutineContext> coroutineContextProvider;

    /**
     * Holds the EventConfigProvider argument itself. The EventConfig built from it lives in
     * kafkaRepositoryProvider; the two are different types and are not interchangeable.
     */
    Internal.Provider<EventConfigProvider> eventConfigProvider;

    Internal.Provider<PropertiesProvider> propertiesProvider;

    Internal.Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

    Internal.Provider<Application> applicationProvider;

    Internal.Provider<UserPrefs> userPrefsProvider;

    Internal.Provider<Context> contextProvider;

    Internal.Provider<DatabaseDriverFactory> databaseDriverFactoryProvider;

    Internal.Provider<AppDatabase> appDatabaseProvider;

    Internal.Provider<EventMetadataStore> eventMetadataStoreProvider;

    Internal.Provider<CoroutineDispatcher> ioProvider;

    Internal.Provider<CoroutineScope> appScopeProvider;

    Internal.Provider<EventDbFactory> eventDbFactoryProvider;

    Internal.Provider<DateTimeUtility> dateTimeUtilityProvider;

    Internal.Provider<EventConfig> kafkaRepositoryProvider;

    Internal.Provider<EventDataSource> levelTwoEventQueueProvider;

    Internal.Provider<EventRepositoryFactory> eventRepositoryFactoryProvider;

    Internal.Provider<HasDeletedEventsBefore> cacheProvider;

    Internal.Provider<MaybeInitializeExpiryTimestamp> maybeInitializeExpiryTimestampProvider;

    Internal.Provider<ShouldDeleteEvents> shouldDeleteEventsProvider;

    Internal.Provider<KafkaEventStore> kafkaEventStoreProvider;

    Internal.Provider<Json> jsonProvider;

    Internal.Provider<IdGenerator.HttpClientProvider> httpClientProvider;

    Internal.Provider<EventSyncApi> eventSynchronizerProvider;

    Internal.Provider<ConnectivityChecker> connectivityCheckerProvider;

    Internal.Provider<NetworkStatusProvider> networkStatusProvider;

    Internal.Provider<ProcessEvents> eventSyncReceiverProvider;

    Internal.Provider<CountryRepo> countryRepoProvider;

    Internal.Provider<CanUseKafkaClient> canUseKafkaClientProvider;

    Internal.Provider<EventBatchHandler> tripEventReceiverProvider;

    Internal.Provider<EventPublisher> eventDispatcherProvider;

    Internal.Provider<KafkaSDKClient> sessionProvider;

    Internal.Provider<IdGenerator.FileStore> fileStoreProvider;

    Internal.Provider<EventSyncJob> eventSyncJobProvider;

    Internal.Provider<SyncTask> syncTaskProvider;

    Internal.Provider<SyncJobMarker> syncJobMarkerProvider;

    Internal.Provider<KafkaClient> kafkaClientProvider;

    Internal.Provider<EventSource> eventSourceProvider;

    Internal.Provider<EventStore> eventStoreProvider;

    Internal.Provider<EventSender> eventSenderProvider;

    Internal.Provider<PublishEventMetaData> publishEventMetaDataProvider;

    Internal.Provider<EventWorkerFactory> eventWorkerFactoryProvider;

    private final EventComponentImpl component = this;

    /**
     * Each create() below stores the provider references it is handed. So every provider passed in
     * must already be assigned above it. A field that is still null is captured as null and fails
     * only later, at get().
     */
    private void initializeCore(AnalyticsModule analyticsModuleParam,
        StorageModule storageModuleParam, Application applicationInstance, Context contextInstance,
        DateTimeUtility dateTimeUtilityParam, EventConfigProvider eventConfigProviderParam,
        PropertiesProvider propertiesProviderParam, AnalyticsDataMapper analyticsDataMapperParam,
        CoroutineContext coroutineContextParam,
        IdGenerator.HttpClientProvider httpClientProviderParam, Json jsonParam,
        IdGenerator.FileStore fileStoreParam, EventSource eventSourceParam,
        ConnectivityChecker connectivityCheckerParam, CountryRepo countryRepoParam) {
      this.coroutineContextProvider = Internal.InstanceFactory.create(coroutineContextParam);
      this.eventConfigProvider = Internal.InstanceFactory.create(eventConfigProviderParam);
      this.propertiesProvider = Internal.InstanceFactory.create(propertiesProviderParam);
      this.analyticsDataMapperProvider = Internal.InstanceFactory.create(analyticsDataMapperParam);
      this.applicationProvider = Internal.InstanceFactory.create(applicationInstance);
      this.userPrefsProvider = Internal.DoubleCheck.provider(UserPrefsFactory.create(storageModuleParam, this.applicationProvider));
      this.contextProvider = Internal.InstanceFactory.create(contextInstance);
      this.databaseDriverFactoryProvider = Internal.DoubleCheck.provider(DatabaseDriverFactoryFactory.create(storageModuleParam, this.contextProvider));
      this.appDatabaseProvider = Internal.DoubleCheck.provider(AppDatabaseFactory.create(storageModuleParam, this.databaseDriverFactoryProvider));
      this.eventMetadataStoreProvider = Internal.DoubleCheck.provider(EventMetadataStoreFactory.create(storageModuleParam, this.appDatabaseProvider));
      // ioProvider and appScopeProvider are not wrapped in DoubleCheck, unlike the storage
      // providers around them. Whether repeated get() calls share one dispatcher or scope rests on
      // the module methods.
      this.ioProvider = CoroutineDispatcherFactory.create(analyticsModuleParam);
      this.appScopeProvider = CoroutineScopeFactory.create(analyticsModuleParam, this.coroutineContextProvider, this.ioProvider);
      this.eventDbFactoryProvider = Internal.DoubleCheck.provider(EventDbFactoryFactory.create(analyticsModuleParam, this.applicationProvider));
      this.dateTimeUtilityProvider = Internal.InstanceFactory.create(dateTimeUtilityParam);
      // Built from eventConfigProvider, so that field must be assigned first. The three sync jobs,
      // EventSyncApi, ProcessEvents and several datastore factories all read this one provider.
      this.kafkaRepositoryProvider = Internal.DoubleCheck.provider(EventConfigFactory.create(analyticsModuleParam, this.eventConfigProvider));
      this.levelTwoEventQueueProvider = Internal.DoubleCheck.provider(EventDataSourceFactory.create(storageModuleParam, this.appDatabaseProvider));
      // Not wrapped; each dependent that resolves it gets the result of a fresh factory call.
      this.eventRepositoryFactoryProvider = EventRepositoryFactoryFactory.create(this.eventDbFactoryProvider, this.dateTimeUtilityProvider, this.eventMetadataStoreProvider, this.kafkaRepositoryProvider, this.levelTwoEventQueueProvider);
      this.cacheProvider = HasDeletedEventsBeforeFactory.create(this.eventDbFactoryProvider);
      this.maybeInitializeExpiryTimestampProvider = MaybeInitializeExpiryTimestampFactory.create(this.eventDbFactoryProvider, this.dateTimeUtilityProvider, this.cacheProvider);
      this.shouldDeleteEventsProvider = ShouldDeleteEventsFactory.create(this.eventDbFactoryProvider, this.dateTimeUtilityProvider, this.kafkaRepositoryProvider);
      // Must come after appScopeProvider and the three datastore providers, because it captures
      // all of them.
      this.kafkaEventStoreProvider = Internal.DoubleCheck.provider(KafkaEventStoreFactory.create(analyticsModuleParam, this.eventMetadataStoreProvider, this.appScopeProvider, this.eventRepositoryFactoryProvider, this.maybeInitializeExpiryTimestampProvider, this.shouldDeleteEventsProvider, this.levelTwoEventQueueProvider));
      this.jsonProvider = Internal.InstanceFactory.create(jsonParam);
      this.httpClientProvider = Internal.InstanceFactory.create(httpClientProviderParam);
      this.eventSynchronizerProvider = EventSyncApiFactory.create(analyticsModuleParam, this.jsonProvider, this.httpClientProvider, this.kafkaRepositoryProvider);
      this.connectivityCheckerProvider = Internal.InstanceFactory.create(connectivityCheckerParam);
    }

    /**
     * Must run after initializeCore, because it reads appScopeProvider, eventSynchronizerProvider,
     * kafkaRepositoryProvider and others assigned there. Inside, the same rule holds: assign a
     * provider before passing it on.
     */
    private void initializeServices(AnalyticsModule analyticsModuleParam,
        StorageModule storageModuleParam, Application applicationInstance, Context contextInstance,
        DateTimeUtility dateTimeUtilityParam, EventConfigProvider eventConfigProviderParam,
        PropertiesProvider propertiesProviderParam, AnalyticsDataMapper analyticsDataMapperParam,
        CoroutineContext coroutineContextParam,
        IdGenerator.HttpClientProvider httpClientProviderParam, Json jsonParam,
        IdGenerator.FileStore fileStoreParam, EventSource eventSourceParam,
        ConnectivityChecker connectivityCheckerParam, CountryRepo countryRepoParam) {
      this.networkStatusProvider = NetworkStatusProviderFactory.create(this.connectivityCheckerProvider, this.appScopeProvider);
      this.eventSyncReceiverProvider = ProcessEventsFactory.create(analyticsModuleParam, this.eventSynchronizerProvider, this.kafkaRepositoryProvider, this.networkStatusProvider, this.eventMetadataStoreProvider);
      this.countryRepoProvider = Internal.InstanceFactory.create(countryRepoParam);
      // Not wrapped. EventBatchHandler, KafkaClient and PublishEventMetaData each take it as a
      // provider, not as one instance.
      this.canUseKafkaClientProvider = CanUseKafkaClientFactory.create(this.countryRepoProvider, this.eventConfigProvider, this.ioProvider);
      this.tripEventReceiverProvider = Internal.DoubleCheck.provider(EventBatchHandlerFactory.create(analyticsModuleParam, this.eventMetadataStoreProvider, this.kafkaEventStoreProvider, this.eventConfigProvider, this.appScopeProvider, this.eventSyncReceiverProvider, this.levelTwoEventQueueProvider, this.networkStatusProvider, this.canUseKafkaClientProvider, this.ioProvider));
      // Must follow tripEventReceiverProvider, which it takes. sessionProvider, further down,
      // takes this one.
      this.eventDispatcherProvider = EventPublisherFactory.create(analyticsModuleParam, this.eventMetadataStoreProvider, this.eventConfigProvider, this.tripEventReceiverProvider, this.appScopeProvider, this.ioProvider);
      this.sessionProvider = Internal.DoubleCheck.provider(KafkaSDKClientFactory.create(analyticsModuleParam, this.userPrefsProvider, this.kafkaEventStoreProvider, this.eventDispatcherProvider));
      this.fileStoreProvider = Internal.InstanceFactory.create(fileStoreParam);
      // All three sync-job providers get the same file store and EventConfig. All three must exist
      // before kafkaClientProvider.
      this.eventSyncJobProvider = Internal.DoubleCheck.provider(EventSyncJobFactory.create(analyticsModuleParam, this.fileStoreProvider, this.kafkaRepositoryProvider));
      this.syncTaskProvider = Internal.DoubleCheck.provider(SyncTaskFactory.create(analyticsModuleParam, this.fileStoreProvider, this.kafkaRepositoryProvider));
      this.syncJobMarkerProvider = Internal.DoubleCheck.provider(TrashEventSyncJobFactory.create(analyticsModuleParam, this.fileStoreProvider, this.kafkaRepositoryProvider));
      // Last consumer of sessionProvider and the sync jobs. Moving it above any of them would
      // capture a null field.
      this.kafkaClientProvider = Internal.DoubleCheck.provider(KafkaClientFactory.create(analyticsModuleParam, this.coroutineContextProvider, this.eventConfigProvider, this.propertiesProvider, this.analyticsDataMapperProvider, this.sessionProvider, this.eventSyncJobProvider, this.syncTaskProvider, this.canUseKafkaClientProvider, this.syncJobMarkerProvider));
      this.eventSourceProvider = Internal.InstanceFactory.create(eventSourceParam);
      this.eventStoreProvider = EventStoreFactory.create(this.levelTwoEventQueueProvider, this.eventConfigProvider);
      this.eventSenderProvider = EventSenderFactory.create(this.levelTwoEventQueueProvider);
      // Not wrapped, so each get() builds a new PublishEventMetaData through the module. The event
      // worker factory holds this provider, not one instance.
      this.publishEventMetaDataProvider = PublishEventMetaDataFactory.create(analyticsModuleParam, this.coroutineContextProvider, this.eventSourceProvider, this.eventStoreProvider, this.eventSenderProvider, this.canUseKafkaClientProvider);
      this.eventWorkerFactoryProvider = Internal.DoubleCheck.provider(EventWorkerFactoryFactory.create(analyticsModuleParam, this.eventDispatcherProvider, this.publishEventMetaDataProvider, this.eventRepositoryFactoryProvider));
    }

    EventComponentImpl(AnalyticsModule analyticsModuleParam,
        StorageModule storageModuleParam, Application applicationInstance, Context contextInstance,
        DateTimeUtility dateTimeUtilityParam, EventConfigProvider eventConfigProviderParam,
        PropertiesProvider propertiesProviderParam, AnalyticsDataMapper analyticsDataMapperParam,
        CoroutineContext coroutineContextParam,
        IdGenerator.HttpClientProvider httpClientProviderParam, Json jsonParam,
        IdGenerator.FileStore fileStoreParam, EventSource eventSourceParam,
        ConnectivityChecker connectivityCheckerParam, CountryRepo countryRepoParam) {

      // The order of these two calls is required. Reversing it would make initializeServices read
      // fields that are not yet assigned.
      initializeCore(analyticsModuleParam, storageModuleParam, applicationInstance, contextInstance, dateTimeUtilityParam, eventConfigProviderParam, propertiesProviderParam, analyticsDataMapperParam, coroutineContextParam, httpClientProviderParam, jsonParam, fileStoreParam, eventSourceParam, connectivityCheckerParam, countryRepoParam);
      initializeServices(analyticsModuleParam, storageModuleParam, applicationInstance, contextInstance, dateTimeUtilityParam, eventConfigProviderParam, propertiesProviderParam, analyticsDataMapperParam, coroutineContextParam, httpClientProviderParam, jsonParam, fileStoreParam, eventSourceParam, connectivityCheckerParam, countryRepoParam);
    }

    /**
     * Resolves on demand through the provider chain wired in the constructor.
     */
    @Override
    public KafkaClient getClient() {
      return kafkaClientProvider.get();
    }

    @Override
    public EventWorkerFactory getEventWorkFactory() {
      return eventWorkerFactoryProvider.get();
    }
  }
}
