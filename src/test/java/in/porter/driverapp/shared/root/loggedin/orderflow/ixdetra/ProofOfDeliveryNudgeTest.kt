package `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import app.ixdetra.IxdeTraEvent
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.beltezo.podOrder
import `in`.porter.driverapp.shared.root.loggedin.beltezo.screen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.flow.UndefinedFlowType
import app.rendano.IxdeTraViewModel
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import calvelia.CalveLia
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import `in`.porter.kmputils.commons.localization.EnglishLocale
import ixdetra.IxdeTraListener
import ixdetra.IxdeTraParams
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import rendano.IxdeTraMapper
import rendano.IxdeTraVM
import rendano.IxdeTraView
import java.lang.reflect.Proxy

/**
 * The proof-of-delivery nudge at the trip's start: "no" asks for confirmation, and a confirmed "no"
 * asks the backend to drop proof of delivery for the order ("yes": ProofOfDeliveryScanTest). When that fails twice (an
 * error or a refusal), the order goes on with proof of delivery after all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class ProofOfDeliveryNudgeTest {

    private class Sheet(vararg answers: Any) {
        val heard = mutableListOf<String>()
        val rendered = mutableListOf<IxdeTraVM>()
        val cancelled = mutableListOf<String>()
        val no = MutableSharedFlow<Unit>()
        val confirmNo = MutableSharedFlow<Unit>()
        private val backend = ArrayDeque(answers.toList())
        private val handler = CoroutineExceptionHandler { _, e -> heard += "error ${e.message}" }
        init {
            IxdeTraInteractor(
                StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
                InteractorCoroutineExceptionHandler(handler, handler, handler), flowOf(EnglishLocale),
                IxdeTraMapper(IxdeTraStrings("Did the customer give a copy?", "Proof of delivery", "OK", "Yes", "No",
                    "Sure no copy?", "Without a copy the trip ends normally", "Yes, no copy", "Go back")),
                IxdeTraViewModel(Dispatchers.Unconfined),
                IxdeTraParams("CRN42", EnglishLocale, UndefinedFlowType.UNDEFINED_FLOW),
                object : IxdeTraView {
                    override fun yesBtnClicks() = MutableSharedFlow<Unit>()
                    override fun noBtnClicks() = no
                    override fun confirmationYesBtnClicks() = MutableSharedFlow<Unit>()
                    override fun confirmationNoBtnClicks() = confirmNo
                    override fun render(vm: IxdeTraVM) { rendered += vm }
                },
                object : IxdeTraListener {
                    override suspend fun continueWithPodOrder() { heard += "pod" }
                    override suspend fun continueWithNormalOrder() { heard += "normal" }
                },
                CalveLia(object : EventRecorder2 {
                    override fun recordEvent(event: AnalyticsEvent) = Unit
                }),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeliveryNoteRepo::class.java)) { _, m, a ->
                    check(m.name == "cancelPod") { m.name }
                    cancelled += a[0] as String
                    when (val answer = backend.removeFirst()) {
                        is RuntimeException -> throw answer
                        else -> answer
                    }
                } as DeliveryNoteRepo,
                object : UiActions by (Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UiActions::class.java)) { _, _, _ -> null } as UiActions) {
                    override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
                }
            ).didBecomeActive()
        }
    }

    /**
     * From the program's start (ProofOfDeliveryScanTest's order that asks for the note): at the trip's start the driver says
     * "no" on the nudge and confirms it; the backend cancels the note's copy for the order, and the trip ends without the
     * proof-of-delivery screen.
     */
    @Test
    fun aConfirmedNoDropsProofOfDeliveryForTheOrder() {
        val driver = DriverAtHome("9000000050")
        try {
            val order = driver.podOrder()
            driver.runTrip(order) {
                val nudge = driver.awaitValue { driver.screen<IxdeTraInteractor>() }
                driver.tap(nudge, IxdeTraEvent.NoBtnClicks)
                driver.await { nudge.currState.canShowConfirmationScreen }
                driver.tap(nudge, IxdeTraEvent.ConfirmationNoBtnClicks)
            }
            driver.awaitValue { driver.screen<PaymentCollectionContainerInteractor>() }
            assertEquals("CANCELLED", driver.backend.deliveryNoteStatus(driver.mobile, order.id, "TELVANEX"))
            assertNull(driver.screen<MivaFenInteractor>())
        } finally {
            driver.stop()
        }
    }

    @Test
    fun aNoThatTheBackendFailsTwiceGoesOnWithProofOfDelivery() = runBlocking {
        val failing = Sheet(RuntimeException("timeout"), false)
        failing.no.emit(Unit)
        assertEquals("Sure no copy?", failing.rendered.last().copyNotProvidedConfirmationVM!!.title)
        failing.confirmNo.emit(Unit)
        assertEquals(emptyList<String>(), failing.heard)
        failing.confirmNo.emit(Unit)
        assertEquals(listOf("CRN42", "CRN42"), failing.cancelled)
        assertEquals(listOf("pod"), failing.heard)
    }
}
