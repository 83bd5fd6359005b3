/*
 * Holds the reason to go offline and an optional card error, which is either a message, a skip
 * marker or null for none.
 */
package app.oblalia

import app.status.OnlineBlockReason

data class BralaLorState(
    val goOfflineReason: OnlineBlockReason,
    val error: CardError?,
) {
    sealed class CardError {
        data class Generic(val message: String) : CardError()
        data object Skipped : CardError()
    }
}
