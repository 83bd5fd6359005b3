package analytics.kafka.processor

import app.common.RecordingExceptionHandler
import app.events.config.EventConfigProvider
import app.events.data.EventDataSource
import app.events.model.AppEvent
import app.eventmetadata.EventMetadataStore
import datastore.KafkaEventStore
import javax.inject.Provider
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logger.android.logger
import network2.CanUseKafkaClient
import network2.NetworkStatusProvider

/**
 * [EventBatchHandler] acts as kafka event flusher.
 * It gets invoked in 2 way:
 * - when the network enters into connected state
 * - during initializing
 *
 * @param eventConfigProvider gives the instance of [app.events.config.EventConfig]
 * @param eventDataSource used to fetch events from DB which are yet to be sent to kafka
 * @param eventStore used to delete events from DB after successfully pushed to kafka
 * @param processEvents it is used to push an event to kafka
 * @param coroutineScope used to launch the co-routine
 * @param eventMetadataStore gives the instance of [EventMetadataStore]
 * @param networkStatusProvider provides the network state
 */
internal class EventBatchHandler
    constructor(
        eventConfigProvider: EventConfigProvider,
        private val eventDataSource: EventDataSource,
        private val eventStore: KafkaEventStore,
        private val processEvents: ProcessEvents,
        private val coroutineScope: CoroutineScope,
        private val eventMetadataStore: EventMetadataStore,
        private val networkStatusProvider: Provider<NetworkStatusProvider>,
        private val dispatcher: CoroutineDispatcher,
        private val canUseKafkaClient: Provider<CanUseKafkaClient>,
    ) {
        /**
         * batchConfig is having details about batch configurations.
         */
        private val batchConfig = eventConfigProvider.provideClientConfig()

        /**
         * This [AtomicBoolean] is being used to keep track of the data flush execution state.
         * It ensures that only one data flush operation is running at any time.
         */
        private val isProcessing = atomic(false)
        init {
            // The collector runs in coroutineScope for as long as that scope is active. Each
            // connected emission triggers one execute call.
            coroutineScope.launch {
                NetworkAwareBatchHandler().invoke()
            }
        }

        /**
         * To determine if events should be flushed to the Kafka server.
         *
         * @return [true] if:
         * - the event processing is not already in progress.
         * - the client is online otherwise [false].
         */
        private suspend fun canFlushEvents(): Boolean = networkStatusProvider.get().isOnline() && isProcessing.value.not()

        /**
         * Responsible for deleting all [events] from the database.
         *
         * @param events A list of [AppEvent] that have been processed.
         * @return [true] upon successful deletion.
         */
        private suspend fun deleteProcessedEvents(events: List<AppEvent>): Boolean {
            if (events.isNotEmpty()) {
                // Events without an id are skipped, so they are never deleted by this method.
                val eventsId = events.mapNotNull { it.id }
                eventStore.delete(eventsId)
            }
            // This returns true even when the list is empty, so an empty half of a batch counts as
            // a success.
            return true
        }

        /**
         * This method does 2 things:
         * - gets the events from the Database in chunk of [batchSize]
         * - starts processing of the chunked batch.
         *  When no events are left or the client goes offline, [isProcessing] is set as false.
         */
        private suspend fun flushEvents() {
            val batchSize = batchConfig.batchSize
            var offsetInt = 0
            /**
             * The network status is checked before the first fetch and again after every batch.
             * When the client is offline the processing flag is set back to false.
             */
            if (networkStatusProvider.get().isOnline().not()) {
                // execute set the flag to true before calling this, so it is released here when
                // the client is offline at the start.
                isProcessing.compareAndSet(true, false)
                return
            }
            /**
             * Request to fetch batch of events from database.
             * After a batch is processed pick another set of data;
             * else quit processing with setting processing flag as false.
             */
            var events = eventDataSource.getOldestEvents(batchSize.toLong(), offsetInt.toLong())
            do {
                if (events.isNotEmpty()) {
                    val isProcessSuccessful = processBatch(events)
                    // A failure counts the whole batch, even if one half was sent. A batch of 50
                    // with 20 auth events sent and 30 unauth events failed adds 50.
                    recordFailedBatch(isProcessSuccessful, events.size)
                    // The offset moves on by batchSize only when the batch was not sent, so a
                    // failed batch is not fetched again in this run and stays in the database.
                    // A sent batch is deleted, so the next rows move down to the same offset.
                    if (isProcessSuccessful.not()) {
                        offsetInt = offsetInt.plus(batchSize)
                    }
                } else {
                    // An empty fetch ends the run, so the flag is released before the break below.
                    isProcessing.compareAndSet(true, false)
                }

                if (events.isEmpty()) {
                    break
                } else if (networkStatusProvider.get().isOnline().not()) {
                    // The network is checked again after every batch so that a run stops without
                    // starting the next fetch once the client goes offline.
                    isProcessing.compareAndSet(true, false)
                    break
                }

                events = eventDataSource.getOldestEvents(batchSize.toLong(), offsetInt.toLong())
            } while (true)
        }

        /**
         * Processes a list of authentication events.
         *
         * @param authEvents The list of authentication events to process.
         * @return True if the processing is successful, false otherwise.
         */
        private suspend fun processAuthEvents(authEvents: List<AppEvent>): Boolean {
            if (authEvents.isEmpty()) {
                return true
            }

            val isSuccessful =
                processEvents.invoke(
                    events = authEvents,
                    isAuthEvent = true,
                )
            // Any result other than SUCCESS leaves these events in the database for a later run.
            if (isSuccessful == ProcessEvents.Result.SUCCESS) {
                return deleteProcessedEvents(authEvents)
            }
            return false
        }

        /**
         * Processes a batch of authenticated and unauthenticated events.
         *
         * This function processes the authenticated and unauthenticated events in parallel
         * using coroutines. It returns true if both the authenticated and unauthenticated
         * events were processed successfully, and false otherwise.
         *
         * @param events A list of events to be processed.
         * @return A boolean indicating whether the batch was processed successfully.
         */
        private suspend fun processBatch(events: List<AppEvent>): Boolean {
            val authEvents = mutableListOf<AppEvent>()
            val unAuthEvents = mutableListOf<AppEvent>()
            events.forEach {
                if (it.isAuthEvent()) {
                    authEvents.add(it)
                } else {
                    unAuthEvents.add(it)
                }
            }

            // Auth and unauth events are sent concurrently on dispatcher. Each half deletes only
            // its own events, and only when its send returns SUCCESS.
            val authDeferred =
                coroutineScope.async(dispatcher) {
                    processAuthEvents(authEvents)
                }
            val unAuthDeferred =
                coroutineScope.async(dispatcher) {
                    processUnAuthEvents(unAuthEvents)
                }
            // The result is true only when both halves succeed. If the auth half fails,
            // unAuthDeferred is not awaited here, but it was started in coroutineScope and is not
            // cancelled by this method.
            return authDeferred.await() && unAuthDeferred.await()
        }

        /**
         * Process a list of unauthenticated events.
         *
         * @param unAuthEvents The list of unauthenticated events to process.
         * @return True if the processing was successful, false otherwise.
         */
        private suspend fun processUnAuthEvents(unAuthEvents: List<AppEvent>): Boolean {
            if (unAuthEvents.isEmpty()) {
                return true
            }

            val isSuccessful =
                processEvents.invoke(
                    events = unAuthEvents,
                    isAuthEvent = false,
                )

            if (isSuccessful == ProcessEvents.Result.SUCCESS) {
                return deleteProcessedEvents(unAuthEvents)
            }
            return false
        }

        /**
         * Records a failed batch by updating the failed count in the event metadata store.
         *
         * @param isProcessed Indicates whether the batch was successfully processed or not.
         * @param eventsCount The size of the batch that was failed.
         */
        private suspend fun recordFailedBatch(
            isProcessed: Boolean,
            eventsCount: Int,
        ) {
            if (isProcessed.not()) {
                eventMetadataStore.updateFailedCount(eventsCount)
            }
        }

        /**
         * Executes the function to flush events to the server based on the network status.
         *
         * If the client is online and there is no event processing in progress, the function proceeds
         * to fetch batches of events and pass it on for processing.
         *
         * Otherwise, it logs the status.
         *
         */
        suspend fun execute() {
            // Failures are reported and logged instead of rethrown, so the connectivity collector
            // that calls execute keeps collecting after a failed flush.
            val result =
                runCatching {
                    // The flag check inside canFlushEvents can race with another caller, so the
                    // compareAndSet is what claims the flush; only the caller that flips it from
                    // false to true runs flushEvents.
                    if (canFlushEvents() && isProcessing.compareAndSet(false, true)) {
                        try {
                            flushEvents()
                        } finally {
                            isProcessing.compareAndSet(true, false)
                        }
                    } else {
                        val isConnected = networkStatusProvider.get().isOnline()
                        logger().debug(message = {
                            "Kafka client: event batch not processed with " +
                                "internet connectivity: $isConnected" +
                                "and isProcessing: ${isProcessing.value}"
                        }, tag = "EventBatchHandler")
                    }
                }
            result.onFailure {
                RecordingExceptionHandler.invoke(it)
                logger().error(message = {
                    "Kafka client: failed publishing events with " +
                        "isProcessing: $isProcessing and exception: ${it.message}"
                }, tag = "EventBatchHandler")
            }
        }

        /**
         * Class to handle events related to the network status.
         */
        inner class NetworkAwareBatchHandler {
            /**
             * Invokes the function to handle network status changes.
             *
             * This function collects the connectivity flow and filters the connectivity flow to only
             * send true values when can use kafka variable is true and when the connectivity is true.
             *
             */
            suspend fun invoke() {
                val connectivityFlow = networkStatusProvider.get().isConnectedStream
                connectivityFlow
                    .filter { it && canUseKafkaClient.get().invoke() }
                    .collect {
                        execute()
                    }
            }
        }
    }
