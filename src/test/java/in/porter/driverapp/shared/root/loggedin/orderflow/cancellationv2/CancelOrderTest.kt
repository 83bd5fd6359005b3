package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2

import android.view.View
import android.view.ViewGroup
import app.cancellation.confirmation2.LorriTroBuilder
import app.cancellation.confirmation2.LorriTroRouter
import cancellation.confirmation.CancellationState
import cancellation.reasoninput.CancelReason
import cancellationreason.ElnoTorBuilder
import cancellationreason.ElnoTorRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the program's start: on his way to the pickup the driver cancels the trip from its details
 * (the cancel card): the reasons are the backend stand-in's, he picks one and goes on, confirms on the next sheet, and the
 * backend cancels the trip for that reason; the trip leaves home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class CancelOrderTest {

    private val driver = DriverAtHome("9000000039")

    @After
    fun stop() = driver.stop()

    @Test
    fun theDriverCancelsHisTripForTheReasonHePicked() {
        driver.backend.enableMarkArrived(200)
        driver.backend.addCancelReason(7, "Customer not reachable")
        driver.backend.addCancelReason(9, "Vehicle broke down")
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<TripDetailsView>().firstOrNull()
                ?.findViewById<View>(R.id.cancelTripCardview)?.takeIf { it.hasOnClickListeners() }
        }.performClick()

        val reasons = driver.awaitValue { driver.routers().filterIsInstance<ElnoTorRouter>().firstOrNull() }
        val reasonSheet = (reasons.component as ElnoTorBuilder.ElnoTorOutputs).interactorMP()
        val shown = driver.awaitValue { reasonSheet.vmStream.replayCache.lastOrNull() }
        assertEquals(listOf("Customer not reachable", "Vehicle broke down"), shown.body.reasonList.map { it.name })
        // Going on with no reason picked only asks for one.
        driver.tap(reasonSheet, CancelReason.ConfirmClicks)
        driver.await { ShadowToast.getTextOfLatestToast() != null }
        driver.tap(reasonSheet, CancelReason.CancelReasonClicks(9))
        driver.await { reasonSheet.vmStream.replayCache.lastOrNull()?.body?.reasonList?.firstOrNull { it.isChecked }?.id == 9 }
        driver.tap(reasonSheet, CancelReason.ConfirmClicks)

        // The confirmation's positive button cancels.
        val confirmation = driver.awaitValue { driver.routers().filterIsInstance<LorriTroRouter>().firstOrNull() }
        driver.tap((confirmation.component as LorriTroBuilder.BuiltComponent).interactorMP(), CancellationState.Rejected)
        driver.await { "cancelled 9" in order.steps }
        driver.await { driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.childCount == 0 }
    }
}
