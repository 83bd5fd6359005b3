package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput

import app.elnotor.ElnoTorListener
import app.elnotor.ElnoTorParams
import app.flow.UndefinedFlowType
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import cancellation.CancellationReason
import cancellation.toDM
import cancellationreason2.CancellationReasonStateHolder
import cancellationreason3.ElnoTorMapper
import cancellationreason3.ElnoTorVM
import cancellationreason3.ElnoTorView
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationResponseAm
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Cancelling an order: the reasons come from the server's cancellation answer; confirming with no
 * reason picked only warns, and a picked reason goes on to the confirmation with the answer's
 * header where the reason has none of its own.
 */
class CancelOrderReasonTest {

    private fun button(text: String) =
        """{"text":"$text","bg_color":"#fff","button_type":"FILLED","is_enabled":true}"""

    private val answer = JsonHolder.json.decodeFromString(
        CancellationResponseAm.serializer(),
        """{"header":{"title":"Cancel order?","description":"Cancelling often lowers your rating","bg_color":"#f00"},
           "body":{"title":"Why cancel?","warning_message":{"text":"Fines may apply","bg_color":"#ff0"},
             "reasons":[
               {"id":7,"name":"Customer not reachable","body":{"description":"We will call them"},"footer":{"positive_button":${button("Yes")},"negative_button":${button("No")}}},
               {"id":9,"name":"Vehicle broke down","header":{"title":"Breakdown","description":"Stay safe","bg_color":"#000"},"body":{"description":"Get help"},"footer":{"positive_button":${button("Yes")},"negative_button":${button("No")}}}
             ]},
           "footer":{"positive_button":${button("Next")},"negative_button":${button("Back")}}}"""
    ).toDM()

    @Test
    fun confirmWithoutAReasonWarnsAndAPickedReasonGoesOnWithTheHeader() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val toasts = mutableListOf<String>()
        val proceeded = mutableListOf<CancellationReason>()
        val selections = MutableSharedFlow<Int>()
        val confirms = MutableSharedFlow<Unit>()
        val params = ElnoTorParams(answer, UndefinedFlowType.UNDEFINED_FLOW)
        val ui = Proxy.newProxyInstance(UiActions::class.java.classLoader, arrayOf(UiActions::class.java)) { _, method, args ->
            if (method.name == "showToast") toasts += args[0] as String
            null
        } as UiActions

        ElnoTorInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            CancellationReasonStateHolder(Dispatchers.Unconfined),
            ElnoTorMapper(),
            object : ElnoTorView {
                override fun dismissIconClicks() = emptyFlow<Unit>()
                override fun positiveButtonClicks() = confirms
                override fun negativeButtonClicks() = emptyFlow<Unit>()
                override fun cancellationReasonSelections() = selections
                override fun render(vm: ElnoTorVM) = Unit
            },
            object : ElnoTorListener {
                override fun dismissCancellationFlow() = Unit
                override fun onProceedToConfirmation(cancellationReason: CancellationReason) {
                    proceeded += cancellationReason
                }
            },
            params,
            ui,
            ElnoTorStrings("Choose a reason")
        ).didBecomeActive()

        confirms.emit(Unit)
        assertEquals(listOf("Choose a reason"), toasts)
        assertEquals(emptyList<CancellationReason>(), proceeded)

        selections.emit(7)
        confirms.emit(Unit)
        assertEquals("Customer not reachable", proceeded.single().name)
        assertEquals("Cancel order?", proceeded.single().header?.title)

        selections.emit(9)
        confirms.emit(Unit)
        assertEquals("Breakdown", proceeded.last().header?.title)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
