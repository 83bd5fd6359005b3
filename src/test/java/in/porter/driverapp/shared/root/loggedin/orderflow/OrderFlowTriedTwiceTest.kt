package `in`.porter.driverapp.shared.root.loggedin.orderflow

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cancellation.confirmation2.LorriTroBuilder
import app.cancellation.confirmation2.LorriTroRouter
import app.orderflow.waypointmap.EvbeNiaVM
import app.symeza.di.CyleLiaBottomSheetBuilder
import app.symeza.di.CyleLiaRouter
import cancellation.confirmation.CancellationState
import cancellation.reasoninput.CancelReason
import cancellationreason.ElnoTorBuilder
import cancellationreason.ElnoTorRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import home2.DriverAtHome
import nordanex.CyleLiaEvent
import orderedit.di.ElviRiaRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The order flow, tried twice, from the program's start: the driver cancels his first trip for a reason,
 * and the backend's next offer still comes up on home for him to accept (the cancelled order is no longer his current
 * one); on the way to that trip's drop the customer moves the drop, and at the new drop the trip still asks him to mark
 * his arrival there, and the backend's end-trip instruction sheet comes up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class OrderFlowTriedTwiceTest {

    private val driver = DriverAtHome("9000000781")

    @After
    fun stop() = driver.stop()

    private fun button() = driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()
        ?.findViewById<TextView>(R.id.primaryActionBtn)?.text?.toString()

    @Test
    fun afterACancelledTripTheNextOfferAndItsEditedDropRunToTheEnd() {
        driver.backend.enableMarkArrived(200)
        driver.backend.addCancelReason(9, "Vehicle broke down")
        driver.start()
        val first = driver.backend.order(driver.offer())
        driver.accept()
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<TripDetailsView>().firstOrNull()
                ?.findViewById<View>(R.id.cancelTripCardview)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        val reasons = (driver.awaitValue { driver.routers().filterIsInstance<ElnoTorRouter>().firstOrNull() }.component
            as ElnoTorBuilder.ElnoTorOutputs).interactorMP()
        driver.awaitValue { reasons.vmStream.replayCache.lastOrNull() }
        driver.tap(reasons, CancelReason.CancelReasonClicks(9))
        driver.await { reasons.vmStream.replayCache.lastOrNull()?.body?.reasonList?.firstOrNull { it.isChecked }?.id == 9 }
        driver.tap(reasons, CancelReason.ConfirmClicks)
        val confirmation = driver.awaitValue { driver.routers().filterIsInstance<LorriTroRouter>().firstOrNull() }
        driver.tap((confirmation.component as LorriTroBuilder.BuiltComponent).interactorMP(), CancellationState.Rejected)
        driver.await { "cancelled 9" in first.steps }
        driver.await { driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.childCount == 0 }
        // He takes note of the cancellation's alert (left up, it would stand over the next trip, where a swipe counts as
        // taken while a dialog shows).
        val alert = driver.awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.await { !alert.isShowing }

        // The next offer comes up and is his to accept.
        val id = driver.offer()
        val second = driver.backend.order(id)
        second.endTripInstruction = true
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipe("Arrived at pickup")
        driver.swipe("Start trip")
        driver.enterOtp(second.otp)
        driver.await { button()?.startsWith("Arrived at drop") == true }

        // The customer moves the drop; the push shows the edit, and the trip still asks for the arrival.
        driver.backend.editStop(id, 1, "HSR layout", 12.91, 77.64)
        val now = System.currentTimeMillis()
        driver.app.onNewNotification(UpdateOrderNotification(now, "FCM", now + 60_000, id, null, "The drop was changed", null,
            listOf(UpdateOrderNotification.OrderEdit(UpdateOrderNotification.OrderEdit.OrderEditType.Drop, "HSR layout", "drop.json", 610f))))
        driver.awaitValue { driver.routers().filterIsInstance<ElviRiaRouter>().firstOrNull() }
        val edited = driver.awaitValue { (driver.waypointScreen() as? EvbeNiaVM.EvbeNiaVMV1)?.takeIf { it.address.addressTxt == "HSR layout" } }
        assertEquals("Arrived at drop >>>", edited.actionBtn.label)

        // At the new drop: the instruction sheet, then his arrival marked and the trip's end offered.
        driver.at(12.9101, 77.6401)
        val sheet = (driver.awaitValue { driver.routers().filterIsInstance<CyleLiaRouter>().firstOrNull() }.component
            as CyleLiaBottomSheetBuilder.BottomSheetScope).interactorMP()
        driver.tap(sheet, CyleLiaEvent.AcceptTapEvent)
        driver.await { driver.routers().none { it is CyleLiaRouter } }
        driver.swipe("Arrived at drop")
        driver.await { "arrived DROP" in second.steps && button()?.startsWith("End trip") == true }
    }
}
