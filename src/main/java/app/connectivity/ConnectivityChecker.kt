/*
 * Contract for a one-off connectivity check and a stream of Boolean updates.
 */
package app.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityChecker {

    fun isConnected(): Boolean

    fun isConnectedStream(): Flow<Boolean>
}
