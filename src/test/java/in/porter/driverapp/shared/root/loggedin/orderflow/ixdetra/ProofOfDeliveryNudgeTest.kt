package `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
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
 * The proof-of-delivery sheet at the drop: "yes" goes on with proof of delivery; "no" asks for
 * confirmation, and a confirmed "no" asks the backend to drop proof of delivery for the order. When
 * that fails twice (an error or a refusal), the order goes on with proof of delivery after all.
 */
class ProofOfDeliveryNudgeTest {

    private class Sheet(vararg answers: Any) {
        val heard = mutableListOf<String>()
        val rendered = mutableListOf<IxdeTraVM>()
        val cancelled = mutableListOf<String>()
        val yes = MutableSharedFlow<Unit>()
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
                    override fun yesBtnClicks() = yes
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

    @Test
    fun confirmedNoDropsProofOfDeliveryUnlessTheBackendFailsTwice() = runBlocking {
        val sheet = Sheet(true)
        assertNull(sheet.rendered.last().copyNotProvidedConfirmationVM)
        sheet.no.emit(Unit)
        assertEquals("Sure no copy?", sheet.rendered.last().copyNotProvidedConfirmationVM!!.title)
        sheet.confirmNo.emit(Unit)
        assertEquals(listOf("CRN42"), sheet.cancelled)
        assertEquals(listOf("normal"), sheet.heard)

        val failing = Sheet(RuntimeException("timeout"), false)
        failing.no.emit(Unit)
        failing.confirmNo.emit(Unit)
        assertEquals(emptyList<String>(), failing.heard)
        failing.confirmNo.emit(Unit)
        assertEquals(listOf("pod"), failing.heard)

        val yes = Sheet()
        yes.yes.emit(Unit)
        assertEquals(listOf("pod"), yes.heard)
    }
}
