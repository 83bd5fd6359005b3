/*
 * Publishes destination details through a shared flow that updating code emits into and collectors
 * read.
 */
package orderflow.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import orderflow.destination.DestinationDetails

class DestinationDetailsRepositoryImpl : DestinationDetailsRepository {

    /**
     * Replay of one hands each new collector the latest value first.
     */
    private val destinationDetailsFlow = MutableSharedFlow<DestinationDetails>(replay = 1)

    override val destinationDetails: Flow<DestinationDetails> = destinationDetailsFlow

    override suspend fun updateDestinationDetails(destinationDetails: DestinationDetails) {
        destinationDetailsFlow.emit(destinationDetails)
    }
}
