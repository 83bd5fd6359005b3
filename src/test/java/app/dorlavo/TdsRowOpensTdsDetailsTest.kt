package app.dorlavo

import analytics.events.AnalyticsEvent
import analytics.events.ImpressionEvent
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.AppUser
import app.json.JsonFactory
import app.di.factories3.AppModule
import app.root.rib.RootListener
import app.shared.model.AppFlow
import app.tds.deduction.TDSBanner
import app.tds.deduction.TDSStatus
import app.tds.deduction.Transaction
import app.tds.deduction.VideoThumbnail
import app.tds.deduction.ZendeTor
import app.wallet2.WalletViewModel
import com.soywiz.klock.DateTime
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tds.analytics.TdsAnalyticsEvent
import wallet.transactions.WalletTransactionsDependency
import wallet.transactions.WalletTransactionsParams
import wallet.transactions.di.WalletTransactionsBuilder
import wallet.transactions.di.WalletTransactionsRibRouter
import wallet.transactions2.WalletTransactionsComponent
import wallet.transactions2.WalletTransactionsVM
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Issue 13, the TDS details screen: a tap on a wallet transaction row of a TDS deduction
 * ("T.D.S.", "For : CRN...") fetches the order's TDS details from the wallet and the transactions
 * RIB's router attaches the TDS details screen (app.dorlavo.ZendeTorBuilder), which records its
 * page load with the order's CRN and its PAN status. The parent scope is the app's activity graph,
 * as in WalletViewOpensTest, with remote config allowing the TDS details.
 */
@RunWith(RobolectricTestRunner::class)
class TdsRowOpensTdsDetailsTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()

    @Test
    fun aTdsRowOpensTheTdsDetailsOfItsOrder() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            tapTdsRow(app)
        } finally {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun tapTdsRow(app: MainApplication) {
        // The country the driver chose, as WalletViewOpensTest sets it (the rows show money in its currency).
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val remoteConfig = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG,
            locationConfig = LocationConfig(emptyList()), canShowTdsDetails = true)
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) { events += event } },
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(remoteConfig)
                override val remoteConfig = remoteConfig
                override suspend fun refreshRemoteConfig() = Unit
            },
            "appCompatActivity" to activity, "activity" to activity,
            "contactCustomerSupport" to unused(SupportChat::class.java),
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletTransactionsBuilder.ParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: unused(m.returnType)
        } as WalletTransactionsBuilder.ParentComponent

        val tdsRow = Transaction.DefaultTransaction(-12f, "T.D.S.", "For : CRN4711 on 3 Mar", Transaction.TransactionStatus.COMPLETED,
            null, DateTime(2026, 3, 3).local, "tds-row", null)
        val tds = ZendeTor("CRN4711", "3 Mar 2026", 1200.0, 12.0, 1.0, "TDS of 1%", "Deducted under 194-O",
            TDSStatus.SuccessStatus, TDSBanner("Add your PAN", "to pay less TDS", "Upload PAN", ""),
            VideoThumbnail("https://example.invalid/t.png", "https://example.invalid/v.mp4", "What is TDS", "1 min"))
        val asked = CopyOnWriteArrayList<String?>()
        val clicks = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val wallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletViewModel::class.java)) { _, m, args ->
            when (m.name) {
                "getTransactionsStream" -> flowOf(listOf(tdsRow))
                "transactionsFetchCompletionStream" -> emptyFlow<Boolean>()
                "getZendeTor" -> tds.also { asked += args[0] as String? }
                else -> error("the transactions do not call ${m.name} here")
            }
        } as WalletViewModel
        val rendered = CopyOnWriteArrayList<WalletTransactionsVM>()
        val presenter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletTransactionsComponent::class.java)) { _, m, args ->
            when (m.name) {
                "transactionClicks" -> clicks
                "render" -> { rendered += args[0] as WalletTransactionsVM; Unit }
                else -> emptyFlow<Any>()
            }
        } as WalletTransactionsComponent
        val appUser = AppUser(object : coroutine.action.SuspendAction<String> { override suspend fun invoke() = "9000000001" },
            "Driver", "9000000001", "driver-uuid", "role-id")
        val dependency = WalletTransactionsDependency(WalletTransactionsParams(appUser, AppFlow.WALLET_FLOW), presenter, wallet)

        val router = WalletTransactionsBuilder(parent).build(FrameLayout(activity), dependency) as WalletTransactionsRibRouter
        router.dispatchAttach(null)
        // The row is tapped once the list shows it.
        settle { clicks.subscriptionCount.value > 0 && rendered.any { it.transactions.isNotEmpty() } }
        clicks.tryEmit("tds-row")
        settle { router.attachedRouter is ZendeTorRibRouter && events.any { it.eventIdentifiers == TdsAnalyticsEvent.PageLoadedEvent } }

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(listOf<String?>("CRN4711"), asked)
        assertTrue(router.attachedRouter is ZendeTorRibRouter)
        val loaded = events.single { it is ImpressionEvent.ViewShownEvent && it.eventIdentifiers == TdsAnalyticsEvent.PageLoadedEvent }
        assertEquals(mapOf("CRN" to "CRN4711", "pan_status" to "NoPan", "source" to "WALLET_TRANSACTION"), loaded.attributes)
    }

    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        error("the TDS row does not call ${type.simpleName}.${method.name} here")
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
