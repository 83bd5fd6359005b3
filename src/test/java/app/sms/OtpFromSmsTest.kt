package app.sms

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import app.activity.SmsRetriever
import app.either.Either2
import bundle.retrieval.BundleRetriever
import com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.porter.kmputils.commons.arrow.Either2 as Outcome
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The OTP screen reads the code from the SMS Retriever broadcast. The retriever's own
 * bundle keys and status mapping are used; only the Play-services registration is answered here.
 */
@RunWith(RobolectricTestRunner::class)
class OtpFromSmsTest {

    // The pattern the OTP screen (OtpInteractor.ListenForSMS) hands to the SMS provider.
    private val otpSms = SmsValidation(regex = "Your Acme app verification code is (\\d+).", keywords = mutableListOf())

    private fun readSms(status: Status, vararg messages: String?, fromAnotherApp: String? = null): Either2<SmsError, String> = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val retriever = SmsRetriever(activity)
        val registered = object : BundleRetriever {
            override val bundleParams = retriever.bundleParams
            override suspend fun registerRetriever(): Outcome<Unit> = Outcome.Success(Unit)
        }
        val provider = SmsProviderFactory().create(activity, registered)
        val sms = async(start = CoroutineStart.UNDISPATCHED) { provider.getSms(otpSms) }
        yield()
        if (fromAnotherApp != null) {
            activity.sendBroadcast(Intent(retriever.bundleParams.retrievedAction)
                .putExtra(retriever.bundleParams.statusField, status).putExtra(retriever.bundleParams.messageField, fromAnotherApp))
            shadowOf(getMainLooper()).idle()
            yield()
        }
        // Play services sends the retriever's broadcasts holding its send permission; the other app does not hold it.
        shadowOf(activity.application).grantPermissions(SEND_PERMISSION)
        for (message in messages) {
            val intent = Intent(retriever.bundleParams.retrievedAction)
                .putExtra(retriever.bundleParams.statusField, status)
            if (message != null) intent.putExtra(retriever.bundleParams.messageField, message)
            activity.sendBroadcast(intent)
            shadowOf(getMainLooper()).idle()
            // The SMS screen reads each message before the next comes.
            yield()
        }
        sms.await().also { provider.deregister() }
    }

    @Test
    fun theCodeIsTakenFromTheRetrievedSmsAndAnOtherSmsIsPassedOver() {
        assertEquals(
            Either2.Right("4821"),
            readSms(
                Status(CommonStatusCodes.SUCCESS),
                "Your parcel is on its way",
                "<#> Your Acme app verification code is 4821. abc123",
            ),
        )
    }

    @Test
    fun aCodeThatAnotherAppBroadcastsIsNotTaken() {
        assertEquals(
            Either2.Right("4821"),
            readSms(
                Status(CommonStatusCodes.SUCCESS),
                "<#> Your Acme app verification code is 4821. abc123",
                fromAnotherApp = "<#> Your Acme app verification code is 9999. abc123",
            ),
        )
    }

    @Test
    fun aTimedOutRetrieverEndsTheWaitWithTimeout() {
        assertEquals(Either2.Left(SmsError.Timeout), readSms(Status(15), null as String?))
    }
}
