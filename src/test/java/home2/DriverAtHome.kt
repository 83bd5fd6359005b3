package home2

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import app.base.ComposeUiEventsRenderer
import app.orderflow.waypointmap.EvbeNiaVM
import swipe.SwipeDirection
import syroza.EvbeNiaEvent
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import routing.ChildRouter
import com.uber.rib.core.ViewRouter
import app.interactor.base.BaseInteractorForAndroid
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import acceptorder.compose.OrderAcceptEvent
import androidx.compose.runtime.State
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.base.UiEventsHandler
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.model.notifications.AcceptOrderDetails
import com.zenrevan.android.driverapp.model.notifications.Address
import com.zenrevan.android.driverapp.model.notifications.Addresses
import com.zenrevan.android.driverapp.model.notifications.DelayInfo
import com.zenrevan.android.driverapp.model.notifications.DriverFare
import com.zenrevan.android.driverapp.model.notifications.DryRun
import com.zenrevan.android.driverapp.model.notifications.FareValue
import com.zenrevan.android.driverapp.model.notifications.Location as Place
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NotifInfo
import com.zenrevan.android.driverapp.model.notifications.OrderCategory
import com.zenrevan.android.driverapp.model.notifications.OrderType
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.location.LocationManager
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.appSignIn
import backend.tookSession
import backend.clearComposeDispatcher
import backend.endEarlierStarts
import backend.endActivity
import backend.startMainActivity
import backend.restoreHosts
import backend.views
import backend.awaitOnMain
import kotlinx.coroutines.flow.MutableSharedFlow
import android.app.DownloadManager
import android.app.job.JobScheduler
import android.content.Intent
import androidx.core.app.JobIntentService
import com.zenrevan.android.driverapp.services.DAIntentService
import java.io.File
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * A signed-in, online driver at home from the program's start (MainActivity after the app's own start, the home attached by
 * the root as MainActivity.attachHome attaches it), on the backend stand-in; [offer] has the backend offer him an order, whose
 * push goes to the application, and [accept] touches its accept card, after which the order's trip is on home.
 */
class DriverAtHome(val mobile: String = "9000000031") {

    val backend: BackendStandIn = BackendStandIn.start(0)
    val app = RuntimeEnvironment.getApplication() as MainApplication
    lateinit var activity: MainActivity
    lateinit var home: HomeView

    /**
     * [online]: he went online in an earlier run: the backend takes him for online, and the app's state file keeps the online
     * status that its AppState wrote then; else he is offline: [goOnline]. [chat]: the chat SDK set up (serveHosts).
     */
    fun start(online: Boolean = true, chat: Boolean = false): DriverAtHome {
        clearComposeDispatcher()
        synchronized(ShadowLocationServices.callbacks) { ShadowLocationServices.callbacks.clear() }
        // The home's and the trip's Compose screens may animate for ever: frames come only as the test's time goes on.
        ShadowChoreographer.setPaused(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        if (online) app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE).edit().putBoolean("online_status", true).apply()
        activity = startMainActivity(app, backend, chat)
        val signIn = CoroutineScope(Dispatchers.IO).async {
            backend.appSignIn(app, mobile)
        }
        await { signIn.isCompleted }
        val session = runBlocking { signIn.await() }
        await { app.tookSession(session) }
        if (online) backend.driver(mobile).online = true
        // The process's lifecycle outlives each test's application (AppForegroundTest): it is moved as the host moves it,
        // so that the app is in the foreground (its one-time location fetch goes on only then). The app's observer hands each
        // event to its stream in a coroutine of its own on the main looper: the next event comes once the looper has run it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        for (event in listOf(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)) {
            process.handleLifecycleEvent(event)
            shadowOf(getMainLooper()).idle()
        }
        activity.launch { activity.attachHome() }
        home = awaitValue { views(activity.window.decorView).filterIsInstance<HomeView>().firstOrNull() }
        return this
    }

    /**
     * The offline driver swipes the home's go-online card (GoOnlineAuditCompleteTest; his phone-state grant given) and takes
     * the location-service notice: online on the backend, the home turns to its online home.
     */
    fun goOnline() {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE)
        val card = awaitValue { views(home).firstOrNull { it.id == R.id.goOnlineBtn && it.visibility == View.VISIBLE } }
        val at = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { home.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0) is LorviNorView }
    }

    /**
     * A customer books a trip from the pickup to the drop; the backend offers it to the driver, and its [push] reaches the app.
     * [details] may reshape the booked details' JSON (the order's fields, the offer's config).
     */
    fun offer(payment: String = "cash", details: (String) -> String = { it }, push: (String) -> Notification = { id ->
        val now = System.currentTimeMillis()
        NewOrderNotification(now, "FCM", now + 60_000, id, null, "bundle-1", null, null)
    }): String {
        val id = backend.offerOrder(mobile, details("""{"order":{"crn_id":"","brand":"porter","contact":{"name":"Ravi","number":"9000000000"},
            "customer_care":"1800200","waypoint_info":{"waypoints":[${stop(1, "START", 12.97, 77.59)},${stop(2, "END", 12.93, 77.62)}],
            "curr_waypoint_idx":0,"waypoint_added_later":false,"waypoint_updated_later":false},"payment_mode":"$payment","context_cards":[],
            "order_status":"LIVE","fare_info":{"surge_applicable":false,"estimated_fare_range":"400-450","estimated_total_fare":{"amount":"450",
            "breakup_details":{"trip_fare_amount":"450","customer_dues_amount":0.0}},"estimated_payment":{"amount":"450",
            "breakup_details":{"cash_amount":"450"}}}},"new_order_config":{"should_count_as_missed_order":true,"delay_config":{
            "sync_buffer":{"duration":100},"alert_buffer":{"duration":0,"title":""},"non_premium_delay":{"duration":0,"title":"",
            "subtitle":"","background_color":"#FFFFFF"}},"notif_duration":30000}}"""))
        app.onNewNotification(push(id))
        return id
    }

    /** The driver touches the offer's accept card on home; returns the trip that takes its place. */
    fun accept(): View {
        // He has allowed the app his location, as a driver who takes orders has.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val offers = home.findViewById<ViewGroup>(R.id.accept_order_container)!!
        val trips = home.findViewById<ViewGroup>(R.id.orderflow_container)!!
        val card = awaitValue { views(offers).filterIsInstance<LorriVioView>().firstOrNull()?.findViewById<View>(R.id.cardView) }
        return awaitValue {
            val at = SystemClock.uptimeMillis()
            card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            trips.getChildAt(0)
        }
    }

    /** An offer's details as a push of the second accept screen carries them. */
    fun offerDetails(id: String, category: OrderCategory) = AcceptOrderDetails(id, category, DriverFare("Rs", null, FareValue.Fixed(250.0), null),
        DryRun(1.2), Addresses(Address("12 MG Road", Place(12.97, 77.59), "Warehouse"), null, null), null, null, NotifInfo(0, 0, 30),
        DelayInfo(null), null, null, null, OrderType.Spot, null, true, null)

    /**
     * Swipes the second accept screen's accept: the swipe as its Compose card sends it (`OrderAcceptSwiped`, chained for a
     * chained order) to the events handler that the screen's container hands its content, once the card shows its swipe
     * button (under Robolectric the button is laid out at no size, so no touch reaches it). Returns the screen.
     */
    fun swipeToAccept(chained: Boolean): View {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val offers = home.findViewById<ViewGroup>(R.id.accept_order_container)!!
        val screen = awaitValue {
            views(offers).filterIsInstance<ComposeFrameLayoutContainer>().firstOrNull { container ->
                views(container).filterIsInstance<RootForTest>().any { root ->
                    nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.TestTag)?.endsWith("btn_accept") == true }
                }
            }
        }
        val content = ComposeView::class.java.getDeclaredField("content").apply { isAccessible = true }
            .get(views(screen).filterIsInstance<ComposeView>().first()) as State<*>
        val block = content.value!!.let { lambda -> lambda.javaClass.getDeclaredField("_block").apply { isAccessible = true }.get(lambda) }
        @Suppress("UNCHECKED_CAST")
        val events = block.javaClass.declaredFields.map { it.apply { isAccessible = true }.get(block) }.single { it is UiEventsHandler<*> }
            as UiEventsHandler<OrderAcceptEvent>
        events.emit(OrderAcceptEvent.OrderAcceptSwiped(chained))
        return screen
    }

    /**
     * During his trip the backend offers him a next order (a chained order): its push brings its offer on the second accept
     * screen, and he swipes it; returns its id once the backend gave it to him and its popup has gone.
     */
    fun acceptNext(): String {
        val next = backend.offerOrder(mobile)
        // A push of the second accept screen gives its sent time in seconds (AlertTimingUtils).
        val sent = System.currentTimeMillis() / 1000
        app.onNewNotification(NewMideTiaNotification(sent, "FCM", sent + 60_000, next, null, "bundle-2", "1.2",
            offerDetails(next, OrderCategory.CHAINED), "new_screen_notif"))
        val screen = swipeToAccept(chained = true)
        val offers = home.findViewById<ViewGroup>(R.id.accept_order_container)!!
        await { backend.trips().any { it.id == next } }
        awaitValue { views(offers).filterIsInstance<ComposeFrameLayoutContainer>().firstOrNull { it !== screen } }
        await { offers.childCount == 0 }
        return next
    }

    /**
     * His app's activity ends (as the system ends it, its root's screens first) and he opens the app again: MainActivity
     * starts as the launcher starts it; returns its home.
     */
    fun restart(): HomeView {
        endActivity(activity)
        activity = startMainActivity(app, backend)
        home = awaitValue { views(activity.window.decorView).filterIsInstance<HomeView>().firstOrNull() }
        return home
    }

    private var lastSwipe = 0L

    /**
     * Waits for the trip's waypoint screen to offer [label] on its button and swipes it. The screen drops a swipe that comes
     * within 500 ms of real time of the one before (EvbeNiaView's throttleFirst) or before its swipe listener is set: as a
     * driver does, the swipe comes after that, and again while the button still offers [label].
     */
    fun swipe(label: String) {
        fun button() = views(trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.findViewById<TextView>(R.id.primaryActionBtn)
            ?.takeIf { it.text.toString().startsWith(label) }
        var button = awaitValue { button() }
        for (i in 0 until 4) {
            Thread.sleep(maxOf(0, lastSwipe + 600 - System.currentTimeMillis()))
            val at = SystemClock.uptimeMillis()
            button.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            button.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 5f, 0))
            lastSwipe = System.currentTimeMillis()
            // Taken once the button offers the next step, the screen goes, the OTP screen or the end's confirmation comes.
            val taken = (0 until 50).any {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                button() == null || views(trip()).any { it is CalnoRioView } || ShadowDialog.getLatestDialog()?.isShowing == true
            }
            if (taken) return
            button = button() ?: return
        }
    }

    /** The model that the trip's waypoint screen showed last. */
    fun waypointScreen(): EvbeNiaVM? = views(trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.let { view ->
        EvbeNiaView::class.java.getDeclaredField("lastRenderedVm").apply { isAccessible = true }.get(view) as EvbeNiaVM?
    }

    /**
     * [swipe] on the waypoint screen's Compose form (a vicinity answer with waiting-time settings): its swipe button hands
     * the swipe to the screen's compose bridge.
     */
    fun swipeCompose(label: String) {
        fun offered() = views(trip()).filterIsInstance<EvbeNiaView>().lastOrNull()
            ?.takeIf { (waypointScreen() as? EvbeNiaVM.WaypointVM)?.actionBtn?.label?.startsWith(label) == true }
        var screen = awaitValue { offered() }
        for (i in 0 until 4) {
            Thread.sleep(maxOf(0, lastSwipe + 600 - System.currentTimeMillis()))
            emit(screen.composeBridge, EvbeNiaEvent.PrimaryActionBtnSwipe(SwipeDirection.RIGHT))
            lastSwipe = System.currentTimeMillis()
            val taken = (0 until 50).any {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                offered() == null || views(trip()).any { it is CalnoRioView } || ShadowDialog.getLatestDialog()?.isShowing == true
            }
            if (taken) return
            screen = offered() ?: return
        }
    }

    /**
     * Types the customer's OTP on the trip's OTP screen and submits it (its listener is set when its interactor collects) once
     * the screen has taken it: it takes the typed text on its state thread, and a submit that came sooner was blank.
     */
    fun enterOtp(otp: String) {
        fun screen() = views(trip()).filterIsInstance<CalnoRioView>().lastOrNull()
        awaitValue { screen()?.findViewById<EditText>(R.id.enterOtpET) }.setText(otp)
        await { routers().filterIsInstance<ViewRouter<*, *, *>>().find { it.view === screen() }
            ?.let { ((it.interactor as BaseInteractorForAndroid<*, *, *>).sharedInteractor as CalnoRioInteractor).currState.otp == otp } == true }
        awaitValue { screen()?.findViewById<TextView>(R.id.submitBtn)?.takeIf { it.hasOnClickListeners() } }.performClick()
    }

    /**
     * The accepted [order]'s trip from the pickup to its end (the backend marks arrivals: enableMarkArrived before [start]):
     * arrived, started ([started]: what comes before the OTP) with the customer's OTP, arrived at the drop, ended (confirmed).
     */
    fun runTrip(order: BackendStandIn.Order, started: () -> Unit = {}) {
        at(12.9701, 77.5901)
        swipe("Arrived at pickup")
        swipe("Start trip")
        started()
        enterOtp(order.otp)
        at(12.9301, 77.6201)
        swipe("Arrived at drop")
        swipe("End trip")
        await {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            "ended" in order.steps
        }
    }

    /** The routers attached under the activity's root router. */
    fun routers(router: ChildRouter<*, *> = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }
        .get(activity) as ChildRouter<*, *>): Sequence<ChildRouter<*, *>> =
        sequenceOf(router) + router.children.asSequence().flatMap { routers(it as ChildRouter<*, *>) }

    /**
     * A tap on a compose screen: its interactor's compose bridge (its presenter) gets [event] as the composable sends it.
     * The bridge's flow keeps one event until each of the screen's handlers has taken it and drops a sooner one
     * (PendingDeliveryNotesTest): the tap is sent again until the flow takes it.
     */
    fun tap(interactor: Any, event: Any) {
        val bridge = generateSequence<Class<*>>(interactor.javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.find { it.name == "presenter" } }.apply { isAccessible = true }.get(interactor)
        emit(bridge as ComposeUiEventsRenderer<*, *>, event)
    }

    private fun emit(bridge: ComposeUiEventsRenderer<*, *>, event: Any) {
        val handler = bridge.uiEventsHandler
        val events = handler.javaClass.declaredFields.find { it.name == "replayFlow" }?.apply { isAccessible = true }?.get(handler)
        @Suppress("UNCHECKED_CAST")
        if (events is MutableSharedFlow<*>) awaitOnMain { (events as MutableSharedFlow<Any>).tryEmit(event).takeIf { it } }
        else (bridge as ComposeUiEventsRenderer<*, Any>).uiEventsHandler.emit(event)
    }

    /** The trip on home, once accepted. */
    fun trip(): OrderFlowView = home.findViewById<ViewGroup>(R.id.orderflow_container)!!.getChildAt(0) as OrderFlowView

    fun stop() {
        // The activity goes, and with it its root's work (a start still to come would reach the next test's backend).
        endEarlierStarts()
        // The process goes back to the background for the next test (AppForegroundTest starts from there).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        if (process.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        restoreHosts()
        FirebaseRemoteConfig.publish(emptyMap())
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** A booked stop's JSON (its contact, place and what the drop asks for): [offer]'s details may add one. */
    fun stop(id: Int, type: String, lat: Double, lng: Double) = """{"id":$id,"type":"$type","status":"NOT_STARTED",
        "location_details":{"contact":{"name":"Asha","number":"900000000$id"},"place":{"locality_address":"Stop $id","full_address":"$id Main Road",
        "location":{"lat":$lat,"long":$lng}}},"payment":${type == "END"},"sign":false,"ack":false,"inactive_seconds":0,
        "distance_check":true,"distance_value":500}"""

    fun await(done: () -> Boolean) = awaitValue { done().takeIf { it } }

    fun <T : Any> awaitValue(value: () -> T?): T = awaitOnMain(value)

    /**
     * The device's fused location (Google Play services is not on the test's device): each fused client that the app asks
     * LocationServices for reports [at] as its current and last location. The driver has granted the location permission.
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            var at: Location? = null
            /** The app's location updates (LocationTracker's callback), which the device hands each fix. */
            val callbacks = mutableListOf<LocationCallback>()

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                    arrayOf(FusedLocationProviderClient::class.java)) { _, m, args ->
                    if (m.name == "requestLocationUpdates") args.filterIsInstance<LocationCallback>().forEach { synchronized(callbacks) { callbacks += it } }
                    when {
                        m.name == "getCurrentLocation" || m.name == "getLastLocation" -> Tasks.forResult(at)
                        m.returnType == Task::class.java -> Tasks.forResult(null)
                        else -> null
                    }
                } as FusedLocationProviderClient

            /** The location settings are met: GPS is on. */
            @Implementation
            @JvmStatic
            fun getSettingsClient(activity: android.app.Activity): SettingsClient =
                Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, m, _ ->
                    if (m.returnType == Task::class.java) Tasks.forResult(null) else null
                } as SettingsClient
        }
    }

    /**
     * Puts the device at this place: the fused provider hands the fix to the app's location updates (the location tracker
     * asked for them as he accepted his order), which keep it as his latest.
     */
    fun at(lat: Double, lng: Double) {
        ShadowLocationServices.at = Location("fused").apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() }
        val updates = awaitValue { synchronized(ShadowLocationServices.callbacks) { ShadowLocationServices.callbacks.toList().ifEmpty { null } } }
        updates.forEach { it.onLocationResult(LocationResult.create(listOf(ShadowLocationServices.at!!))) }
    }

    /** The view and all views under it. */
    fun views(of: View): Sequence<View> = of.views()

    /** The downloads that the app asked of the host's download manager and that have not finished, by id. */
    fun unfinishedDownloads(): List<Long> = app.getSystemService(DownloadManager::class.java)!!.query(DownloadManager.Query()).use { rows ->
        generateSequence { rows.takeIf { it.moveToNext() } }
            .filter { it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL }
            .map { it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }.toList()
    }

    /**
     * The host's download manager finishes each download that the app asked of it, as Android does: [write] puts the file
     * in place, its status is successful, and DOWNLOAD_COMPLETE goes to the app's receiver, which hands it to
     * DAIntentService's job; the host's job scheduler runs it.
     */
    fun completeDownloads(write: (File) -> Unit) {
        val system = app.getSystemService(DownloadManager::class.java)!!
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        for (id in unfinishedDownloads()) {
            val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(Shadow.extract<ShadowDownloadManager>(system).getRequest(id))
            write(File(request.destination.path!!).apply { parentFile!!.mkdirs() })
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // JobIntentService keeps each service's enqueuer, with the job scheduler of the first app that used it, for the
            // JVM: drop it, so that this test's app's scheduler takes the job.
            (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            val complete = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
            app.sendBroadcast(complete)
            await { jobs.getPendingJob(1002) != null }
            DAIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
                .invoke(Robolectric.buildService(DAIntentService::class.java).create().get(), complete)
            jobs.cancel(1002)
        }
    }
}
