/*
 * Records an EventsTrashLimitExceededException, with the current event metadata counts as
 * attributes, when the Kafka client is usable and the trash share is above its threshold. The
 * checks run in order and stop at the first false, so metadata is read and the exception recorded
 * only after both pass.
 */
package network2

import `in`.porter.kmputils.analytics.analyticsclients.kafka.EventsTrashLimitExceededException
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logger.android.logger

class PublishEventMetaData(
    coroutineContext: CoroutineContext,
    private val eventsMetaDataAnalytics: EventSource,
    private val isTrashLimitBreached: EventStore,
    private val getEventMetaData: EventSender,
    private val canUseKafkaClient: Provider<CanUseKafkaClient>
) : CoroutineScope by CoroutineScope(coroutineContext) {

    suspend operator fun invoke() {
        if (!canUseKafkaClient.get().invoke()) return
        if (!isTrashLimitBreached()) return
        val map = getEventMetaData()
        logger().debug(message = { "Kafka client: trash limit exceeded with data: $map" }, tag = TAG)
        eventsMetaDataAnalytics.recordException(EventsTrashLimitExceededException, map)
    }

    companion object {
        private const val TAG = "MaybeRecordTrashLimitBreachedException"
    }
}
