/*
 * Declares a contract to write a string status and observe it as a Flow.
 */
package statusstore

import kotlinx.coroutines.flow.Flow

interface StatusStore {
    fun updateStatus(status: String)

    fun getStatusFlow(): Flow<String>
}
