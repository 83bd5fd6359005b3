/*
 * Callback for the result: success carries nothing, failure carries an OnlineBlockReason.
 */
package app.bralalor

import app.status.OnlineBlockReason

interface GoOfflineListener {
    fun onGoOfflineSuccess()

    fun onGoOfflineFailure(reason: OnlineBlockReason)
}
