package cancellationnotification2

import android.os.Looper
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.cancellation2.CancellationNotificationBottomSheetListener
import app.cancellation2.CancellationNotificationBottomSheetParams
import app.flow.FlowName
import app.localization2.LocalizationRepository
import cancellationnotification.CancellationNotificationBottomSheetModel
import cancellationnotification.CancellationNotificationBottomSheetModel.CancellationReason
import cancellationnotification.CancellationNotificationBottomSheetView
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.view.CancellationNotificationBottomSheetStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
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

/**
 * Being told that the customer cancelled: the cancellation sheet, as the
 * logged-in graph's CancellationNotificationModule builds it, shows the cancellation's title and
 * reason (with its description only where the push gave one), and its button hands the tap to the
 * listener that came with the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerCancelledSheetTest {

    private val log = CopyOnWriteArrayList<String>()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSheetShowsWhyTheCustomerCancelledAndItsButtonReachesTheListener() {
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, m, a ->
            if (m.name == "getScreenStrings") { assertEquals("cancel_notifications_bottom_sheet", a[0]); CancellationNotificationBottomSheetStrings("Okay") } else null
        }
        val localeManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
            CancellationNotificationBuilder.ParentComponent::class.java.getMethod("appLanguageRepository").returnType
        )) { _, m, _ -> if (m.name == "provideLocaleStream") MutableStateFlow<Locale>(EnglishLocale) else null }
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CancellationNotificationBuilder.ParentComponent::class.java)) { _, m, _ ->
            when (m.name) {
                "interactorCoroutineExceptionHandler" -> InteractorCoroutineExceptionHandler(handler, handler, handler)
                "stringsRepo" -> strings
                "appLanguageRepository" -> localeManager
                else -> throw AssertionError("not on this path: ${m.name}")
            }
        } as CancellationNotificationBuilder.ParentComponent

        fun sheet(description: String?, rendered: MutableList<CancellationNotificationBottomSheetModel>, taps: Flow<Unit>) =
            CancellationNotificationModule.provideCancellationNotificationBottomSheetInteractorMP(
                parent,
                object : CancellationNotificationBottomSheetView {
                    override fun render(vm: CancellationNotificationBottomSheetModel) { rendered += vm }
                    override fun ctaButtonClicks(): Flow<Unit> = taps
                },
                CancellationNotificationBottomSheetDependency(
                    object : CancellationNotificationBottomSheetListener {
                        override suspend fun onCTAClick() { log += "okay tapped" }
                    },
                    CancellationNotificationBottomSheetParams("Order cancelled", "Customer changed plans", description, object : FlowName {})
                )
            )

        val rendered = CopyOnWriteArrayList<CancellationNotificationBottomSheetModel>()
        val taps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val withDescription = sheet("Booked by mistake", rendered, taps)
        withDescription.didBecomeActive()
        waitFor("the sheet") { rendered.isNotEmpty() && taps.subscriptionCount.value > 0 }
        assertEquals("Order cancelled", rendered.last().title)
        assertEquals(CancellationReason.WithDescription("Customer changed plans", "Booked by mistake"), rendered.last().reason)
        assertEquals("Okay", rendered.last().ctaButton.text)

        taps.tryEmit(Unit)
        waitFor("the tap handed on") { log.isNotEmpty() }
        assertEquals(listOf("okay tapped"), log.toList())
        withDescription.willResignActive()

        // A cancellation without a description shows the reason alone.
        val plain = CopyOnWriteArrayList<CancellationNotificationBottomSheetModel>()
        val withoutDescription = sheet(null, plain, MutableSharedFlow())
        withoutDescription.didBecomeActive()
        waitFor("the plain sheet") { plain.isNotEmpty() }
        assertEquals(CancellationReason.WithoutDescription("Customer changed plans"), plain.last().reason)
        withoutDescription.willResignActive()
    }
}
