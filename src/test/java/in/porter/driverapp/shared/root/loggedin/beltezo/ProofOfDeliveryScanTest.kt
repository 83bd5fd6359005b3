package `in`.porter.driverapp.shared.root.loggedin.beltezo

import app.camera.CameraImage
import app.file.FileInfo
import backend.BackendStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ixdetra.IxdeTraEvent
import app.obtavia.bridge.ImageAction
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import java.io.File
import mivafen.UiEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The proof-of-delivery screen from the program's start: the order that the driver accepted on home
 * (DriverAtHome) asks for the delivery note, the driver may show the proof-of-delivery UI (the app config's
 * show_pod_ui) and the remote config's show_pod_nudge is on (podOrder). At the trip's start the nudge asks whether the
 * customer gives a copy; "yes" goes on with proof of delivery, so at the trip's end the order flow attaches the proof-of-delivery
 * screen. Its scan opens the note creator; the camera hands it the test's own pages and the driver submits them, but the
 * bundled scanner library stops at its licence check (no key is made): each scan fails, the screen takes the creator
 * off, and after three failed uploads marks the note failed with the backend and moves the trip on to the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class ProofOfDeliveryScanTest {

    private val driver = DriverAtHome("9000000049")

    @After
    fun stop() = driver.stop()

    @Test
    fun eachScannedNoteFailsAtTheLicenceUntilTheNoteIsMarkedFailed() {
        val order = driver.podOrder()
        driver.runTrip(order) { driver.tap(driver.awaitValue { driver.screen<IxdeTraInteractor>() }, IxdeTraEvent.YesBtnClicks) }

        val pod = driver.awaitValue { driver.screen<MivaFenInteractor>() }
        val pages = (1..2).map { File(driver.app.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) } }
        repeat(3) {
            driver.tap(pod, UiEvent.ScanPeldeTorTapped)
            val creator = driver.awaitValue { driver.screen<ObtaViaCreatorInteractor>() }
            pages.forEach { creator.CameraFlowListenerImpl(false).handleImageCaptured(CameraImage(FileInfo(fileName = it.name, filePath = it.path))) }
            driver.await { creator.currState.images.size == 2 }
            driver.tap(creator, ImageAction.Close)
            driver.await { driver.screen<ObtaViaCreatorInteractor>() == null }
        }
        driver.awaitValue { driver.screen<PaymentCollectionContainerInteractor>() }
        assertEquals("FAILED", driver.backend.deliveryNoteStatus(driver.mobile, order.id, "TELVANEX"))
        assertEquals(null, driver.screen<MivaFenInteractor>())
    }
}

/** The shared interactor of a screen attached under the root (its component's interactorMP). */
internal inline fun <reified I> DriverAtHome.screen(): I? = routers().mapNotNull { router ->
    router.component.javaClass.methods.find { it.name == "interactorMP" && it.parameterCount == 0 }
        ?.apply { isAccessible = true }?.invoke(router.component) as? I
}.lastOrNull()

/**
 * From the program's start, an order that asks for the delivery note's copy, accepted: the driver may show the
 * proof-of-delivery UI (the app config's show_pod_ui), and the remote config's server has show_pod_nudge on, which the app
 * fetches when he goes online on the home's card. The note he owes for the order is on the backend.
 */
internal fun DriverAtHome.podOrder(): BackendStandIn.Order {
    backend.enableMarkArrived(200)
    backend.enableFeature(mobile, "enable_delivery_note")
    backend.enableFeature(mobile, "show_pod_ui")
    FirebaseRemoteConfig.publish(mapOf("feature_flag_enabler_config" to """{"show_pod_nudge":{"android":{"version":1}}}"""))
    start(online = false)
    goOnline()
    val id = offer(details = {
        it.replace(""""order_status":"LIVE",""", """"order_status":"LIVE","delivery_note":{"is_requested":true,
            "details":[{"type":"TELVANEX","status":"REQUESTED"}]},""")
    })
    backend.requestDeliveryNote(mobile, """{"crn_number":"$id","cc_number":"CC9","trip_start_time":1765180800000,
        "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"TELVANEX","status":"REQUESTED"}],
        "drop_off":{"contact":{"name":"Asha"},"place":{"locality_address":"Stop 2","location":{"lat":12.93,"long":77.62}}}}""")
    accept()
    return backend.order(id)
}
