package com.zenrevan.android.driverapp.services.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.model.notifications.Notification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenrevan.android.driverapp.StartTest
import org.robolectric.annotation.Config
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.views
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import android.widget.TextView
import com.zenrevan.android.driverapp.R
import home2.DriverAtHome
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push as the manifest's FCM service receives it. A general push is shown as a
 * local notification, one at a time; the same push again, an expired one and one whose payload does not parse are
 * dropped without showing anything, and a later push still comes through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class PushThroughFcmServiceTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val service: PorterFirebaseMessagingService

    init {
        dropWorkManager()
        service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
    }

    // The app graph initializes WorkManager, whose instance is static and outlives a test's application
    // in the JVM; another test's graph could not initialize it again. Drop it before and after, and end
    // this app's work.
    private fun dropWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun end() {
        dropWorkManager()
        app.cancel()
    }

    private fun receive(payload: String) =
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", payload).build())

    private fun general(sentTs: Long, expiryTs: Long, title: String) =
        """{"notificationType":"general","sent_ts":$sentTs,"expiry_ts":$expiryTs,
           "service_name":"FCM","title":"$title","message":"The depot is closed today."}"""

    private fun shownTitles(): List<String> =
        shadowOf(system).allNotifications.map { it.extras.getCharSequence("android.title").toString() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aGeneralPushIsShownOnceAndExpiredOrMalformedOnesAreDropped() {
        // The device's Android ID, which the app's error reports carry.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val now = System.currentTimeMillis()
        receive(general(now, now + 60_000, "Depot closed"))
        waitFor("the push shown") { shownTitles().isNotEmpty() }
        assertEquals(listOf("Depot closed"), shownTitles())
        // On its own high-importance channel; its tap opens the main activity.
        val shown = shadowOf(system).getNotification(447)
        assertEquals("The depot is closed today.", shown.extras.getCharSequence("android.text").toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, system.getNotificationChannel(shown.channelId).importance)
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)

        // The same push again, an expired one and one that does not parse show nothing (the expired
        // one, being new, is still marked as the latest push).
        system.cancelAll()
        receive(general(now, now + 60_000, "Depot closed"))
        receive(general(now + 1, now - 1_000, "Expired"))
        receive("""{"notificationType":"general","sent_ts":""")
        // The app's state file, where the push handler keeps each type's latest send time.
        val kept = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE)
        waitFor("the expired push marked") { kept.getLong("notif_ts_${Notification.Type.GENERAL_NOTIFICATION}", 0) == now + 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), shownTitles())

        // A later push is shown in place of the last (one at a time).
        receive(general(now + 2, now + 60_000, "Depot open again"))
        waitFor("the next push shown") { shownTitles().isNotEmpty() }
        receive(general(now + 3, now + 60_000, "Depot open till 9"))
        waitFor("the new push shown") { "Depot open till 9" in shownTitles() }
        assertEquals(listOf("Depot open till 9"), shownTitles())

        // A push stamped far ahead of the device's clock is kept as two hours ahead: one three hours ahead still shows.
        val hour = 3_600_000L
        receive(general(now + 5 * hour, now + 60_000, "From the future"))
        waitFor("the future push shown") { "From the future" in shownTitles() }
        receive(general(now + 3 * hour, now + 60_000, "Depot open till 10"))
        waitFor("the push after it shown") { "Depot open till 10" in shownTitles() }
    }

    /**
     * A push as Play services hands it to the app, a broadcast that the manifest's firebase-messaging
     * receiver takes. The receiver starts the app's FCM service with it (run as the host), and the push is shown.
     */
    @Test
    fun aPushBroadcastReachesTheFcmServiceThroughTheManifestsReceiver() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val now = System.currentTimeMillis()
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "driver@fcm")
            .putExtra("payload", general(now, now + 60_000, "Depot closed")))
        var start: Intent? = null
        waitFor("the FCM service started") {
            start = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "com.google.firebase.MESSAGING_EVENT" }
            start != null
        }
        assertEquals(PorterFirebaseMessagingService::class.java.name, start!!.component?.className)
        Robolectric.buildService(PorterFirebaseMessagingService::class.java, start).create().startCommand(0, 1)
        waitFor("the push shown") { shownTitles().isNotEmpty() }
        assertEquals(listOf("Depot closed"), shownTitles())
    }

    /**
     * The customer cancels the order that the driver took at home. The cancel push shows the order's cancel
     * notification, whose tap opens that order's earnings; the app, in front, tells him in its popup, and the trip leaves
     * his home.
     */
    @Test
    fun aCancelPushShowsTheOrdersCancelNotification() {
        val driver = DriverAtHome("9000000071").start()
        try {
            val order = driver.offer()
            val trips = driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!
            driver.accept()
            system.cancelAll()
            driver.backend.cancelByCustomer(order)
            val now = System.currentTimeMillis()
            receive("""{"notificationType":"cancelOrder","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
                "OrderID":"$order","display_message":"Customer cancelled","order_seq":3,"is_chained_order":false}""")
            waitFor("the cancel shown") { shownTitles().isNotEmpty() }

            val shown = shadowOf(system).getNotification(301)
            assertEquals("Order cancelled", shown.extras.getCharSequence("android.title").toString())
            assertEquals("Order number cancelled $order", shown.extras.getCharSequence("android.text").toString())
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals("com.zenrevan.android.driverapp.earnings", tap.action)
            assertEquals(order, tap.getStringExtra("order_id"))
            val popup = driver.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertTrue(driver.views(popup.window!!.decorView).any { it is TextView && it.text.toString() == "Customer cancelled" })
            driver.await { trips.childCount == 0 }
        } finally {
            driver.stop()
        }
    }

    /**
     * The other local notifications, each from its push. A goodwill push opens the wallet; a missed fraud
     * order's alert brings the app to the front, and the app, with no activity, is started with the push.
     */
    @Test
    fun goodwillAndMissedFraudPushesShowTheirNotifications() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val now = System.currentTimeMillis()
        receive("""{"notificationType":"goodwill","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "title":"Rs 50 added","message":"For the wait at the pickup"}""")
        receive("""{"notificationType":"missedSelviNia","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "display_title":"Order missed","display_message":"A flagged order was not sent to you"}""")
        waitFor("the two shown") { shownTitles().size == 2 }

        val shadow = shadowOf(system)
        val goodwill = shadow.getNotification(445)
        assertEquals("For the wait at the pickup", goodwill.extras.getCharSequence("android.text").toString())
        assertEquals("com.zenrevan.android.driverapp.wallet", shadowOf(goodwill.contentIntent).savedIntent.action)
        val missed = shadow.getNotification(982)
        assertEquals("Order missed", missed.extras.getCharSequence("android.title").toString())
        assertEquals("com.zenrevan.android.driverapp.bring_to_front", shadowOf(missed.contentIntent).savedIntent.action)
        waitFor("the app started with the push") { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.zenrevan.android.driverapp.notification_action", started.action)
        assertTrue(started.getStringExtra("com.zenrevan.android.driverapp.notification_str")!!.contains("Order missed"))
    }

    /** A missed fraud order's push over the running app: its dialog shows the push's title as its title, the message below. */
    @Test
    fun aMissedFraudOrderPushShowsItsTitleAndMessageInTheDialog() {
        val driver = DriverAtHome("9000000075").start()
        try {
            val now = System.currentTimeMillis()
            receive("""{"notificationType":"missedSelviNia","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
                "display_title":"Order missed","display_message":"A flagged order was not sent to you"}""")
            val dialog = driver.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<TextView>(R.id.subtitle) != null } }
            assertEquals("Order missed", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
            assertEquals("A flagged order was not sent to you", dialog.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        } finally {
            driver.stop()
        }
    }

    /**
     * During his trip the driver accepts the next order (a chained order); the app
     * learns its id only from his order details (`chained_order_info`), which it fetches as it starts, so here he opens the
     * app again before the customer cancels that order. The cancel push says that the next order is not allocated; his trip
     * stays on home, tells him that the next order was cancelled, and no longer shows it.
     */
    @Test
    fun aChainedCancelPushSaysTheNextOrderIsNotAllocated() {
        val driver = DriverAtHome("9000000073").start()
        try {
            driver.offer()
            driver.accept()
            val next = driver.acceptNext()
            driver.restart()
            val trip = driver.awaitValue { driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.getChildAt(0) }
            // He opens his trip's details: they show the next order.
            trip.findViewById<DrawerLayout>(R.id.flowView)!!.openDrawer(Gravity.END, false)
            driver.await { "Next order assigned" in texts(trip) }
            system.cancelAll()
            driver.backend.cancelByCustomer(next)
            val now = System.currentTimeMillis()
            receive("""{"notificationType":"cancelOrder","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
                "OrderID":"$next","display_message":"Customer cancelled","order_seq":3,"is_chained_order":true}""")
            waitFor("the cancel shown") { shownTitles().isNotEmpty() }

            val cancel = shadowOf(system).getNotification(301)
            assertEquals("Chained order cancelled", cancel.extras.getCharSequence("android.title").toString())
            assertEquals("Next order not allocated", cancel.extras.getCharSequence("android.text").toString())
            // The trip tells him for a while (its chained order's status), then drops the next order; it stays on home.
            val shown = mutableSetOf<String>()
            driver.await { texts(trip).also { shown += it }.let { "Next order cancelled title" in shown && "Next order assigned" !in it } }
            assertTrue(driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.getChildAt(0) === trip)
        } finally {
            driver.stop()
        }
    }

    /**
     * The driver, on a trip with a chained order, opens the app again (its activity had ended); his order
     * details name the chained order, and his trip comes back on home showing the next order assigned.
     */
    @Test
    fun aRestartMidTripWithAChainedOrderBringsBackTheTrip() {
        val driver = DriverAtHome("9000000074").start()
        try {
            driver.offer()
            driver.accept()
            driver.acceptNext()
            val home = driver.restart()
            val trip = driver.awaitValue { home.findViewById<ViewGroup>(R.id.orderflow_container)!!.getChildAt(0) }
            assertTrue(trip is OrderFlowView)
            trip.findViewById<DrawerLayout>(R.id.flowView)!!.openDrawer(Gravity.END, false)
            driver.await { "Next order assigned" in texts(trip) }
            assertTrue(driver.views(trip).any { it is TextView && it.text.toString() == "1 Main Road" })
        } finally {
            driver.stop()
        }
    }

    /** The texts that the Compose screens shown under [view] show. */
    private fun texts(view: View): List<String> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return view.views().filter { it.isShown }.filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toList()
    }

    /**
     * The server asks for the driver's location during his order (a location-tracking request push,
     * his app config from the backend letting it through): his latest fix goes to the order's Firestore channel (the
     * in-memory Firestore stand-in, where the backend made the channel).
     */
    @Test
    fun aLocationRequestForTheCurrentOrderSendsTheDriversLocationToItsChannel() {
        val driver = DriverAtHome("9000000072")
        driver.backend.setFirestoreMode(driver.mobile, "fs_always")
        driver.start()
        try {
            val order = driver.offer()
            driver.accept()
            val channel = FirebaseFirestore.getInstance().collection("channels-production").document("ch-77")
            channel.set(mapOf<String, Any>())
            val stored = AtomicReference<Map<*, *>?>()
            val listening = channel.addSnapshotListener { snapshot, _ -> stored.set(snapshot.get("location", Map::class.java)) }
            val now = System.currentTimeMillis()
            receive("""{"notificationType":"locationTrackingRequest","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
                "location_request":{"retry_time":60000,"channel_uuid":"ch-77","order_id":"$order"},"is_analytics_enabled":false}""")

            waitFor("the location in the channel") {
                driver.at(12.9716, 77.5946)
                stored.get() != null
            }
            listening.remove()
            assertEquals(12.9716, stored.get()!!["latitude"])
            assertEquals(77.5946, stored.get()!!["longitude"])
        } finally {
            driver.stop()
        }
    }
}
