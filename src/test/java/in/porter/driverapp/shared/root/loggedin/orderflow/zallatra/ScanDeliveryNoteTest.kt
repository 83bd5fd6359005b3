package `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra

import app.camera.CameraImage
import app.file.FileInfo
import app.obtavia.bridge.ImageAction
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import java.io.File
import app.zallatra.bridge.ObtaViaCreatorStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the program's start: the trip that the driver accepted on home (DriverAtHome) is an order whose
 * customer asks for the delivery note (the order's delivery_note, a soft copy requested, which the backend stand-in asks of
 * him). At its end the order flow fetches the note and attaches the upload sheet; "scan and upload" opens the note creator,
 * the camera hands it the test's own pages and the driver submits them. The pages go to the bundled scanner library, which
 * stops there: its native part, which checks its licence, is not in the tree and no key is made. No PDF is made or uploaded,
 * the sheet offers "upload later" after the end-trip flow's two failures, and "upload later" marks the note failed with the
 * backend and moves the trip on to the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class ScanDeliveryNoteTest {

    private val driver = DriverAtHome("9000000048")

    @After
    fun stop() = driver.stop()

    /** The shared interactor of a screen attached under the root (its component's interactorMP). */
    private inline fun <reified I> screen(): I? = driver.routers().mapNotNull { router ->
        router.component.javaClass.methods.find { it.name == "interactorMP" && it.parameterCount == 0 }
            ?.apply { isAccessible = true }?.invoke(router.component) as? I
    }.lastOrNull()

    /** The customer books a trip whose delivery note he asks for; its offer's push reaches the app. */
    private fun offerOrderAskingForTheNote(): String {
        fun stop(id: Int, type: String, lat: Double, lng: Double) = """{"id":$id,"type":"$type","status":"NOT_STARTED",
            "location_details":{"contact":{"name":"Asha","number":"900000000$id"},"place":{"locality_address":"Stop $id",
            "full_address":"$id Main Road","location":{"lat":$lat,"long":$lng}}},"payment":${type == "END"},"sign":false,
            "ack":false,"inactive_seconds":0,"distance_check":true,"distance_value":500}"""
        val id = driver.backend.offerOrder(driver.mobile, """{"order":{"crn_id":"","brand":"porter","contact":{"name":"Ravi",
            "number":"9000000000"},"customer_care":"1800200","waypoint_info":{"waypoints":[${stop(1, "START", 12.97, 77.59)},
            ${stop(2, "END", 12.93, 77.62)}],"curr_waypoint_idx":0,"waypoint_added_later":false,"waypoint_updated_later":false},
            "payment_mode":"cash","context_cards":[],"order_status":"LIVE","delivery_note":{"is_requested":true,
            "details":[{"type":"TELVANEX","status":"REQUESTED"}]},"fare_info":{"surge_applicable":false,
            "estimated_fare_range":"400-450","estimated_total_fare":{"amount":"450","breakup_details":{"trip_fare_amount":"450",
            "customer_dues_amount":0.0}},"estimated_payment":{"amount":"450","breakup_details":{"cash_amount":"450"}}}},
            "new_order_config":{"should_count_as_missed_order":true,"delay_config":{"sync_buffer":{"duration":100},
            "alert_buffer":{"duration":0,"title":""},"non_premium_delay":{"duration":0,"title":"","subtitle":"",
            "background_color":"#FFFFFF"}},"notif_duration":30000}}""")
        driver.backend.requestDeliveryNote(driver.mobile, """{"crn_number":"$id","cc_number":"CC9","trip_start_time":1765180800000,
            "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"TELVANEX","status":"REQUESTED"}],
            "drop_off":{"contact":{"name":"Asha"},"place":{"locality_address":"Stop 2","location":{"lat":12.93,"long":77.62}}}}""")
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(NewOrderNotification(now, "FCM", now + 60_000, id, null, "bundle-1", null, null))
        return id
    }

    @Test
    fun scannedPagesStopInTheScannerLibraryAndTheNoteCanBeUploadedLater() {
        // The upload sheet and the creator animate for as long as they are shown: their frames come only as the test's time
        // goes on.
        ShadowChoreographer.setPaused(true)
        driver.backend.enableMarkArrived(200)
        driver.backend.enableFeature(driver.mobile, "enable_delivery_note")
        driver.start()
        val order = driver.backend.order(offerOrderAskingForTheNote())
        driver.accept()
        driver.runTrip(order)

        val sheet = driver.awaitValue { screen<ZallaTraInteractor>() }
        val pages = (1..2).map { File(driver.app.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) } }
        repeat(2) {
            driver.tap(sheet, ObtaViaCreatorStep.StepDone)
            val creator = driver.awaitValue { screen<ObtaViaCreatorInteractor>() }
            pages.forEach { creator.CameraFlowListenerImpl(false).handleImageCaptured(CameraImage(FileInfo(fileName = it.name, filePath = it.path))) }
            driver.await { creator.currState.images.size == 2 }
            driver.tap(creator, ImageAction.Close)
            driver.await { screen<ObtaViaCreatorInteractor>() == null }
        }
        // The library stopped each time: no PDF; the sheet offers to upload the note later.
        driver.await { sheet.vmStream.value.uploadSection.isUploadLater }
        assertFalse(File(driver.app.filesDir, "${order.id}.pdf").exists())
        driver.tap(sheet, ObtaViaCreatorStep.StepFailed)
        driver.awaitValue { screen<PaymentCollectionContainerInteractor>() }
        assertEquals("FAILED", driver.backend.deliveryNoteStatus(driver.mobile, order.id, "TELVANEX"))
    }
}
