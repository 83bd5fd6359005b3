/*
 * Turns a matching SMS broadcast into an Either result on a shared flow. The status extra decides
 * between the message text, a timeout and a cancellation. tryEmit does not suspend, so whether a
 * result is kept when nothing is collecting depends on how newMutableSharedFlow sets up its
 * buffer.
 */
package app.sms2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.newMutableSharedFlow
import app.either.Either2
import app.either.left
import app.either.right
import app.sms.SmsError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SmsReceiver(
    private val smsParams: SmsBundleParams
) : BroadcastReceiver() {

    private val resultFlow: MutableSharedFlow<Either2<SmsError, String>> = newMutableSharedFlow()

    val smsResultStream: Flow<Either2<SmsError, String>>
        get() = resultFlow.asSharedFlow()


    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with another action, and intents without extras, produce no result at all.
        if (intent.action != smsParams.retrievedAction) return
        val bundle = intent.extras ?: return
        // This lookup sits outside the try, so a missing status extra throws out of onReceive
        // rather than becoming an InvalidSMS result.
        val statusField = bundle.get(smsParams.statusField)!!
        val status = smsParams.statusMapper.invoke(statusField)

        try {
            val result = when (status) {
                SmsStatus.Success -> {
                    // A missing or non-String message makes this cast throw, and the catch below
                    // reports that as InvalidSMS.
                    val msg = bundle.get(smsParams.messageField) as String
                    msg.right()
                }

                SmsStatus.Timeout -> SmsError.Timeout.left()
                SmsStatus.Unknown -> SmsError.Cancelled.left()
            }
            resultFlow.tryEmit(result)
        } catch (error: Throwable) {
            resultFlow.tryEmit(SmsError.InvalidSMS(error).left())
        }
    }
}
