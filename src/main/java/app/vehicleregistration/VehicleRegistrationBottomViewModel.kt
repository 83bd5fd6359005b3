/*
 * Holds the bottom bar's state through ComposeUiEventsRenderer, typed to RegistrationVM, and
 * serves the inherited events stream as PaymentStore's uiEvents flow.
 */
package app.vehicleregistration

import app.base.ComposeUiEventsRenderer
import app.payment.vm.PaymentStore
import app.payment.vm.PaymentUiEvent
import app.payment.vm.RegistrationVM
import kotlinx.coroutines.flow.Flow

class VehicleRegistrationBottomViewModel : ComposeUiEventsRenderer<RegistrationVM, PaymentUiEvent>(),
    PaymentStore {
    override fun uiEvents(): Flow<PaymentUiEvent> {
        return events
    }
}
