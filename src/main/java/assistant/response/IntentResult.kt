/*
 * Holds either an IntentResponse on success or the Throwable on failure, matched exhaustively by
 * callers.
 */
package assistant.response

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse

sealed class IntentResult {
    data class Success(val response: IntentResponse) : IntentResult()
    data class Failure(val error: Throwable) : IntentResult()
}
