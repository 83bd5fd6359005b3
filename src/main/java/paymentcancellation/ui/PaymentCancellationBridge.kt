package paymentcancellation.ui

import app.base.ComposeUiEventsRenderer
import app.payment.cancellation.PaymentLorriTroV2Events
import app.payment.cancellation.PaymentLorriTroV2VM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Splits the sheet's single events stream into the dismiss, go-back and continue taps that
 * PaymentLorriTroV2Interactor collects; each event reaches exactly one of the three flows.
 */
class PaymentCancellationBridge :
    ComposeUiEventsRenderer<PaymentLorriTroV2VM, PaymentCancellationUiEvent>(),
    PaymentLorriTroV2Events {

    override fun didTapDismissCTA(): Flow<Unit> =
        events.filter { it is PaymentCancellationUiEvent.OnDismissClick }.map { }

    override fun didTapGoBackCTA(): Flow<Unit> =
        events.filter { it is PaymentCancellationUiEvent.OnBackClick }.map { }

    override fun didTapContinueCTA(): Flow<Unit> =
        events.filter { it is PaymentCancellationUiEvent.OnContinueClick }.map { }
}
