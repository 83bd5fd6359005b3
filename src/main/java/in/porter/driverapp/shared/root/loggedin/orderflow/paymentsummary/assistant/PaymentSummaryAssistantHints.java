/*
 * Holds the payment-summary hints: a start AudioHint ("collect_cash", 1) and a Departure-phase
 * AssistantHint wrapping ("proceed", 3). The getter names differ from the field names they return.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant;

import org.jetbrains.annotations.NotNull;

import assistant.AssistantHint;
import hint.AudioHint;
import assistant.HintEvent;

public final class PaymentSummaryAssistantHints {
    @NotNull
    public final AudioHint onStartAudioHint = new AudioHint("collect_cash", 1);
    @NotNull
    public final AssistantHint actionHint = new AssistantHint(HintEvent.Phase.Departure.INSTANCE, new AudioHint("proceed", 3));

    @NotNull
    public final AssistantHint getPaymentSummaryActionHint() {
        return this.actionHint;
    }

    @NotNull
    public final AudioHint getPaymentSummaryOnStartAudioHint() {
        return this.onStartAudioHint;
    }
}
