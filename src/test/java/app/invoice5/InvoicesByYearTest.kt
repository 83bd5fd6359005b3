package app.invoice5

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.data.AppUser
import app.di.factories3.AppModule
import app.flow.FlowName
import app.invoicelist.InvoiceListDependency
import app.invoicelist.InvoiceListListener
import app.invoicelist.InvoiceListParams
import app.invoicelist2.InvoiceListBuilder
import app.root.rib.RootListener
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 12, job 5: the driver picks a year, sees that year's invoices and opens one, through the
 * invoice repository that the program builds over its HTTP service.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesByYearTest {

    /** A backend of the test's own: invoices by number, each with its month, year and total. */
    private val invoices = mapOf("INV-2025-11" to Triple(11, 2025, 5400.0), "INV-2026-03" to Triple(3, 2026, 6100.0))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/payout/invoices") { ex ->
            val year = query(ex.requestURI.query, "year").toInt()
            val list = invoices.filterValues { it.second == year }.entries.joinToString(",") { (n, v) ->
                """{"invoice_number":"$n","month":${v.first},"year":${v.second}}"""
            }
            reply(ex, """{"status":"success","result":{"invoices_list":[$list],"years_list":[2025,2026]}}""")
        }
        createContext("/drivers/payout/invoice_details") { ex ->
            val n = query(ex.requestURI.query, "invoice_number")
            reply(ex, """{"status":"success","result":{"other_levies_debited":0.0,"porter_platform_fees":120.0,
                "vat":21.6,"other_levies_credited":0.0,"total_billed_amount":${invoices.getValue(n).third},
                "total_settlement":5000.0,"total_completed_trips":31,"pdf_uri":"http://pdf/$n"}}""")
        }
        start()
    }

    private fun query(q: String, key: String) = q.split("&").first { it.startsWith("$key=") }.substringAfter("=")

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun yearListsItsInvoicesAndOneOpensWithItsTotals() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = InvoiceRepositoryFactory.create(InvoiceServiceFactory.create(client, json))

        val list = repo.getInvoiceList("9000000001", 2026, "driver-1")
        assertEquals(2026, list.selectedYear)
        assertEquals(listOf(2025, 2026), list.years)
        val invoice = list.invoices.single()
        assertEquals("INV-2026-03", invoice.invoiceNumber)

        val detail = repo.getInvoiceDetail(invoice.invoiceNumber, "driver-1")
        assertEquals(6100.0, detail.totalBilledAmount, 0.0)
        assertEquals("http://pdf/INV-2026-03", detail.invoicePDFUrl)
    }

    /**
     * The year's invoice list as the invoices container attaches it (app.invoicelist2.InvoiceListBuilder, over the
     * app's root graph, with the list that the repository gave): the screen shows the year's invoice by its month.
     */
    @Test
    fun theYearsInvoicesShowOnTheListScreen() {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val list = runBlocking { InvoiceRepositoryFactory.create(InvoiceServiceFactory.create(client, json)).getInvoiceList("9000000001", 2026, "driver-1") }
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val errors = CopyOnWriteArrayList<Throwable>()
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvoiceListBuilder.ParentComponent::class.java)) { _, m, _ ->
            if (m.name == "interactorCoroutineExceptionHandler") InteractorCoroutineExceptionHandler(record, record, record)
            else graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.invoke(graph)
            } ?: error("the list asks its parent for ${m.name}")
        } as InvoiceListBuilder.ParentComponent
        val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Ravi", "9000000001",
            "driver-1", "1")
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvoiceListListener::class.java)) { _, _, _ -> null }
            as InvoiceListListener

        // The screen is drawn in a running activity of its own, as the container's is.
        val window = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = FrameLayout(window)
        window.setContentView(host)
        val router = InvoiceListBuilder(parent).build(host, InvoiceListDependency(listener, InvoiceListParams(list, user, object : FlowName {})))
        host.addView(router.view)
        router.dispatchAttach(null)
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun texts() = views(router.view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        val end = System.currentTimeMillis() + 20_000
        while (texts().none { it.startsWith("Mar") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(texts().toString(), true, texts().any { it.startsWith("Mar") })
        assertEquals(emptyList<Throwable>(), errors)
    }
}
