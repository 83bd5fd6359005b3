/*
 * Holds one AudioHint, built from the string "rate_customer" and the number 3. It is created once
 * per instance and returned unchanged by its getter.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant;

import org.jetbrains.annotations.NotNull;

import hint.AudioHint;

public final class QuasaTixHints {
    @NotNull
    public final AudioHint normeTraAudioHint = new AudioHint("rate_customer", 3);

    @NotNull
    public final AudioHint getNormeTraAudioHint() {
        return this.normeTraAudioHint;
    }
}
