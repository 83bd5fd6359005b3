/*
 * Builds the analytics dependency graph: a factory checks thirteen required arguments for null and
 * hands them, with fresh AnalyticsModule and StorageModule instances, to a component that wires
 * every binding as a Provider field. Constructing the component only creates providers; no
 * database, client or job object is built until getClient or getEventWorkFactory calls get(),
 * which then pulls inputs through the chain, for example the KafkaClient resolving the SDK client,
 * which resolves the event store and the publisher, which reach the data source, the database and
 * the Context. Providers wrapped in DoubleCheck keep their first result for the component's
 * lifetime, while bare lambdas rebuild their object on every get(), so whether an object is shared
 * depends on which form its binding uses. Components from separate create calls keep separate
 * memoized objects, though the arguments passed in are used as given.
 */
package analytics12;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.sync2.EventWorkerFactory;

import app.storage.di.StorageModule;

import app.events.config.AnalyticsDataMapper;
import app.events.config.EventConfig;
import app.events.config.EventConfigProvider;
import app.events.config.KafkaClient;
import app.events.config.KafkaSDKClient;

import app.http.HttpClientProvider;

import time.DateTimeUtility;

import properties.PropertiesProvider;

import app.connectivity.ConnectivityChecker;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import network2.CanUseKafkaClient;
import network2.EventSender;
import network2.EventSource;
import network2.EventStore;
import network2.NetworkStatusProvider;
import network2.PublishEventMetaData;

import datastore.ExpiredEventsDeleter;
import datastore.HasDeletedEventsBefore;
import datastore.KafkaEventStore;
import datastore.MaybeInitializeExpiryTimestamp;
import datastore.ShouldDeleteEvents;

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

import workmanager.WorkManagerProvider;

/**
 * Entry point for building the analytics graph. Each factory() call returns a new
 * ComponentFactory. Written by hand in the form Dagger generates: each binding is a provider over
 * AnalyticsModule's and StorageModule's methods (Kotlin's names for AnalyticsModule's internal
 * methods carry the module name).
 */
public final class EventComponents {
  /**
   * Holds no state; each call returns a separate factory, and each of that factory's create calls
   * builds an independent graph.
   */
  public static AnalyticsComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory
      implements AnalyticsComponent.Factory {
    @Override
    public AnalyticsComponent create(Application application, Context context,
        DateTimeUtility dateTimeUtility, EventConfigProvider eventConfig,
        PropertiesProvider propertiesProvider, AnalyticsDataMapper analyticsDataMapper,
        CoroutineContext coroutineContext,
        HttpClientProvider httpClientProvider, Json json,
        WorkManagerProvider workManagerProvider, EventSource source,
        ConnectivityChecker checker, CountryRepo repo) {
      // Every argument is checked before the component is constructed, so a null in any position
      // throws before any provider exists; the values then sit in InstanceFactory providers and
      // are handed out as given.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dateTimeUtility);
      Preconditions.checkNotNull(eventConfig);
      Preconditions.checkNotNull(propertiesProvider);
      Preconditions.checkNotNull(analyticsDataMapper);
      Preconditions.checkNotNull(coroutineContext);
      Preconditions.checkNotNull(httpClientProvider);
      Preconditions.checkNotNull(json);
      Preconditions.checkNotNull(workManagerProvider);
      Preconditions.checkNotNull(source);
      Preconditions.checkNotNull(checker);
      Preconditions.checkNotNull(repo);
      // The module instances are captured by the provider lambdas, so every later binding call in
      // this component goes to these same two module objects.
      return new EventComponentImpl(new AnalyticsModule(), new StorageModule(), application, context, dateTimeUtility, eventConfig, propertiesProvider, analyticsDataMapper, coroutineContext, httpClientProvider, json, workManagerProvider, source, checker, repo);
    }
  }

  private static final class EventComponentImpl implements AnalyticsComponent {
    Provider<CoroutineContext> coroutineContextProvider;

    /**
     * Holds the EventConfigProvider argument itself. The EventConfig built from it lives in
     * eventConfigValueProvider; the two are different types and are not interchangeable.
     */
    Provider<EventConfigProvider> eventConfigProvider;

    Provider<PropertiesProvider> propertiesProvider;

    Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

    Provider<Application> applicationProvider;

    Provider<UserPrefs> userPrefsProvider;

    Provider<Context> contextProvider;

    Provider<DatabaseDriverFactory> databaseDriverFactoryProvider;

    Provider<AppDatabase> appDatabaseProvider;

    Provider<EventMetadataStore> eventMetadataStoreProvider;

    /**
     * Not memoized: each get() calls provideIODispatcher again, and it is read by the scope,
     * CanUseKafkaClient, the batch handler and the publisher.
     */
    Provider<CoroutineDispatcher> ioProvider;

    /**
     * Also unmemoized: the event store, the batch handler, the publisher and each
     * NetworkStatusProvider trigger a separate provideScope call when they are built.
     */
    Provider<CoroutineScope> appScopeProvider;

    Provider<EventDbFactory> eventDbFactoryProvider;

    Provider<DateTimeUtility> dateTimeUtilityProvider;

    /**
     * EventConfig is derived once from the EventConfigProvider; ExpiredEventsDeleter,
     * ShouldDeleteEvents, the sync API, ProcessEvents and the three sync jobs read this, while the
     * batch handler, the publisher, the KafkaClient, CanUseKafkaClient and EventStore take the raw
     * EventConfigProvider.
     */
    Provider<EventConfig> eventConfigValueProvider;

    Provider<EventDataSource> eventDataSourceProvider;

    Provider<ExpiredEventsDeleter> expiredEventsDeleterProvider;

    Provider<HasDeletedEventsBefore> hasDeletedEventsBeforeProvider;

    Provider<MaybeInitializeExpiryTimestamp> maybeInitializeExpiryTimestampProvider;

    Provider<ShouldDeleteEvents> shouldDeleteEventsProvider;

    Provider<KafkaEventStore> kafkaEventStoreProvider;

    Provider<Json> jsonProvider;

    Provider<HttpClientProvider> httpClientProvider;

    Provider<EventSyncApi> eventSyncApiProvider;

    Provider<ConnectivityChecker> connectivityCheckerProvider;

    /**
     * Unmemoized and handed on as a Provider to ProcessEvents and the batch handler, so each get()
     * on it builds a new NetworkStatusProvider.
     */
    Provider<NetworkStatusProvider> networkStatusProvider;

    Provider<ProcessEvents> processEventsProvider;

    Provider<CountryRepo> countryRepoProvider;

    /**
     * Unmemoized; the batch handler, the KafkaClient and PublishEventMetaData receive this
     * provider itself, so each get() on it builds a new CanUseKafkaClient.
     */
    Provider<CanUseKafkaClient> canUseKafkaClientProvider;

    Provider<EventBatchHandler> eventBatchHandlerProvider;

    /**
     * Unmemoized, but every publisher it builds is given the same memoized batch handler.
     */
    Provider<EventPublisher> eventPublisherProvider;

    Provider<KafkaSDKClient> kafkaSDKClientProvider;

    Provider<WorkManagerProvider> workManagerProvider;

    Provider<EventSyncJob> eventSyncJobProvider;

    Provider<SyncTask> syncTaskProvider;

    Provider<SyncJobMarker> syncJobMarkerProvider;

    Provider<KafkaClient> kafkaClientProvider;

    Provider<EventSource> eventSourceProvider;

    Provider<EventStore> eventStoreProvider;

    Provider<EventSender> eventSenderProvider;

    Provider<PublishEventMetaData> publishEventMetaDataProvider;

    Provider<EventWorkerFactory> eventWorkerFactoryProvider;

    /**
     * The storage bindings, the scope and the event store. Each provider is assigned before a later
     * one reads it; the module methods that take a Provider get the field itself.
     */
    private void initializeCore(AnalyticsModule analyticsModule, StorageModule storageModule,
        Application applicationInstance, Context contextInstance,
        DateTimeUtility dateTimeUtilityParam, EventConfigProvider eventConfigProviderParam,
        PropertiesProvider propertiesProviderParam, AnalyticsDataMapper analyticsDataMapperParam,
        CoroutineContext coroutineContextParam, HttpClientProvider httpClientProviderParam,
        Json jsonParam, ConnectivityChecker connectivityCheckerParam) {
      this.coroutineContextProvider = InstanceFactory.create(coroutineContextParam);
      this.eventConfigProvider = InstanceFactory.create(eventConfigProviderParam);
      this.propertiesProvider = InstanceFactory.create(propertiesProviderParam);
      this.analyticsDataMapperProvider = InstanceFactory.create(analyticsDataMapperParam);
      this.applicationProvider = InstanceFactory.create(applicationInstance);
      // Memoized; ExpiredEventsDeleter, HasDeletedEventsBefore, MaybeInitializeExpiryTimestamp and
      // ShouldDeleteEvents receive this provider itself rather than a UserPrefs.
      this.userPrefsProvider = DoubleCheck.provider((Provider<UserPrefs>) () ->
          analyticsModule.provideUserPrefs$partnerApp_V5_134_3_productionRelease(applicationProvider.get()));
      this.contextProvider = InstanceFactory.create(contextInstance);
      // The driver factory is built from the Context, while UserPrefs and EventDbFactory use the
      // Application; AppDatabase wraps this driver factory, and both are memoized, so one database
      // serves the whole component.
      this.databaseDriverFactoryProvider = DoubleCheck.provider((Provider<DatabaseDriverFactory>) () -> storageModule.porterDbFactory(contextProvider.get()));
      this.appDatabaseProvider = DoubleCheck.provider((Provider<AppDatabase>) () -> storageModule.porterDatabase(databaseDriverFactoryProvider.get()));
      // The metadata store and the data source receive appDatabaseProvider itself rather than a
      // database, so they can look it up later; because that provider is memoized, every lookup
      // yields the same AppDatabase.
      this.eventMetadataStoreProvider = DoubleCheck.provider((Provider<EventMetadataStore>) () -> storageModule.providesEventMetaDataStore(appDatabaseProvider));
      this.ioProvider = (Provider<CoroutineDispatcher>) () -> analyticsModule.provideIODispatcher();
      this.appScopeProvider = (Provider<CoroutineScope>) () -> analyticsModule.provideScope(coroutineContextProvider.get(), ioProvider.get());
      this.eventDbFactoryProvider = DoubleCheck.provider((Provider<EventDbFactory>) () -> storageModule.provideEventDbFactory(applicationProvider.get()));
      this.dateTimeUtilityProvider = InstanceFactory.create(dateTimeUtilityParam);
      this.eventConfigValueProvider = DoubleCheck.provider((Provider<EventConfig>) () ->
          analyticsModule.provideConfig$partnerApp_V5_134_3_productionRelease(eventConfigProvider.get()));
      this.eventDataSourceProvider = DoubleCheck.provider((Provider<EventDataSource>) () -> storageModule.eventsDataSource(appDatabaseProvider));
      // Each get() builds a new deleter and resolves the data source, the config and the metadata
      // store at that moment; UserPrefs and DateTimeUtility stay behind their providers.
      this.expiredEventsDeleterProvider = (Provider<ExpiredEventsDeleter>) () -> new ExpiredEventsDeleter(userPrefsProvider,
          dateTimeUtilityProvider, eventDataSourceProvider.get(), eventConfigValueProvider.get(), eventMetadataStoreProvider.get());
      this.hasDeletedEventsBeforeProvider = (Provider<HasDeletedEventsBefore>) () -> new HasDeletedEventsBefore(userPrefsProvider);
      // Each initializer gets its own new HasDeletedEventsBefore from the unmemoized provider
      // above.
      this.maybeInitializeExpiryTimestampProvider = (Provider<MaybeInitializeExpiryTimestamp>) () -> new MaybeInitializeExpiryTimestamp(
          userPrefsProvider, dateTimeUtilityProvider, hasDeletedEventsBeforeProvider.get());
      this.shouldDeleteEventsProvider = (Provider<ShouldDeleteEvents>) () -> new ShouldDeleteEvents(userPrefsProvider,
          dateTimeUtilityProvider, eventConfigValueProvider.get());
      // The first get() resolves every argument once, so the unmemoized scope, deleter,
      // initializer and check held by the store are built a single time per component; later calls
      // return the stored instance without touching them.
      this.kafkaEventStoreProvider = DoubleCheck.provider((Provider<KafkaEventStore>) () -> analyticsModule.provideEventStore$partnerApp_V5_134_3_productionRelease(
          eventDataSourceProvider.get(), appScopeProvider.get(), expiredEventsDeleterProvider.get(), maybeInitializeExpiryTimestampProvider.get(),
          shouldDeleteEventsProvider.get(), eventMetadataStoreProvider.get()));
      this.jsonProvider = InstanceFactory.create(jsonParam);
      this.httpClientProvider = InstanceFactory.create(httpClientProviderParam);
      // Rebuilt on each get(); ProcessEvents is its only reader here, so each ProcessEvents comes
      // with a new sync API.
      this.eventSyncApiProvider = (Provider<EventSyncApi>) () -> analyticsModule.providesEventSyncService$partnerApp_V5_134_3_productionRelease(
          jsonProvider.get(), httpClientProvider.get(), eventConfigValueProvider.get());
      this.connectivityCheckerProvider = InstanceFactory.create(connectivityCheckerParam);
    }

    /**
     * Must run after initializeCore, because it reads the scope, the event store, the config and
     * the sync service assigned there.
     */
    private void initializeServices(AnalyticsModule analyticsModule, CoroutineContext coroutineContextParam,
        WorkManagerProvider workManagerProviderParam, EventSource eventSourceParam, CountryRepo countryRepoParam) {
      // The checker is passed as its provider, while the scope is resolved now, so each
      // NetworkStatusProvider holds the result of a separate provideScope call.
      this.networkStatusProvider = (Provider<NetworkStatusProvider>) () -> new NetworkStatusProvider(connectivityCheckerProvider, appScopeProvider.get());
      // Resolves a new sync API and the config, but hands over the network status and data source
      // providers unresolved.
      this.processEventsProvider = (Provider<ProcessEvents>) () -> analyticsModule.provideProcessEvents$partnerApp_V5_134_3_productionRelease(
          eventSyncApiProvider.get(), eventConfigValueProvider.get(), networkStatusProvider, eventDataSourceProvider);
      this.countryRepoProvider = InstanceFactory.create(countryRepoParam);
      this.canUseKafkaClientProvider = (Provider<CanUseKafkaClient>) () -> new CanUseKafkaClient(countryRepoProvider, eventConfigProvider.get(), ioProvider.get());
      // Memoized, so ProcessEvents and the other resolved arguments are fixed at first use; the
      // network status and CanUseKafkaClient arrive as providers and can still produce new
      // instances later.
      this.eventBatchHandlerProvider = DoubleCheck.provider((Provider<EventBatchHandler>) () -> analyticsModule.provideEventBatchHandler$partnerApp_V5_134_3_productionRelease(
          eventDataSourceProvider.get(), kafkaEventStoreProvider.get(), eventConfigProvider.get(), appScopeProvider.get(), processEventsProvider.get(),
          eventMetadataStoreProvider.get(), networkStatusProvider, canUseKafkaClientProvider, ioProvider.get()));
      this.eventPublisherProvider = (Provider<EventPublisher>) () -> analyticsModule.provideEventPublisher$partnerApp_V5_134_3_productionRelease(
          eventDataSourceProvider.get(), eventConfigProvider.get(), eventBatchHandlerProvider.get(), appScopeProvider.get(), ioProvider.get());
      // The EventDbFactory is passed as its provider, while the store and a newly built publisher
      // are resolved on the first call only.
      this.kafkaSDKClientProvider = DoubleCheck.provider((Provider<KafkaSDKClient>) () -> analyticsModule.provideKafkaSDKClient$partnerApp_V5_134_3_productionRelease(
          eventDbFactoryProvider, kafkaEventStoreProvider.get(), eventPublisherProvider.get()));
      this.workManagerProvider = InstanceFactory.create(workManagerProviderParam);
      // All three sync jobs get the same WorkManager and EventConfig.
      this.eventSyncJobProvider = DoubleCheck.provider((Provider<EventSyncJob>) () ->
          analyticsModule.provideEventSyncJob$partnerApp_V5_134_3_productionRelease(workManagerProvider.get(), eventConfigValueProvider.get()));
      this.syncTaskProvider = DoubleCheck.provider((Provider<SyncTask>) () ->
          analyticsModule.providesEventMetaDataSyncJob$partnerApp_V5_134_3_productionRelease(workManagerProvider.get(), eventConfigValueProvider.get()));
      this.syncJobMarkerProvider = DoubleCheck.provider((Provider<SyncJobMarker>) () ->
          analyticsModule.providesTrashEventSyncJob$partnerApp_V5_134_3_productionRelease(workManagerProvider.get(), eventConfigValueProvider.get()));
      // Resolving this at first use builds the SDK client and with it the store, batch handler and
      // publisher chain, plus the EventSyncJob and SyncTask; the SyncJobMarker and
      // CanUseKafkaClient stay behind providers.
      this.kafkaClientProvider = DoubleCheck.provider((Provider<KafkaClient>) () -> analyticsModule.provideKafkaClient$partnerApp_V5_134_3_productionRelease(
          coroutineContextProvider.get(), eventConfigProvider.get(), propertiesProvider.get(), analyticsDataMapperProvider.get(),
          kafkaSDKClientProvider.get(), eventSyncJobProvider.get(), syncTaskProvider.get(), canUseKafkaClientProvider, syncJobMarkerProvider));
      this.eventSourceProvider = InstanceFactory.create(eventSourceParam);
      // EventStore defers the metadata store through its provider, whereas EventSender receives
      // the resolved, memoized instance.
      this.eventStoreProvider = (Provider<EventStore>) () -> new EventStore(eventMetadataStoreProvider, eventConfigProvider.get());
      this.eventSenderProvider = (Provider<EventSender>) () -> new EventSender(eventMetadataStoreProvider.get());
      // Each get() makes a new store, sender and PublishEventMetaData; only the metadata store
      // behind them is shared.
      this.publishEventMetaDataProvider = (Provider<PublishEventMetaData>) () -> analyticsModule.providesPublishEventMetaData(
          coroutineContextProvider.get(), eventSourceProvider.get(), eventStoreProvider.get(), eventSenderProvider.get(), canUseKafkaClientProvider);
      // All three inputs reach the worker factory as unmemoized providers, so each get() on them
      // yields a new publisher, PublishEventMetaData or ExpiredEventsDeleter.
      this.eventWorkerFactoryProvider = DoubleCheck.provider((Provider<EventWorkerFactory>) () ->
          analyticsModule.provideWorkFactory(eventPublisherProvider, publishEventMetaDataProvider, expiredEventsDeleterProvider));
    }

    /**
     * Runs the two initializers and nothing else, so construction opens no database and touches no
     * WorkManager or network.
     */
    EventComponentImpl(AnalyticsModule analyticsModuleParam,
        StorageModule storageModuleParam, Application applicationInstance, Context contextInstance,
        DateTimeUtility dateTimeUtilityParam, EventConfigProvider eventConfigProviderParam,
        PropertiesProvider propertiesProviderParam, AnalyticsDataMapper analyticsDataMapperParam,
        CoroutineContext coroutineContextParam,
        HttpClientProvider httpClientProviderParam, Json jsonParam,
        WorkManagerProvider workManagerProviderParam, EventSource eventSourceParam,
        ConnectivityChecker connectivityCheckerParam, CountryRepo countryRepoParam) {

      initializeCore(analyticsModuleParam, storageModuleParam, applicationInstance, contextInstance, dateTimeUtilityParam, eventConfigProviderParam,
          propertiesProviderParam, analyticsDataMapperParam, coroutineContextParam, httpClientProviderParam, jsonParam, connectivityCheckerParam);
      initializeServices(analyticsModuleParam, coroutineContextParam, workManagerProviderParam, eventSourceParam, countryRepoParam);
    }

    /**
     * Memoized: the first call builds the whole client chain, and every later call returns that
     * same KafkaClient.
     */
    @Override
    public KafkaClient getClient() {
      return kafkaClientProvider.get();
    }

    /**
     * Memoized: repeated calls return one worker factory whether or not getClient has run, and the
     * objects it reaches share memoized pieces such as the batch handler and the event store.
     */
    @Override
    public EventWorkerFactory getEventWorkFactory() {
      return eventWorkerFactoryProvider.get();
    }
  }
}
