package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.drawerlayout.widget.DrawerLayout
import app.rennevik.RenneVikBuilder
import app.rennevik.RenneVikRouter
import app.torvotix.PopupRouter
import app.torvotix.QuaroLinBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import drarenix.popup.QuaroLinVM
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the program's start: on his way to the pickup a driver of a 2-wheeler in India (where the backend asks
 * for a reason before a call) opens the trip's details with the support button and calls the pickup's contact. The stop has no
 * doorstep address, so the calling-reasons popup opens with the backend's start-trip reasons; he ticks two, unticks one, and
 * his "submit" puts the call through to the host's dialler with the contact's number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class CallFromTripTest {

    private val driver = DriverAtHome("9000000041")

    @After
    fun stop() = driver.stop()

    @Test
    fun theDriverSaysWhyAndCallsThePickup() {
        driver.backend.addCallingReason("India", "START", "late", "Customer is late")
        driver.backend.addCallingReason("India", "START", "gate", "Cannot find the gate")
        driver.backend.addCallingReason("India", "END", "absent", "Nobody at the drop")
        tapPickupContact()

        val popup = driver.awaitValue { driver.routers().filterIsInstance<RenneVikRouter>().firstOrNull() }
        val reasons = (popup.component as RenneVikBuilder.Component).interactorMP()
        assertEquals(listOf("Customer is late", "Cannot find the gate"),
            driver.awaitValue { reasons.vmStream.replayCache.lastOrNull() }.teldeRel.map { it.reason })
        tap("Cannot find the gate")
        tap("Customer is late")
        tap("Cannot find the gate")
        val buttons = driver.awaitValue { reasons.vmStream.replayCache.last().elvaVexButtonsVM.takeIf { it.isSecondaryButtonEnabled } }
        tap(buttons.secondaryButtonText)

        val call = driver.awaitValue {
            generateSequence { shadowOf(driver.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL }
        }
        assertEquals("tel:9000000001", call.dataString)
        driver.await { driver.routers().none { it is RenneVikRouter } }
    }

    /**
     * The pickup has a doorstep address: the contact tap opens the avoid-calling popup with it. "Proceed" calls the contact (the
     * popup stays); "Cancel" closes the popup and calls no one.
     */
    @Test
    fun aDoorstepAddressAsksTheDriverNotToCall() {
        driver.backend.addCallingReason("India", "START", "late", "Customer is late")
        tapPickupContact { it.replace(""""full_address":"1 Main Road"""", """"full_address":"1 Main Road","doorstep_address":"Flat 4, Blue Gate"""") }

        val popup = driver.awaitValue { driver.routers().filterIsInstance<PopupRouter>().firstOrNull() }
        val avoid = (popup.component as QuaroLinBuilder.PopupComponent).interactorMP()
        assertEquals(QuaroLinVM("Drare nix request msg", "Doorstep address title", "Flat 4, Blue Gate", "1 Main Road",
            "Cancel button text", "Proceed calling text"), driver.awaitValue { avoid.vmStream.replayCache.lastOrNull() })
        tap("Proceed calling text")
        val call = driver.awaitValue {
            generateSequence { shadowOf(driver.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL }
        }
        assertEquals("tel:9000000001", call.dataString)
        tap("Cancel button text")
        driver.await { driver.routers().none { it is PopupRouter } }
        assertNull(generateSequence { shadowOf(driver.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL })
    }

    /**
     * A "2 Wheeler" driver in India, offered an order whose booked [details] may be reshaped, accepts it; the support button opens
     * the trip's details, where he taps the pickup's contact.
     */
    private fun tapPickupContact(details: (String) -> String = { it }) {
        driver.backend.setVehicleType(driver.mobile, "2 Wheeler")
        driver.start()
        shadowOf(driver.app).grantPermissions(Manifest.permission.CALL_PHONE)
        driver.offer(details = details)
        driver.accept()

        // The support button opens the trip's details.
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<CustomerSupportView>().firstOrNull()
                ?.findViewById<View>(R.id.customerSupportLyt)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        val drawer = driver.trip().findViewById<DrawerLayout>(R.id.flowView)!!
        // It slides in as the host draws its frames (a drawn frame settles the drawer's slide).
        driver.await { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END) }
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<TripDetailsView>().firstOrNull()
                ?.findViewById<View>(R.id.tvWaypointContactName)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
    }

    /** Clicks the enabled node of the popup (a dialog's composition) that shows [text]. */
    private fun tap(text: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun shows(node: SemanticsNode): Boolean =
            text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any { shows(it) }
        driver.awaitValue {
            val screen = ShadowDialog.getLatestDialog()?.window?.decorView ?: return@awaitValue null
            driver.views(screen).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config && shows(it) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
