/*
 * Callbacks passed to the interactor to dismiss the flow or proceed with a reason.
 */
package app.elnotor

import cancellation.CancellationReason

interface ElnoTorListener {
    fun dismissCancellationFlow()
    fun onProceedToConfirmation(cancellationReason: CancellationReason)
}
