package app.analytics.kinesis

import analytics.AnalyticsConfig
import analytics.StreamDestination
import analytics9.AnalyticsClientAbs
import analytics9.DefaultAnalyticsDataMapper
import analytics9.DefaultMappedData
import analytics9.InitializationState
import analytics7.Marker
import properties.PropertiesProvider
import app.analytics.filter.EventFilter
import app.common.recordException
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import kotlin.coroutines.CoroutineContext

/**
 *
 * The [KinesisClient] class is responsible for managing the lifecycle of Amazon Kinesis, which includes initializing the
 * KinesisRecorder, saving events, and submitting them.
 *
 * @property propertiesProvider the provider to fetch the properties from
 * @property filterStrategy the strategy for filtering out analytics events from here
 * @property analyticsDataMapper the strategy use for mapping events to formatted [DefaultMappedData]
 * @property context the coroutine context to call analytics client interface suspend functions
 * @property kinesisClientConfig fetches the config which used for setting up the client
 * @property kinesisSDKClient the element responsible for interacting with the AWS Kinesis API
 * @property coroutineScope the coroutine scope in which the tasks will be executed
 *
 */
class KinesisClient(
    propertiesProvider: PropertiesProvider,
    filterStrategy: EventFilter,
    analyticsDataMapper: DefaultAnalyticsDataMapper,
    context: CoroutineContext,
    private val kinesisClientConfig: KinesisClientConfigProvider,
    private val kinesisSDKClient: KinesisSDKClient,
    private val coroutineScope: CoroutineScope,
) : AnalyticsClientAbs(propertiesProvider, filterStrategy, analyticsDataMapper, context) {
    override val clientName: String = "Kinesis"
    /**
     * These getters re-read the provider on every access, so each call sees the current stream,
     * region and canUseSDK values.
     */
    private val kinesisConfig: StreamDestination
        get() = awsAnalyticsConfig.kinesisClientConfig

    private val clientConfigProvider: KinesisClientConfig
        get() = kinesisClientConfig.provideClientConfig()

    private val awsAnalyticsConfig: AnalyticsConfig
        get() = clientConfigProvider.awsAnalyticClientsConfigProvider.get()

    private val _clientStatus = MutableStateFlow(InitializationState.UNINITIALISED)
    override val clientStatus: StateFlow<InitializationState>
        get() = _clientStatus.asStateFlow()

    /**
     * Started at construction so submit signals are handled from the start; submitAllEvents skips
     * them while the recorder is not initialised.
     */
    init {
        launch {
            collectAppLifecycle()
        }
    }

    /**
     * Initializes the Kinesis client once the country is available and updates [clientStatus].
     *
     * @return `true` if the recorder is initialised; `false` otherwise.
     */
    override suspend fun init(): Boolean {
        // A country failure returns false without emitting, so clientStatus keeps its previous
        // value. A recorder init that throws still passes here and is judged by
        // isRecorderInitialised below.
        if (!maybeUpdateKinesisRecorder()) return false
        return if (kinesisSDKClient.isRecorderInitialised()) {
            // tryEmit on a MutableStateFlow always succeeds, so no suspension is needed.
            _clientStatus.tryEmit(InitializationState.INITIALISED)
            logger.debug { "kinesis initialise successful" }
            true
        } else {
            logger.debug { "kinesis initialise failed" }
            _clientStatus.tryEmit(InitializationState.INIT_FAILED)
            false
        }
    }

    /**
     * Handles user login events by updating the Kinesis recorder in the background when the SDK can be used.
     */
    override suspend fun onLogin(userId: String) {
        if (awsAnalyticsConfig.canUseSDK) {
            // Fire-and-forget: onLogin returns before the recorder is updated, the result is
            // ignored and clientStatus is not changed.
            coroutineScope.launch(DispatcherProvider.ioDispatcher) {
                maybeUpdateKinesisRecorder()
            }
        }
    }

    /**
     * Handles user logout events by updating the Kinesis recorder in the background when the SDK can be used.
     */
    override suspend fun onLogout() {
        if (awsAnalyticsConfig.canUseSDK) {
            coroutineScope.launch(DispatcherProvider.ioDispatcher) {
                maybeUpdateKinesisRecorder()
            }
        }
    }

    /**
     * Records an event to the Kinesis stream.
     *
     * This method saves the event on the IO dispatcher.
     *
     * @param event The event to be recorded on the Kinesis stream.
     *
     * @throws IllegalStateException if the [kinesisSDKClient] is not properly initialized.
     *
     */
    override suspend fun recordEventActual(event: Marker) =
        withContext(DispatcherProvider.ioDispatcher) {
            if (kinesisSDKClient.isRecorderInitialised()) {
                saveRecord(event)
            } else {
                logger.debug { "Recording failed because recorder is null" }
                // Throws IllegalStateException to the caller rather than dropping the event
                // quietly.
                error("KinesisRecorder is not initialised")
            }
        }

    /**
     * This method saves the event data to the configured Kinesis stream.
     *
     * @param eventData The data of the event which needs to be saved.
     * @throws IllegalStateException if the [eventData] doesn't match [DefaultMappedData] format.
     */
    private fun saveRecord(eventData: Marker) {
        // With canUseSDK off, the event is dropped silently and no exception reaches the caller.
        if (awsAnalyticsConfig.canUseSDK) {
            // Only DefaultMappedData can be sent; any other Marker throws IllegalStateException.
            val mappedData = eventData as? DefaultMappedData ?: error("Invalid MappedData")

            runCatching {
                kinesisSDKClient.saveRecord(mappedData.value, kinesisConfig.streamName)
            }.onSuccess {
                logger.debug { "kinesis record saved successfully $eventData" }
            }.onFailure { exception ->
                logger.error(exception) { "SaveRecord failed for $mappedData" }
                // Rethrown after logging so the caller of recordEventActual sees the save failure.
                throw exception
            }
        }
    }

    /**
     * Conditionally update the Kinesis recorder.
     *
     * The recorder is initialised only once the country could be fetched; initialisation failures are
     * recorded and logged.
     *
     * @return `false` if the country could not be fetched; `true` otherwise.
     */
    private suspend fun maybeUpdateKinesisRecorder(): Boolean {
        var processed = false
        if (canUpdateKinesisRecorder()) {
            // Set once the country is fetched, even if initKinesisRecorder then throws. That
            // failure is recorded and logged but never rethrown.
            processed = true
            runCatching {
                initKinesisRecorder()
            }.onFailure { error ->
                recordException(error)
                logger.error(error) { "updating kinesis recorder failed" }
            }
        }

        return processed
    }

    /**
     * Method to submit all pending Kinesis events.
     *
     * When called, the method checks if the Kinesis recorder is initialized, and if so, it attempts to submit all
     * the recorded events to the Kinesis stream.
     */
    private suspend fun submitAllEvents() {
        if (!kinesisSDKClient.isRecorderInitialised()) {
            logger.debug { "SubmitAllEvents failed: KinesisRecorder not initialized" }
            return
        }

        logger.debug { "calling submit all events" }
        // Failures are swallowed here because this runs inside the collect lambda, where an
        // escaping exception would end the collection and stop all later submits.
        runCatching {
            kinesisSDKClient.submitAllRecords()
        }.onSuccess {
            logger.debug { "all events submitted successfully" }
        }.onFailure {
            recordException(it)
            logger.debug { "Event submission failed ${it.message}" }
        }
    }

    /**
     * Initializes the Kinesis recorder for the configured AWS region.
     */
    private suspend fun initKinesisRecorder() =
        kinesisSDKClient.initKinesisRecorder(kinesisConfig.awsRegion)

    /**
     * Checks whether the country could be fetched; any failure is recorded.
     *
     * @return `true` if the country was fetched; `false` otherwise.
     */
    private suspend fun canUpdateKinesisRecorder(): Boolean {
        var processed = false
        runCatching {
            with(clientConfigProvider.countryRepo) {
                awaitCountry()
            }
            // Reached only when awaitCountry returns normally, so any thrown error leaves this
            // false.
            processed = true
        }.onFailure { error ->
            recordException(error)
        }
        return processed
    }

    // Submits all pending events each time the SDK client signals it.
    private suspend fun collectAppLifecycle(): Nothing =
        kinesisSDKClient.submitAllEventsStream.collect {
            // Runs sequentially, so a slow submit delays handling of the next signal.
            submitAllEvents()
        }

    companion object : LoggerProvider
}
