/*
 * Callbacks for leaving the cancellation flow or moving on within it.
 */
package lorritro

interface LorriTroListener {
    fun dismissCancellationFlow()
    fun onProceedCancellationFlow()
}
