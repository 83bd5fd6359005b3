package app.invoicedetails2

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics.earnings.EarningsAnalytics
import app.invoice.details2.InvoiceDetailsBridge
import app.invoice.details2.InvoiceDetailsScreen
import app.invoice2.InvoiceDetails
import app.invoice2.Invoices
import app.invoice2.InvoicesFilter
import app.invoice2.NorvaRix
import app.invoicedetails3.InvoiceDetailsDependency
import app.invoicedetails3.InvoiceDetailsFactory
import app.invoicedetails3.InvoiceDetailsListener
import app.invoicedetails3.InvoiceDetailsParams
import coroutine2.InteractorCoroutineExceptionHandler
import invoice.viewmodel.ErrorViewModel
import invoices4.InvoiceItemVm
import invoices4.InvoicesView
import invoices4.InvoicesViewState
import invoices6.InvoicesBuilder
import invoices6.InvoicesDependency
import invoices6.InvoicesListener
import invoices6.InvoicesParams
import app.localization2.LocalizationRepository
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view.InvoicesStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.invoices.InvoiceRepository

/**
 * The wallet's invoice details (invoices5 opens app.invoicedetails2) when the invoice fails to load:
 * the failure screen as the app draws it, on its bridge, asks for the invoice again on reload, and
 * its back arrow goes back.
 */
@RunWith(RobolectricTestRunner::class)
class FailedInvoiceDetailsTest {

    @Test
    fun theFailedInvoicesReloadAsksAgainAndItsBackArrowGoesBack() = runBlocking {
        val asked = AtomicInteger()
        val repo = object : InvoiceRepository {
            override suspend fun getInvoiceDetails(invoiceId: String): InvoiceDetails {
                asked.incrementAndGet()
                error("invoices are down")
            }
            override suspend fun getInvoices(year: String, month: String): Invoices = error("not on this screen")
            override suspend fun getInvoiceFilters(): InvoicesFilter = error("not on this screen")
            override suspend fun getNorvaRix(): NorvaRix? = null
            override val norvaRix: NorvaRix? = null
        }
        val back = CompletableDeferred<Unit>()
        val handler = CoroutineExceptionHandler { _, _ -> }
        val bridge = InvoiceDetailsBridge()
        val details = InvoiceDetailsFactory().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            MutableStateFlow(EnglishLocale),
            InvoiceDetailsDependency(
                object : InvoiceDetailsListener { override suspend fun onBackClick() { back.complete(Unit) } },
                InvoiceDetailsParams("INV-7", "Could not load the invoice", "Reload")
            ),
            bridge,
            repo,
            EarningsAnalytics(object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} }),
        )
        details.didBecomeActive()
        val failed = withTimeout(10_000) { details.vmStream.first { it is ErrorViewModel } }
        assertEquals(1, asked.get())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity).apply { setContent { InvoiceDetailsScreen(failed, bridge.uiEventsHandler, Modifier) } }
        activity.setContentView(screen)

        tap(screen, "Reload")
        withTimeout(10_000) { while (asked.get() < 2) delay(10) }
        assertEquals(false, back.isCompleted)
        tap(screen, "Back")
        withTimeout(10_000) { back.await() }
        details.willResignActive()
    }

    /**
     * The wallet's invoices (invoices6.InvoicesBuilder) when their periods fail to load: every retry
     * asks for them again, also after a retry that failed, and once they come the latest month's
     * invoices are asked for.
     */
    @Test
    fun theInvoicesPeriodsAreAskedAgainAfterAFailedRetry() = runBlocking {
        val periodsAsked = AtomicInteger()
        val monthAsked = CompletableDeferred<Pair<String, String>>()
        val repo = object : InvoiceRepository {
            override suspend fun getInvoiceFilters(): InvoicesFilter {
                if (periodsAsked.incrementAndGet() < 3) error("invoices are down")
                return InvoicesFilter(listOf(InvoicesFilter.Period("2026", mapOf("11" to "November", "12" to "December"))))
            }
            override suspend fun getInvoices(year: String, month: String): Invoices {
                monthAsked.complete(year to month)
                return Invoices(emptyList())
            }
            override suspend fun getInvoiceDetails(invoiceId: String): InvoiceDetails = error("not on this screen")
            override suspend fun getNorvaRix(): NorvaRix? = null
            override val norvaRix: NorvaRix? = null
        }
        val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val handler = CoroutineExceptionHandler { _, _ -> }
        val invoices = InvoicesBuilder().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            MutableStateFlow(EnglishLocale),
            InvoicesDependency(object : InvoicesListener { override suspend fun onBackClick() {} }, InvoicesParams()),
            object : InvoicesView {
                override fun render(vm: InvoicesViewState) {}
                override fun onBackClicked() = emptyFlow<Unit>()
                override fun onFilterApiRetryClicked() = retries
                override fun onYearSelected() = emptyFlow<String>()
                override fun onMonthSelected() = emptyFlow<String>()
                override fun onInvoiceApiRetryClick() = emptyFlow<Unit>()
                override fun invoicesItemClicked() = emptyFlow<InvoiceItemVm>()
            },
            repo,
            object : LocalizationRepository {
                override fun init() = Unit
                override suspend fun refresh() = Unit
                override suspend fun refresh(locale: Locale) = Unit
                @Suppress("UNCHECKED_CAST")
                override fun <S> getScreenStrings(name: String): S = InvoicesStrings("Invoices", "Could not load", "Reload", "None") as S
                override suspend fun getLastSyncTimestamp(): Long? = null
                override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
            },
            EarningsAnalytics(object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} }),
        )
        invoices.didBecomeActive()
        withTimeout(10_000) { retries.subscriptionCount.first { it > 0 } }
        for (asked in 2..3) {
            withTimeout(10_000) { while (periodsAsked.get() < asked - 1) delay(10) }
            retries.emit(Unit)
            withTimeout(10_000) { while (periodsAsked.get() < asked) delay(10) }
        }
        assertEquals("2026" to "12", withTimeout(10_000) { monthAsked.await() })
        invoices.willResignActive()
    }

    /** Taps the control of the Compose [screen] that reads, or is described as, [label]. */
    private fun tap(screen: View, label: String) {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun control() = views(screen).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty()
                .map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        val end = System.currentTimeMillis() + 10_000
        while (control() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        control()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
