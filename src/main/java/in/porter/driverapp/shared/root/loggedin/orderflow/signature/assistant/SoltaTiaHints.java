/*
 * Holds two signature-step hints: a start AudioHint ("signature", 1) and an Arrival-phase
 * AssistantHint wrapping ("proceed", 3). The getters drop the "Hint" suffix from the field names.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant;

import org.jetbrains.annotations.NotNull;

import assistant.AssistantHint;
import hint.AudioHint;
import assistant.HintEvent;

public final class SoltaTiaHints {
    @NotNull
    public final AudioHint signatureStartHint = new AudioHint("signature", 1);
    @NotNull
    public final AssistantHint signatureDoneHint = new AssistantHint(HintEvent.Phase.Arrival.INSTANCE, new AudioHint("proceed", 3));

    @NotNull
    public final AssistantHint getSignatureDone() {
        return this.signatureDoneHint;
    }

    @NotNull
    public final AudioHint getSignatureStart() {
        return this.signatureStartHint;
    }
}
