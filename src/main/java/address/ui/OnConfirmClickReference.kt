/*
 * A function object that calls the observer's confirm-button handler each time it is invoked.
 */
package address.ui

import address.observer.AddressCountryObserver

class OnConfirmClickReference(private val receiver: AddressCountryObserver): () -> Unit {
    override fun invoke() {
        receiver.onConfirmButtonClick()
    }
}
