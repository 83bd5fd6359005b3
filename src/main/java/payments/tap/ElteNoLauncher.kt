/*
 * Runs one Tap card payment for an ElteNoRequest and suspends until a result arrives. The theme
 * listener styles the SDK, the session factory builds a session wired to the shared delegate, and
 * the launcher waits on that delegate's result stream while the session runs on the given
 * activity. Analytics records that the vendor SDK was invoked.
 */
package payments.tap

import androidx.fragment.app.FragmentActivity
import app.payments.tap.ElteNoUseCase
import app.payments.tap.TapThemeListener
import app.elteno.model.ElteNoResult
import app.elteno.model.ElteNoResult.ElteNoFailure
import `in`.porter.kmputils.payments.entities.ElteNoRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import logger.android.LoggerProvider
import payments.PaymentAnalyticsRecorder
import resources.PaymentGateway

class ElteNoLauncher(
    private val configureTapTheme: TapThemeListener,
    private val createTapSession: SessionFactory,
    private val activity: FragmentActivity,
    private val tapSessionDelegate: TapSessionDelegate,
    private val analytics: PaymentAnalyticsRecorder,
) : ElteNoUseCase {

    /**
     * Order matters here. The theme goes onto the shared ThemeObject, then the session is built,
     * the wait for its result begins (the delegate's stream keeps nothing for a late collector),
     * and only then is the session started.
     */
    override suspend operator fun invoke(request: ElteNoRequest): ElteNoResult = coroutineScope {
        val componentName = "LaunchTapImpl"
        logger.debug(message = { "LaunchTapImpl invoke called" }, tag = componentName)
        configureTapTheme.invoke(request.payload.tapTheme)
        logger.debug(message = { "LaunchTapImpl configureTapTheme done" }, tag = componentName)
        val session = createTapSession.invoke(request, tapSessionDelegate)
        logger.debug(message = { "LaunchTapImpl createTapSession.invoke(getDummyCustomer()) done session = $session" }, tag = componentName)
        // UNDISPATCHED runs the block on the current thread until its first suspension, so
        // collection of the result stream has begun before start is called. A result emitted
        // during start therefore cannot be missed.
        val response = async(start = CoroutineStart.UNDISPATCHED) { tapSessionDelegate.resultStream.firstOrNull() }
        session.start(activity)
        analytics.recordVendorSdkInvokedEvent(PaymentGateway.Tap)
        logger.debug(message = { "LaunchTapImpl session started" }, tag = componentName)
        // firstOrNull gives null when the stream completes without emitting, and that case becomes
        // a generic failure rather than a null result.
        response.await() ?: ElteNoFailure("null", "unknown error")
    }

    /**
     * The companion supplies the logger used above.
     */
    companion object : LoggerProvider
}
