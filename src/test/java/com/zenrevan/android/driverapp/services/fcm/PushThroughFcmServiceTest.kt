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
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.google.firebase.firestore.FirebaseFirestore
import com.zenrevan.android.driverapp.data.db.DriverLocation
import `in`.porter.driverapp.shared.entities.appconfig.FirestoreLocationMode
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 1: a push as the manifest's FCM service receives it. A general push is shown as a
 * local notification (job 4), one at a time; the same push again, an expired one and one whose payload does not parse are
 * dropped without showing anything, and a later push still comes through.
 */
@RunWith(RobolectricTestRunner::class)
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
        val state = app.appComponent.appState()
        waitFor("the expired push marked") { runBlocking { state.getLastNotificationTimestamp(Notification.Type.GENERAL_NOTIFICATION) } == now + 1 }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), shownTitles())

        // A later push is shown in place of the last (one at a time).
        receive(general(now + 2, now + 60_000, "Depot open again"))
        waitFor("the next push shown") { shownTitles().isNotEmpty() }
        receive(general(now + 3, now + 60_000, "Depot open till 9"))
        waitFor("the new push shown") { "Depot open till 9" in shownTitles() }
        assertEquals(listOf("Depot open till 9"), shownTitles())
    }

    /**
     * Issue 18, job 1: a push as Play services hands it to the app, a broadcast that the manifest's firebase-messaging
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
     * Issue 18, job 4: the customers cancel the driver's orders. Each cancel push shows the order's
     * cancel notification in place of the last, and its tap opens that order's earnings.
     */
    @Test
    fun eachCancelPushShowsItsOrdersCancelNotification() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val now = System.currentTimeMillis()
        for ((i, order) in listOf("CRN-7", "CRN-8").withIndex()) {
            runBlocking { app.appComponent.appState().setOrderId(order) }
            system.cancelAll()
            receive("""{"notificationType":"cancelOrder","sent_ts":${now + i},"expiry_ts":${now + 60_000},"service_name":"FCM",
                "OrderID":"$order","display_message":"Customer cancelled","order_seq":3,"is_chained_order":false}""")
            waitFor("the cancel of $order shown") { shownTitles().isNotEmpty() }

            val shown = shadowOf(system).getNotification(301)
            assertEquals("Order cancelled", shown.extras.getCharSequence("android.title").toString())
            assertEquals("Order number cancelled $order", shown.extras.getCharSequence("android.text").toString())
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals("com.zenrevan.android.driverapp.earnings", tap.action)
            assertEquals(order, tap.getStringExtra("order_id"))
            // The cancelled order leaves the app's state before the next one is taken.
            waitFor("the cart of $order cleared") { runBlocking { app.appComponent.appState().getOrderId() }.isEmpty() }
        }
    }

    /**
     * Issue 18, job 4: the other local notifications, each from its push. A cancel of the driver's chained order
     * (his current order stays) says that the next order is not allocated; a goodwill push opens the wallet; a missed
     * fraud order's alert brings the app to the front, and the app, with no activity, is started with the push.
     */
    @Test
    fun chainedCancelGoodwillAndMissedFraudPushesShowTheirNotifications() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val now = System.currentTimeMillis()
        val state = app.appComponent.appState()
        runBlocking { state.setOrderId("CRN-7"); state.setMideTiaId("CRN-9") }
        receive("""{"notificationType":"cancelOrder","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "OrderID":"CRN-9","display_message":"Customer cancelled","order_seq":3,"is_chained_order":true}""")
        receive("""{"notificationType":"goodwill","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "title":"Rs 50 added","message":"For the wait at the pickup"}""")
        receive("""{"notificationType":"missedSelviNia","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "display_title":"Order missed","display_message":"A flagged order was not sent to you"}""")
        waitFor("the three shown") { shownTitles().size == 3 }

        val shadow = shadowOf(system)
        val cancel = shadow.getNotification(301)
        assertEquals("Chained order cancelled", cancel.extras.getCharSequence("android.title").toString())
        assertEquals("Next order not allocated", cancel.extras.getCharSequence("android.text").toString())
        assertEquals("CRN-7", runBlocking { state.getOrderId() })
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

    /**
     * Issue 18, job 5: the server asks for the driver's location during his order (a location-tracking request push,
     * the app config letting it through): his latest fix goes to the order's Firestore channel (the in-memory Firestore
     * stand-in, where the backend made the channel).
     */
    @Test
    fun aLocationRequestForTheCurrentOrderSendsTheDriversLocationToItsChannel() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val configs = app.appComponent.mutableAppConfigRepo()
        configs.update(configs.appConfig.copy(firestoreLocationMode = FirestoreLocationMode.always))
        runBlocking { app.appComponent.appState().setOrderId("CRN-77") }
        // The location tracker's fixes, which it hands to the app's location repository as they come.
        val fix = DriverLocation().apply {
            latitude = 12.9716; longitude = 77.5946; orderId = "CRN-77"; driverTimestamp = System.currentTimeMillis(); uuid = "fix-1"
        }.mapToPorterLocation()
        val channel = FirebaseFirestore.getInstance().collection("channels-production").document("ch-77")
        channel.set(mapOf<String, Any>())
        val stored = AtomicReference<Map<*, *>?>()
        val listening = channel.addSnapshotListener { snapshot, _ -> stored.set(snapshot.get("location", Map::class.java)) }
        val now = System.currentTimeMillis()
        receive("""{"notificationType":"locationTrackingRequest","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "location_request":{"retry_time":60000,"channel_uuid":"ch-77","order_id":"CRN-77"},"is_analytics_enabled":false}""")

        waitFor("the location in the channel") {
            runBlocking { app.appComponent.porterLocationRepo().setLastLocation(fix) }
            stored.get() != null
        }
        listening.remove()
        assertEquals(12.9716, stored.get()!!["latitude"])
        assertEquals(77.5946, stored.get()!!["longitude"])
        assertEquals("CRN-77", stored.get()!!["order_id"])
    }
}
