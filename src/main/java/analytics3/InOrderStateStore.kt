/*
 * Suspending calls that read, set and clear an accepting-order state flag.
 */
package analytics3

interface InOrderStateStore {

    suspend fun isInOrderAcceptingState(): Boolean

    suspend fun removeAcceptingOrderState()

    suspend fun markInOrderAcceptingState()

}
