package brimenex

import android.os.Looper
import app.config.AppConfig
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.ResolvedDeepLinkNavigator2
import app.location4.GpsIssueSetter
import app.presentation.factories.DrawerItemsLauncher
import app.presentation.factories.DrawerItemsLauncherImpl
import app.presentation.factories.ExplicitIntentLauncher
import earnings2.EarningsRepo
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.RootViewState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.shared.model.AppFlow
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexParams
import app.lorvinor.LorviNorBuilder
import app.offline.ForceOfflineController
import app.root.home.LorviNorDependency
import app.root.home.LorviNorParams
import coroutine.action.SuspendAction
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import app.wallet.notification.WalletNotificationRepository
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import language.LocaleManager
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import androidx.test.core.app.ApplicationProvider
import app.country3.Country2
import app.dependencies.AppDependencies
import app.strings.StringsModule
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import encounter.JsonHolder
import analytics3.RemoteConfigRepo
import analytics3.AppConfigProvider
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.Banner
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.NoticeBoardData
import noticeboard2.NoticeBoardRepo
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import app.wallet.data.WalletMapper
import app.userdocument.list.DocumentListItem
import devicecontrol.IdProvider
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data.WalletBalanceApi
import wallet5.WalletRepoImpl
import analytics14.AnalyticsTracker
import app.config2.AppConfigRepository
import devicecontrol.TokenProvider
import earnings.EarningsRemoteSource
import earnings2.EarningsRepoImpl
import root.config.ApiCallAuthLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import app.garlalin.SyriLiaRepository
import penalty.Punishment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.appSignIn

/**
 * Job 7.5: the offline and the online home, built by the program's BrimeNexBuilder and LorviNorBuilder
 * with their components, attach their cards (pending delivery notes, current training step, earnings,
 * wallet, pending documents, weekly payout, rewards, profile, referral; online also the branding ad and the notice board) into their lists of cards
 * when they become active. The parent scope is a stand-in that gives
 * the few objects this path uses; everything else it hands out fails if called. The campaigns card
 * fetches the campaigns that the backend stand-in runs for the signed-in driver, through the app's
 * OMS client, the wallet card shows his wallet's balance there and the earnings card what his trips
 * earned today (the home's wallet and earnings repositories).
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {

    private val errors = mutableListOf<Throwable>()
    private val record = CoroutineExceptionHandler { _, e -> errors += e }
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs the driver in as the OTP screen does (as in TalbeRaActivityTest) and gives the app's OMS client. */
    private fun signIn() = runBlocking {
        // A phone has an Android ID, which the OMS client's requests carry (as StartTest sets it).
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        backend.appSignIn(app, mobile)
        val http = app.appComponent.omsOkHttpClient()
        http
    }

    @Test
    fun theOfflineAndOnlineHomesAttachTheirCards() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        // The app's own strings repo, on the bundled English strings.
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
        val http = signIn()
        // The home's wallet and earnings repositories (as HomeModule builds them), refreshed as the home's API call executor refreshes them.
        backend.walletEntry(mobile, "Recharge", "UPI", 200f, null)
        backend.walletEntry(mobile, "Trip earning", "order 12", 50f, "12")
        val msisdn = answering<IdProvider>("invoke" to mobile)
        val wallet = WalletRepoImpl(msisdn, WalletBalanceApi(http, JsonHolder.json), WalletMapper(), emptyFlow(), emptyFlow(), app)
        val earnings = EarningsRepoImpl(msisdn, wallet, app, EarningsRemoteSource(http), answering<TokenProvider>("invoke" to "token"),
            ApiCallAuthLogger(made(AnalyticsTracker::class.java) as AnalyticsTracker))
        runBlocking { wallet.refresh(); earnings.refresh(null) }
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "mainApplication" to app,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "omsOkHttpClient" to http, "walletBalanceRepo" to wallet, "earningsRepo" to earnings, "json" to JsonHolder.json,
            // No app config has come yet (the earnings card reads its last value).
            "appConfigApiRepo" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigRepository::class.java)) { _, m, _ ->
                if (m.name == "getLastValue") null else error("the home does not call AppConfigRepository.${m.name} here")
            },
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            // The signed-in driver's record, which the profile card shows, and the notice board's banners.
            "getAppConfigRepo" to answering<AppConfigProvider>("getAppConfig" to AppConfigDetails(), "getAppConfigStream" to flowOf(AppConfigDetails())),
            "noticeBoardRepo" to answering<NoticeBoardRepo>("getStream" to flowOf(NoticeBoardData(listOf(Banner("offer", "b-1", "https://127.0.0.1/b.png", null, 1))))),
            // No order restriction: the delay-punishment card stays empty.
            "syriLiaRepository" to answering<SyriLiaRepository>("getSyriLiaFlow" to flowOf<Punishment?>(null), "refresh" to Unit),
            "stateTracker" to app.appComponent.provideStateTracker(),
        )
        val offline = BrimeNexBuilder(parent(given)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)
        // The cards attach from coroutines of their own, so only the set is fixed, not the order.
        assertEquals(
            setOf("RallaLioView", "TeldaRaView", "EarningsCardView", "WalletCardContainerView", "PendingDocumentsReminderCardView", "ComposeFrameLayoutContainer",
                "TeldaVanView", "ProfileCardView", "ValraRixView", "JalvoLioCardView"),
            cardsOf(offline.view.findViewById(R.id.content_layout_brime_nex_view)!!, 10)
        )

        // The online home shows the same cards, with the branding ad (ElmeVexView), the campaigns
        // card (for the driver its params name: his mobile number), the missed-orders card (LorviRexCardView) and the
        // notice board with its banners (ComposeCardViewContainer) among them.
        backend.promote(mobile, "Refer a driver", null, "refer_driver_clicked")
        val params = LorviNorParams(answering<SuspendAction<String>>("invoke" to mobile), unused(), emptyFlow(), emptyFlow(), ForceOfflineController(), unused(), flowOf(true),
            AppFlow.ONLINE_FLOW, 0L, emptyFlow())
        val online = LorviNorBuilder(parent(given)).build(FrameLayout(activity), LorviNorDependency(params, unused(), unused()))
        online.dispatchAttach(null)
        assertEquals(
            setOf("RallaLioView", "TeldaRaView", "EarningsCardView", "WalletCardContainerView", "PendingDocumentsReminderCardView", "ComposeFrameLayoutContainer", "ElmeVexView",
                "CampaignsCardView", "LorviRexCardView", "TeldaVanView", "ProfileCardView", "ValraRixView", "ComposeCardViewContainer", "JalvoLioCardView"),
            cardsOf(online.view.findViewById(R.id.container)!!, 14)
        )
        // The campaigns card lists the campaign the backend runs for the driver.
        val campaigns = online.view.findViewById<ViewGroup>(R.id.container)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.single { it.javaClass.simpleName == "CampaignsCardView" } as ViewGroup
        }
        settle { campaigns.childCount > 0 }
        assertEquals(listOf("Refer a driver"), (0 until campaigns.childCount).map { campaigns.getChildAt(it).findViewById<TextView>(R.id.text)!!.text.toString() })
        // Both homes' wallet cards show the balance, their earnings cards what today's trips earned.
        val texts = { card: String ->
            listOf(offline.view, online.view).flatMap { (it as ViewGroup).descendants() }
                .filter { it.javaClass.simpleName == card && it.visibility == View.VISIBLE }
                .map { (it as ViewGroup).descendants().filterIsInstance<TextView>().map { text -> text.text.toString() } }
        }
        settle { texts("WalletCardView").count { "₹250" in it } == 2 && texts("EarningsCardView").count { "₹50" in it } == 2 }
        assertEquals(listOf(true, true), texts("WalletCardView").map { "₹250" in it })
        assertEquals(listOf(true, true), texts("EarningsCardView").map { "₹50" in it })
        // The other cards' data sources are the stand-ins above, which fail when read; nothing else fails.
        assertEquals(emptyList<Throwable>(), errors.filterNot { it.message.orEmpty().startsWith("the home does not call") })
    }

    /**
     * Job 7.5: while the app config turns earnings transparency on, a tap on the home's earnings card (which then names
     * that screen) opens it, as the drawer's earnings row does: through the offline home's platform side, the drawer
     * launcher and the deep-link navigator that the root graph builds, to the root.
     */
    @Test
    fun theEarningsCardOpensEarningsTransparencyWhileTheConfigTurnsItOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val opened = CopyOnWriteArrayList<RootViewState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { activity.rootLaunchModeFlow.collect { opened += it } }
        val navigator = ResolvedDeepLinkNavigator2(activity, GpsIssueSetter(app.appComponent), ExplicitIntentLauncher(activity))
        val byType = mapOf(MainApplication::class.java to app, MainActivity::class.java to activity, DeepLinkNavigator::class.java to navigator,
            DrawerItemsLauncher::class.java to DrawerItemsLauncherImpl(activity, app.appComponent.resourceProvider(), app.appComponent.redirectionUrlBuilder(), navigator))
        val platform = MainRootFactory::class.java.methods.single { it.name == "newInstance" }
            .let { m -> m.invoke(null, *m.parameterTypes.map { byType[it] ?: if (it.isInterface) made(it) else unbuilt(it) }.toTypedArray()) }
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity, "mainApplication" to app,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "offlinePlatformDependency" to platform,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "earningsRepo" to answering<EarningsRepo>("earningsWithCreditFlow" to flowOf(0f), "todayEarningsFlow" to flowOf(0f)),
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            "appConfigApiRepo" to answering<AppConfigRepository>("getLastValue" to AppConfig(false, false, true, false, false, false, false, false)),
        )
        val offline = BrimeNexBuilder(parent(given)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)
        val list = offline.view.findViewById<ViewGroup>(R.id.content_layout_brime_nex_view)!!
        // The card listens once attached.
        settle { (0 until list.childCount).any { list.getChildAt(it).javaClass.simpleName == "EarningsCardView" && list.getChildAt(it).hasOnClickListeners() } }
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.javaClass.simpleName == "EarningsCardView" }.performClick()
        settle { opened.isNotEmpty() }
        scope.cancel()
        assertEquals(listOf(RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.EarningsTransparency, "EarningsTransparency")), opened)
    }

    /** An instance of [type] made without its constructor, for a part that this path hands on but never calls. */
    private fun unbuilt(type: Class<*>): Any = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null).let { (it as sun.misc.Unsafe).allocateInstance(type) }

    /** The views under this one, at any depth. */
    private fun ViewGroup.descendants(): List<View> = (0 until childCount).map { getChildAt(it) }
        .flatMap { listOf(it) + ((it as? ViewGroup)?.descendants() ?: emptyList()) }

    /** The class names of the cards in [list], once [count] of them are there. */
    private fun cardsOf(list: ViewGroup, count: Int): Set<String> {
        settle { list.childCount >= count }
        return (0 until list.childCount).map { list.getChildAt(it).javaClass.simpleName }.toSet()
    }

    /** A parent scope that gives what [given] names and makes the rest. */
    private inline fun <reified T : Any> parent(given: Map<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            given[method.name] ?: made(method.returnType)
        } as T

    /** Runs the main looper until [done] holds or 20 s pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Analytics sinks: they take events and answer nothing. */
    private val recorders = setOf("AnalyticsTracker", "EventRecorder2", "Analytics")

    /** An interface that fails when called, or a class built on such interfaces. */
    private fun made(type: Class<*>): Any =
        if (type == CoroutineExceptionHandler::class.java) record
        else if (type == HttpClient::class.java) HttpClient()
        else if (type.simpleName in recorders) Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
        else if (type.isInterface) unused(type)
        else if (type.isPrimitive) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        else (type.constructors.firstOrNull() ?: error("no stand-in for ${type.name}")).let { c -> c.newInstance(*c.parameterTypes.map { made(it) }.toTypedArray()) }

    private fun unused(type: Class<*>, answers: Map<String, Any> = emptyMap()): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: error("the home does not call ${type.simpleName}.${method.name} here")
        }

    private inline fun <reified T : Any> unused(): T = unused(T::class.java) as T

    private inline fun <reified T : Any> answering(vararg answers: Pair<String, Any>): T = unused(T::class.java, answers.toMap()) as T


    /**
     * Issue 7's pending-documents card for an owner: a driver who owns his vehicle signs in with an owner role beside
     * his driver role (the backend's makeOwner). The home's document refresh (`triggerDocumentRefresh`, as the home's
     * API call executor runs it while the app config's document report is on) asks the backend, with the owner's
     * credentials, for the documents of his lead (his driver role), and the offline home's card shows the instruction
     * that names the documents not yet submitted; a tap opens the document list (issue 8's), which lists them to upload.
     */
    @Test
    fun anOwnersPendingDocumentsCardShowsTheDocumentsHisLeadHasToUpload() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))
        val locales = answering<LocaleManager>("provideLocaleStream" to MutableStateFlow(EnglishLocale))
        val strings = StringsModule().run {
            provideStringsRepo(JsonHolder.json, provideScreenStringStorage(provideUserPrefs(app), JsonHolder.json, app),
                provideScreenStringMapper(), provideGetGeoRegionJsonForCountry(app), locales, unused(), answering<AppDependencies>("getBrandName" to "Brand"))
        }.also { it.init() }
        CountryRepo.repo = answering<CountryRepo>("getCountry" to Country2.India)
        backend.makeOwner(mobile)
        val http = signIn()
        val documents = app.appComponent.documentRepository()
        runBlocking { documents.triggerDocumentRefresh() }
        val given = mapOf<String, Any>(
            "context" to activity, "activity" to activity, "appCompatActivity" to activity,
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "appLanguageRepository" to locales, "stringsRepo" to strings, "mainApplication" to app,
            "getRemoteConfigRepo" to object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            },
            "omsOkHttpClient" to http, "json" to JsonHolder.json,
            "appConfigApiRepo" to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigRepository::class.java)) { _, m, _ ->
                if (m.name == "getLastValue") null else error("the home does not call AppConfigRepository.${m.name} here")
            },
            "walletNotificationRepository" to answering<WalletNotificationRepository>("getWalletNotificationsFlow" to emptyFlow<Any>()),
            "getAppConfigRepo" to answering<AppConfigProvider>("getAppConfig" to AppConfigDetails(), "getAppConfigStream" to flowOf(AppConfigDetails())),
            "documentRepository" to documents, "authRepository" to app.appComponent.authRepository(),
        )
        val offline = BrimeNexBuilder(parent(given)).build(FrameLayout(activity), BrimeNexDependency(BrimeNexParams(AppFlow.OFFLINE_FLOW)))
        offline.dispatchAttach(null)
        val list = offline.view.findViewById<ViewGroup>(R.id.content_layout_brime_nex_view)!!
        settle { (0 until list.childCount).any { list.getChildAt(it).javaClass.simpleName == "PendingDocumentsReminderCardView" } }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.single { it.javaClass.simpleName == "PendingDocumentsReminderCardView" }
        val instruction = card.findViewById<TextView>(R.id.tv_document_upload_instruction)!!
        settle { card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.visibility == View.VISIBLE && instruction.text.isNotEmpty() }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.visibility)
        assertEquals("Upload your Aadhaar card, PAN card, Selfie, Driving licence, Vehicle RC", instruction.text.toString())

        // A tap on the card opens the document list over the home (UserDocumentsBuilder), which lists the lead's documents.
        settle { card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.hasOnClickListeners() } // the card listens once attached
        card.findViewById<View>(R.id.pending_documents_card_parent_layout)!!.performClick()
        val top = offline.view.findViewById<ViewGroup>(R.id.top_frame)!!
        settle { top.childCount > 0 }
        val documentList = top.getChildAt(0)
        val rows = documentList.javaClass.getDeclaredField("adapter").apply { isAccessible = true }.get(documentList) as ListAdapter<*, *>
        settle { rows.currentList.isNotEmpty() }
        assertEquals("DocumentsListView", documentList.javaClass.simpleName)
        // Each not yet submitted: an upload row.
        assertEquals(listOf("Aadhaar card", "PAN card", "Selfie", "Driving licence", "Vehicle RC"),
            rows.currentList.map { (it as DocumentListItem.UpdateItemVM).title })
    }
}
