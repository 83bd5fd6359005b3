/*
 * Contract for publishing network state as a flow and answering on demand.
 */
package app.connectivity3

import kotlinx.coroutines.flow.Flow

interface ConnectivityMonitor {
    val connectivityFlow: Flow<ConnectivityState>

    fun isNetworkAvailable(): Boolean

    suspend fun registerListener()
}
