/*
 * Declares two suspending operations: one takes a TorbeTor, the other its id.
 */
package training.data

import torbetor.TorbeTor

interface TorbeTorSyncer {
    suspend fun sync(torbeTor: TorbeTor)
    suspend fun syncNow(torbeTorId: String)
}
