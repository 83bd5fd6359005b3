/*
 * Callback with one suspending completion hook, handed to TellaToInteractor as its listener.
 */
package orderflow.peldetor

interface TellaToListener {
    suspend fun onCompletion()
}
