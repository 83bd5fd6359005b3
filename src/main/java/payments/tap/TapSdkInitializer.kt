/*
 * Initializes the GoSell SDK with the request's secret key and the activity's package name, and
 * sets English only for non-RTL layouts. It records success or failure with the analytics
 * recorder. invoke reports the outcome as a Boolean and never rethrows.
 */
package payments.tap

import androidx.fragment.app.FragmentActivity
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineName
import app.payments.tap.RtlRequestValidator
import app.session3.PorterSessionManager
import app.elteno.model.TapSDKInitRequest
import company.tap.gosellapi.GoSellSDK
import `in`.porter.kmputils.payments.exceptions.TapSdkInitialisedFailureException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

/**
 * The scope joins the default dispatcher, the supplied context and a name. Because later elements
 * win in a context sum, a dispatcher in the supplied context replaces the default.
 */
class TapSdkInitializer(
    private val activity: FragmentActivity,
    private val analytics: PaymentAnalyticsRecorder,
    coroutineContext: CoroutineContext,
) : RtlRequestValidator,
    CoroutineScope by CoroutineScope(
        DispatcherProvider.defaultDispatcher + coroutineContext + CoroutineName("InitTapSDKImpl"),
    ) {

    private fun reportInitFailure(exception: Exception) {
        launch {
            // The thrown exception fails this launched coroutine, so it goes to the scope's Job or
            // exception handling instead of to invoke's caller.
            throw TapSdkInitialisedFailureException("Tap sdk init failure : $exception").withStatusCode()
        }
    }

    override operator fun invoke(request: TapSDKInitRequest, isRTL: Boolean): Boolean {
        return try {
            PorterSessionManager.startComponentSession("InitTapSDKImpl")
            logger.debug(message = { "TapSDKInitRequest " }, tag = "InitTapSDKImpl")
            GoSellSDK.init(activity, request.secretKey, activity.packageName)
            // When isRTL is true, no locale is set here, so the SDK keeps its own setting.
            if (isRTL.not()) GoSellSDK.setLocale("en")
            logger.debug(message = { "TapSDKInitRequest  ${activity.packageName}" }, tag = "InitTapSDKImpl")
            analytics.recordSdkInitSuccess(PaymentGateway.Tap)
            true
        } catch (e: Exception) {
            reportInitFailure(e)
            // A null exception message becomes the text "null".
            analytics.recordSdkInitFailure(PaymentGateway.Tap, e.message.toString())
            logger.debug(message = { "Tap sdk init failure : $e" }, tag = "InitTapSDKImpl")
            false
        }
    }

    companion object : LoggerProvider
}
