/*
 * Exposes retry clicks as a flow of Unit events.
 */
package networkunavailable

import kotlinx.coroutines.flow.Flow

interface NetworkUnavailablePresenter {
    fun retryClicks(): Flow<Unit>
}
