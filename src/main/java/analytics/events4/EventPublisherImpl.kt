/*
 * Runs the batch handler in two ways: flush runs it once on demand, and registerBatchProcessor
 * starts a background watcher. The watcher runs it whenever the data source's event count meets
 * the configured batch size.
 */
package analytics.events4

import app.events.config.EventConfig
import app.events.data.EventDataSource
import analytics.kafka.processor.EventBatchHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logger.android.logger

internal class EventPublisherImpl(
    private val eventDataSource: EventDataSource,
    private val eventConfig: EventConfig,
    private val batchHandler: EventBatchHandler,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : EventPublisher {
    override suspend fun flush() {
        logger().debug(message = { "Kafka client: event batch register via worker" }, tag = "EventPublisherImpl")
        // Runs the handler no matter how many events are stored, unlike the watcher, which checks
        // the count first.
        batchHandler.execute()
    }
    override suspend fun registerBatchProcessor() {
        logger().debug(message = { "Kafka client: event batch registering batch" }, tag = "EventPublisherImpl")
        // Returns as soon as the launch is made, while collection keeps running in the scope until
        // the scope is cancelled. Each call starts another collector, so two calls mean two
        // handler runs per qualifying count.
        coroutineScope.launch(dispatcher) {
            EventBatchTrigger().invoke()
        }
    }

    // Runs the batch handler each time the stored event count reaches the configured batch size.
    inner class EventBatchTrigger {
        suspend fun invoke(){
            // The filter passes every count at or above batchSize, not only the first one to reach
            // it. With a batch size of 10, counts 10 and 12 both trigger a run.
            eventDataSource.eventCount
                .filter { it >= eventConfig.batchSize }
                .collect {
                    batchHandler.execute()
                }
        }
    }
}
