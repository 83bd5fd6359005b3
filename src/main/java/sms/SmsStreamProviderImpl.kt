/*
 * Registers an SMS retriever through the bundle adapter. Only if that succeeds does it register
 * the broadcast receiver on the activity for the retrieved action, limited to senders holding the
 * SMS retriever send permission. If retriever registration fails, that failure is returned and no
 * receiver is registered. The registered flag ensures deregister unregisters only after a
 * successful registration.
 */
package sms

import `in`.porter.kmputils.commons.arrow.Either2 as Either
import `in`.porter.kmputils.commons.arrow.Either2.Failure as Failed
import `in`.porter.kmputils.commons.arrow.Either2.Success as Succeeded
import android.app.Activity
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.either.Either2 as Outcome
import app.sms.SmsError
import app.sms2.SmsReceiver
import bundle.retrieval.BundleRetriever
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.flow.Flow
import logger.android.LoggerProvider

class SmsStreamProviderImpl(
    private val activity: Activity,
    private val adapter: BundleRetriever
) : SmsStreamProvider {
    private val smsReceiver = SmsReceiver(adapter.bundleParams)
    private var registered = false

    override suspend fun getSmsStream(): Either<Flow<Outcome<SmsError, String>>> {
        val smsResultStream = smsReceiver.smsResultStream

        val registerResult: Either<Unit> = adapter.registerRetriever()
        if (registerResult is Succeeded) {
            logger.debug(message = { registeringMessage() }, tag = "SmsStreamProviderImpl")
            ContextCompat.registerReceiver(
                activity,
                smsReceiver,
                IntentFilter(adapter.bundleParams.retrievedAction),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            registered = true
        }

        // A failure comes back as the same Failed instance. Otherwise the receiver's stream, read
        // before registration, is wrapped in Succeeded.
        return (registerResult as? Failed) ?: Succeeded(smsResultStream)
    }

    private fun registeringMessage(): String = "Registering SmsBroadcastReceiver."

    override fun deregister() {
        // Android's unregisterReceiver throws for a receiver that is not registered, so the flag
        // guards the call and makes repeat calls do nothing.
        if (registered) {
            activity.unregisterReceiver(smsReceiver)
            registered = false
            logger.debug(message = { unregisteredMessage() }, tag = "SmsStreamProviderImpl")
        }
    }

    private fun unregisteredMessage(): String = "Un-registered SmsBroadcastReceiver."

    companion object : LoggerProvider
}
