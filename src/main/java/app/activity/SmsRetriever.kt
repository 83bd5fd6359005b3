/*
 * Adapts the Play services SMS Retriever API to the BundleRetriever interface. bundleParams tells
 * a broadcast reader which action and extras to look at and how to turn the status extra into an
 * SmsStatus. registerRetriever starts the retriever and suspends until the start task reports
 * success or failure.
 */
package app.activity

import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever as ClientProvider
import app.sms2.SmsBundleParams
import app.sms2.SmsStatus
import bundle.retrieval.BundleRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.porter.kmputils.commons.arrow.Either2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SmsRetriever(private val activity: Activity) : BundleRetriever {
    override val bundleParams = SmsBundleParams(
        retrievedAction = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
        statusField = "com.google.android.gms.auth.api.phone.EXTRA_STATUS",
        messageField = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
        statusMapper = ::mapStatus
    )

    private fun mapStatus(it: Any?): SmsStatus {
        // The cast throws ClassCastException if the status extra is null or is not a Status.
        it as Status
        return toResult(it)
    }

    private fun toResult(status: Status): SmsStatus {
        return when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> SmsStatus.Success
            15 /* Timeout */ -> SmsStatus.Timeout
            else -> SmsStatus.Unknown
        }
    }

    /**
     * A failed start is returned as Either2.raise carrying the task's exception, not thrown, so
     * callers must check the result.
     */
    override suspend fun registerRetriever(): Either2<Unit> = suspendCoroutine {
        val task = ClientProvider.getClient(activity).startSmsRetriever()
        task.addOnSuccessListener { _ ->
            it.resume(Either2.just(Unit))
        }.addOnFailureListener { error ->
            it.resume(Either2.raise(error))
        }
    }
}
