package app.requestloan

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.data.Html
import com.zenrevan.android.driverapp.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import request.ButtonVM
import request.RequestViewState
import ui.assets.IconAsset

/**
 * Requesting a loan. The popup that RequestLoanBuilder inflates offers the loan and its
 * request-callback button, then shows the request in progress and the request received; each tap reaches the
 * popup's interactor as its own event (the request, the close, the acknowledgement).
 */
@RunWith(RobolectricTestRunner::class)
class RequestLoanTest {

    @Test
    fun theDriverRequestsACallbackAndAcknowledgesTheReceivedRequest() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // The builder inflates its view alone; it asks its dependency for nothing.
        val dependency = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RequestLoanBuilder.Dependencies::class.java)) { _, m, _ ->
            error("the popup asks its parent for ${m.name}")
        } as RequestLoanBuilder.Dependencies
        val popup = RequestLoanBuilder(dependency).createView(parent).also { parent.addView(it) }
        val clicks = popup.uiListener
        fun text(id: Int) = popup.findViewById<TextView>(id)!!.text.toString()

        popup.render(RequestViewState.NotRequestedVM(IconAsset.Loan, "Personal loan", Html("Up to <b>50,000</b>"), ButtonVM()))
        assertEquals("Personal loan", text(R.id.secondText))
        assertEquals("Up to 50,000", text(R.id.firstText))
        popup.findViewById<View>(R.id.button)!!.performClick()
        next(clicks.requestCallbackFlow)

        popup.render(RequestViewState.RequestingVM("Requesting a callback", ButtonVM()))
        // The request screen gave way to the one in progress.
        assertEquals("Requesting a callback", text(R.id.statusText))
        assertEquals(null, popup.findViewById<View>(R.id.secondText))

        popup.render(RequestViewState.RequestedSuccessVM(IconAsset.LoanRequestSuccess, "Request received", "We will call you", ButtonVM()))
        assertEquals("Request received", text(R.id.firstText))
        assertEquals("We will call you", text(R.id.secondText))
        popup.findViewById<View>(R.id.button)!!.performClick()
        next(clicks.acknowledgeFlow)
        popup.findViewById<View>(R.id.firstImage)!!.performClick()
        next(clicks.cancelFlow)
    }

    private suspend fun next(events: Flow<Unit>) = withTimeout(10_000) { events.first() }
}
