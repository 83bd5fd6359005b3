package com.zenrevan.android.driverapp.services.fcm

import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.zenrevan.android.driverapp.model.notifications.Notification
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.test.platform.app.InstrumentationRegistry
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push types that the push handler hands to the main activity. The driver took an order at home, then
 * the activity went (as Android ends it); with no activity, each push restarts it with the push as a string extra, which
 * the activity reads back with the same mapper (ActivityIntentHandler's notification action): each must come back as its
 * own type with all it carried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PushTypesTest {

    private val driver = DriverAtHome("9000000074")
    private val app = driver.app

    @After
    fun end() {
        driver.stop()
    }

    @Test
    fun eachPushForTheActivityRestartsItWithAPushThatItReadsBack() {
        driver.start()
        val order = driver.offer()
        driver.accept()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(driver.activity)
            callActivityOnStop(driver.activity)
            callActivityOnDestroy(driver.activity)
        }
        val service = Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get()
        val now = System.currentTimeMillis()
        val pushes = listOf(
            """"notificationType":"updateOrder","order_id":"$order","message":"Drop changed","bundle_uuid":"b-7","edits":[]""",
            """"notificationType":"fareUpdate","order_id":"$order"""",
            """"notificationType":"endTrip","order_id":"$order"""",
            """"notificationType":"waitingPoint","order_id":"$order","server_timestamp":$now,"valid_upto_timestamp":${now + 9},"bounday_range":50""",
            """"notificationType":"waitingTimeNotification","command":"popup","veto":true,"subject":"Waiting","message":"Waiting charges started"""",
            """"notificationType":"forceCommand","command":"offline","veto":true,"subject":"Stop","message":"Go offline now"""",
            """"notificationType":"jalvoLio","message":"Late by 10 minutes","priority":"HIGH"""",
            """"notificationType":"newScheduleOrder","message":"A scheduled order","priority":"NEW_SCHEDULE_ORDER"""",
            """"notificationType":"cancelScheduleOrder","message":"Scheduled order cancelled"""",
            """"notificationType":"scheduleOrderAcceptedByOwner","priority":"SCHEDULE_ORDER","bundle_uuid":"b-8","title":"Accepted","message":"Your owner took it"""",
            """"notificationType":"diagnoseTestOrder","message":"Test order","title":"Diagnose","order_id":"TEST-1","bundle_uuid":"b-9"""",
            // Last: the expired order leaves the app's state.
            """"notificationType":"expiredOrder","order_id":"$order","title":"Order expired","subtitle":"$order","detail":"Too late"""",
        )
        val restarts = mutableListOf<String>()
        // Each push is handled in its own coroutine: the expired order, which leaves the app's order, goes once the
        // others have restarted the activity (the fare update and the trip's end are for the app's order only).
        fun send(sent: List<String>, expected: Int) {
            for (push in sent) {
                service.onMessageReceived(RemoteMessage.Builder("driver@fcm")
                    .addData("payload", """{$push,"sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM"}""").build())
            }
            val end = System.currentTimeMillis() + 20_000
            while (restarts.size < expected && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                generateSequence { shadowOf(app).nextStartedActivity }
                    .filter { it.action == "com.zenrevan.android.driverapp.notification_action" }
                    .forEach { restarts += it.getStringExtra("com.zenrevan.android.driverapp.notification_str")!! }
                Thread.sleep(10)
            }
        }
        send(pushes.dropLast(1), pushes.size - 1)
        send(pushes.takeLast(1), pushes.size)
        // Each restart's push, as the activity reads it, against the push as sent: what it lost or changed.
        val mapper = service.notificationServiceManager.fcm.objectMapper
        val lost = runBlocking {
            restarts.associate { sent ->
                val read = runCatching { mapper.fromString(sent, Notification::class.java) }.getOrNull()
                val type = sent.substringAfter("\"notificationType\":\"").substringBefore('"')
                val pushed = JsonParser.parseString("{" + pushes.first { it.contains("\"$type\"") } + "}").asJsonObject
                val readBack = read?.let { JsonParser.parseString(mapper.serializeToString(it)).asJsonObject }
                type to pushed.keySet().filter { readBack?.get(it) != pushed.get(it) }
            }
        }
        val types = pushes.map { it.substringAfter("\"notificationType\":\"").substringBefore('"') }
        assertEquals(types.associateWith { emptyList<String>() }, lost)
    }
}
