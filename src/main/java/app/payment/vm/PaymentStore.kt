/*
 * Extends Renderer of RegistrationVM with a Flow of PaymentUiEvent that observers collect.
 */
package app.payment.vm

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentStore : Renderer<RegistrationVM> {
    fun uiEvents(): Flow<PaymentUiEvent>
}
