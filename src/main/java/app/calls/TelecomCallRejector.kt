/*
 * Ends a call through the system telecom service and reports the platform's result, turning any
 * thrown exception into false.
 */
package app.calls

import android.content.Context
import android.telecom.TelecomManager

/**
 * Uses [TelecomManager] to reject an incoming or ongoing call
 */
internal class TelecomCallRejector(
    context: Context
) : CallRejector {

    private val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    override fun reject(): Boolean {
        var ringingEnded = false
        // Any exception, such as a permission failure, is swallowed, which leaves ringingEnded
        // false.
        try {
            ringingEnded = telecomManager.endCall()
        } catch (e: Exception) {
        }
        return ringingEnded
    }
}
