package `in`.porter.driverapp.shared.root.loggedin.beltezo

import app.camera.CameraImage
import app.config3.RemoteConfigOnAndroid
import app.file.FileInfo
import app.ixdetra.IxdeTraEvent
import app.obtavia.bridge.ImageAction
import com.zenrevan.android.driverapp.StartTest
import dagger.internal.Provider
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor
import `in`.porter.kmputils.commons.data.remoteconfig.FeatureFlagConfig
import `in`.porter.kmputils.commons.data.remoteconfig.PlatformConfig
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import mivafen.UiEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 11, job 1, the proof-of-delivery screen from the program's start: the order that the driver accepted on home
 * (DriverAtHome) asks for the delivery note, the driver may show the proof-of-delivery UI (the app config's
 * show_pod_ui) and the remote config's show_pod_nudge is on. At the trip's start the nudge asks whether the customer
 * gives a copy; "yes" goes on with proof of delivery, so at the trip's end the order flow attaches the proof-of-delivery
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

    /** The shared interactor of a screen attached under the root (its component's interactorMP). */
    private inline fun <reified I> screen(): I? = driver.routers().mapNotNull { router ->
        router.component.javaClass.methods.find { it.name == "interactorMP" && it.parameterCount == 0 }
            ?.apply { isAccessible = true }?.invoke(router.component) as? I
    }.lastOrNull()

    @Test
    fun eachScannedNoteFailsAtTheLicenceUntilTheNoteIsMarkedFailed() {
        driver.backend.enableMarkArrived(200)
        driver.backend.enableFeature(driver.mobile, "enable_delivery_note")
        driver.backend.enableFeature(driver.mobile, "show_pod_ui")
        // The delivery notes' calls go through the gateway client too, whose fixed https host is not served here (README).
        driver.app.appComponent.javaClass.getDeclaredField("gatewayHttpClientProvider").apply { isAccessible = true }
            .set(driver.app.appComponent, Provider { driver.app.appComponent.httpClientFactory().buildWithOkHttpClient(true) })
        driver.start()
        // The remote config's show_pod_nudge, as if Firebase had served it: its stand-in keeps no values (README).
        @Suppress("UNCHECKED_CAST")
        val config = RemoteConfigOnAndroid::class.java.getDeclaredField("remoteConfigState").apply { isAccessible = true }
            .get(driver.app.appComponent.remoteConfigRepo()) as MutableStateFlow<RemoteConfig>
        config.value = config.value.copy(featureEnablerConfig = config.value.featureEnablerConfig.copy(showIxdeTra = FeatureFlagConfig(PlatformConfig(1))))
        val id = driver.offer(details = {
            it.replace(""""order_status":"LIVE",""", """"order_status":"LIVE","delivery_note":{"is_requested":true,
                "details":[{"type":"TELVANEX","status":"REQUESTED"}]},""")
        })
        driver.backend.requestDeliveryNote(driver.mobile, """{"crn_number":"$id","cc_number":"CC9","trip_start_time":1765180800000,
            "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"TELVANEX","status":"REQUESTED"}],
            "drop_off":{"contact":{"name":"Asha"},"place":{"locality_address":"Stop 2","location":{"lat":12.93,"long":77.62}}}}""")
        val order = driver.backend.order(id)
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipe("Arrived at pickup")
        driver.swipe("Start trip")
        driver.tap(driver.awaitValue { screen<IxdeTraInteractor>() }, IxdeTraEvent.YesBtnClicks)
        driver.enterOtp(order.otp)
        driver.at(12.9301, 77.6201)
        driver.swipe("Arrived at drop")
        driver.swipe("End trip")
        driver.await {
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
            "ended" in order.steps
        }

        val pod = driver.awaitValue { screen<MivaFenInteractor>() }
        val pages = (1..2).map { File(driver.app.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) } }
        repeat(3) {
            driver.tap(pod, UiEvent.ScanPeldeTorTapped)
            val creator = driver.awaitValue { screen<ObtaViaCreatorInteractor>() }
            pages.forEach { creator.CameraFlowListenerImpl(false).handleImageCaptured(CameraImage(FileInfo(fileName = it.name, filePath = it.path))) }
            driver.await { creator.currState.images.size == 2 }
            driver.tap(creator, ImageAction.Close)
            driver.await { screen<ObtaViaCreatorInteractor>() == null }
        }
        driver.awaitValue { screen<PaymentCollectionContainerInteractor>() }
        assertEquals("FAILED", driver.backend.deliveryNoteStatus(driver.mobile, order.id, "TELVANEX"))
        assertEquals(null, screen<MivaFenInteractor>())
    }
}
