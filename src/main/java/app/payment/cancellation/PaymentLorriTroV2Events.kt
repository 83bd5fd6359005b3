/*
 * View contract that renders PaymentLorriTroV2VM and exposes dismiss, go-back and continue taps as
 * Unit flows.
 */
package app.payment.cancellation

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentLorriTroV2Events :
    Renderer<PaymentLorriTroV2VM> {

    fun didTapDismissCTA(): Flow<Unit>

    fun didTapGoBackCTA(): Flow<Unit>

    fun didTapContinueCTA(): Flow<Unit>
}
