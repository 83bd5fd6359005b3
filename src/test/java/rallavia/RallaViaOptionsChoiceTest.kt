package rallavia

import analytics14.AnalyticsTracker
import android.os.Looper
import app.localization2.LocalizationRepository
import app.shared.model.AppFlow
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentoptions.RallaViaOptionsVM
import paymentoptions.RallaViaOptionsView2

/** Issue 14, job 8: the branding fee screen lists one-time and instalment payment; choosing instalments tells the caller. */
@RunWith(RobolectricTestRunner::class)
class RallaViaOptionsChoiceTest {

    @Test
    fun choosingInstalmentsIsRecordedAndToldToTheCaller() {
        val chosen = CopyOnWriteArrayList<String>()
        val buttons = CopyOnWriteArrayList<String>()
        val rendered = MutableStateFlow<RallaViaOptionsVM?>(null)
        val clicks = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val strings = RallaViaOptionsStrings("Branding fee", "Select a payment option", "Full payment", "Pay once",
            "Instalments", "Submit request", "Paid over 3 months")
        val stringsRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, m, _ ->
            if (m.name == "getScreenStrings") strings else null
        } as LocalizationRepository
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "recordButtonPress") buttons += args[0] as String
            null
        } as AnalyticsTracker
        val handler = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
        val listener = object : RallaViaOptionsListener {
            override fun onDismiss() { chosen += "dismiss" }
            override fun onOnetimeSelected() { chosen += "onetime" }
            override fun onEMISelected() { chosen += "emi" }
        }
        val interactor = RallaViaOptionsFactory().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            MutableStateFlow(EnglishLocale),
            RallaViaOptionsDependency(listener, RallaViaOptionsParams(AppFlow.PAYMENT_FLOW)),
            object : RallaViaOptionsView2 {
                override fun render(vm: RallaViaOptionsVM) { rendered.value = vm }
                override fun backClicks(): Flow<Unit> = MutableSharedFlow()
                override fun paymentOptionClicks(): Flow<String> = clicks
            },
            analytics,
            stringsRepo
        )

        interactor.didBecomeActive()
        val end = System.currentTimeMillis() + 20_000
        while (chosen.isEmpty()) {
            check(System.currentTimeMillis() < end) { "choosing instalments reached nobody" }
            shadowOf(Looper.getMainLooper()).idle()
            rendered.value?.let { vm -> clicks.tryEmit(vm.paymentOptionVMList.last().id) }
            Thread.sleep(20)
        }
        assertEquals(listOf("Full payment", "Instalments"), rendered.value!!.paymentOptionVMList.map { it.header })
        assertEquals(listOf("emi"), chosen)
        assertEquals(listOf("branding_installment_click"), buttons)
    }
}
