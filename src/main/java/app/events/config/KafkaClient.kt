/*
 * Sends app events to a Kafka SDK client through the shared analytics client base, after a
 * one-time setup. init checks a volatile flag both before and inside a mutex, so concurrent
 * callers cannot run initActual at the same time, and once setup has succeeded they skip it. On
 * success the client publishes INITIALISED and starts the metadata, event and trash sync jobs in
 * that order. Each recorded event first passes a Kafka gate, and any failure is logged and
 * recorded rather than thrown.
 */
package app.events.config

import analytics7.Marker
import analytics9.AnalyticsClientAbs
import analytics9.InitializationState
import app.analytics.filter.EventFilter
import app.common.recordException
import app.events.config.AnalyticsDataMapper.AppEventData
import app.sync2.EventSyncJob
import app.sync2.SyncJobMarker
import app.sync2.SyncTask
import properties.PropertiesProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network2.CanUseKafkaClient

class KafkaClient(
    propertiesProvider: PropertiesProvider,
    filterStrategy: EventFilter,
    analyticsDataMapper: AnalyticsDataMapper,
    coroutineContext: CoroutineContext,
    configProvider: EventConfigProvider,
    private val kafkaSDKClient: KafkaSDKClient,
    private val eventSyncJob: EventSyncJob,
    private val eventMetaDataSyncJob: SyncTask,
    private val canUseKafkaClient: Provider<CanUseKafkaClient>,
    private val trashEventSyncJob: Provider<SyncJobMarker>,
) : AnalyticsClientAbs(
    propertiesProvider,
    filterStrategy,
    analyticsDataMapper,
    coroutineContext,
) {

    /**
     * Volatile so the unlocked read in init sees a value set under the mutex by another thread.
     */
    @Volatile
    private var initialized = false
    private val mutex = Mutex()
    /**
     * Starts as UNINITIALISED and later becomes INITIALISED or INIT_FAILED; because a failed init
     * leaves the flag false, a later call can retry and emit again.
     */
    private val clientStatusFlow = MutableStateFlow(InitializationState.UNINITIALISED)

    private val clientConfig: EventConfig = configProvider.provideClientConfig()

    override val clientName: String
        get() = "KAFKA"

    override val clientStatus: StateFlow<InitializationState>
        get() = clientStatusFlow.asStateFlow()

    override suspend fun init(): Boolean {
        // Fast path that returns true without taking the lock once setup is done.
        if (initialized) {
            logger.debug(
                message = { "Kafka client: initialise failed with kafka flag: $canUseKafkaClient and isInitialized: $initialized" },
                tag = "KafkaClient",
            )
            return initialized
        }
        mutex.withLock {
            // Checked again under the lock so that a caller which waited on the mutex while
            // another finished setup does not repeat it.
            if (!initialized) {
                // Exceptions are reported as INIT_FAILED instead of propagating, so callers learn
                // the outcome only from the returned flag.
                kotlin.runCatching { initActual() }
                    .onFailure { initThrowable ->
                        recordException(initThrowable)
                        logger.debug(
                            message = { "Kafka client: initialise failed with exception: $initThrowable" },
                            tag = "KafkaClient",
                        )
                        clientStatusFlow.emit(InitializationState.INIT_FAILED)
                    }
            }
        }
        return initialized
    }

    private suspend fun initActual() {
        kafkaSDKClient.init()
        // Set right after the SDK starts, before the sync jobs run.
        initialized = true
        clientStatusFlow.emit(InitializationState.INITIALISED)
        eventMetaDataSyncJob.execute()
        eventSyncJob.execute()
        trashEventSyncJob.get().execute()
        logger.debug(
            message = { "Kafka client: initialise successful" },
            tag = "KafkaClient",
        )
    }

    /**
     * Login and logout have no effect on this client.
     */
    override suspend fun onLogin(userId: String) {
        return
    }

    override suspend fun onLogout() {
        return
    }

    override suspend fun recordEventActual(eventData: Marker) {
        val eventName = (eventData as? AppEventData)?.eventName
        // The gate is read through the provider on every event, so its current value applies each
        // time; when it is closed the event is dropped rather than queued, and init is attempted.
        if (!canUseKafkaClient.get().invoke()) {
            logger.debug(
                message = { "Kafka client: Recording skipped: $eventName with isInitialized: $initialized" },
                tag = "KafkaClient",
            )
            init()
            return
        }
        kotlin.runCatching {
            recordEventInternal(eventData)
        }.onFailure { throwable ->
            recordException(throwable)
            logger.debug(
                message = { "Kafka client: Recording failed for event: $eventName with exception: $throwable" },
                tag = "KafkaClient",
            )
        }
    }

    private suspend fun recordEventInternal(data: Marker) {
        (data as? AppEventData)?.let {
            kafkaSDKClient.recordEvent(it.toAppEvent())
        }
    }

    companion object
}
