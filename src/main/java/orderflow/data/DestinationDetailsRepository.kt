/*
 * Declares a flow of destination details and a suspending call that publishes a new value.
 */
package orderflow.data

import kotlinx.coroutines.flow.Flow
import orderflow.destination.DestinationDetails

interface DestinationDetailsRepository {

    val destinationDetails: Flow<DestinationDetails>

    suspend fun updateDestinationDetails(destinationDetails: DestinationDetails)
}
