package onboarding

import backend.awaitOnMain
import backend.rootRouters
import backend.screen
import createdriver.CreateDriverState
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor
import com.zenrevan.android.driverapp.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A vehicle, its driver, and its documents again: an owner who gave his details opens the app and sees his
 * vehicles. He adds one (Pune, Tata Ace, open body, diesel, his number, the RC through the camera); the backend keeps it and
 * the driver form opens for it. A driver's number of five digits is refused on the form; with the driver's number the
 * backend keeps his driver with the licence, and the list shows both. The backend's review rejects the RC; on opening the
 * app the vehicle shows its error, and its sheet lists the rejected RC and his own documents not handed in. Verify again is
 * not sent while any is missing; once he has uploaded them all, the vehicle's documents go to the backend to be verified
 * again and the list shows it being verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AddVehicleFromStartTest {

    private val owner = OwnerOnboarding("9000000092")

    @After
    fun stop() = owner.stop()

    private fun attached(name: String) = owner.activity.rootRouters().firstOrNull { it.javaClass.simpleName == name }

    @Test
    fun anOwnerAddsAVehicleAndItsDriverAndUploadsARejectedDocumentAgain() {
        owner.backend.signUpNewOwner(owner.mobile)
        owner.backend.giveOwnerDetails(owner.mobile, "Suresh Kumar")
        owner.start()
        owner.tap("Another vehicle") { attached("CreateVehicleRouter") }
        owner.tap("City selection title") { attached("LordaLiaRouter") }
        owner.pick("Pune")
        owner.tap("Tata Ace") { owner.texts().takeIf { "Open" in it } }
        owner.tap("Open") { owner.texts().takeIf { "Fuel type selection" in it } }
        owner.tap("Fuel type selection") { attached("LordaLiaRouter") }
        owner.pick("Diesel")
        owner.type("KA01AB1234")
        owner.tap("Upload") { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Upload" !in it } }
        val vehicle = owner.tap("Submit") { owner.backend.ownerOnboardee(owner.mobile).vehicles.firstOrNull() }
        assertEquals(listOf("KA01AB1234", "spec-ace-open-diesel", "2"), listOf(vehicle.number, vehicle.spec[1], vehicle.geoRegionId.toString()))

        // The driver form, for the new vehicle: a number of five digits is refused there, and the backend keeps no driver.
        awaitOnMain { attached("DriverDetailsRouter")?.takeIf { attached("CreateVehicleRouter") == null } }
        owner.see("Driving licence")
        owner.tap("No") { owner.activity.screen<CreateDriverInteractor>()?.currState?.driverDetails as? CreateDriverState.DriverDetails.Other }
        owner.type("Ramesh", 0)
        owner.type("12345", 1)
        owner.tap("Upload") { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Upload" !in it } }
        owner.tap("Submit") { owner.texts().firstOrNull { it == "Enter number" } }
        assertTrue(owner.backend.driver(owner.mobile).leads.isEmpty())
        owner.type("9000000093", 1)
        val driver = owner.tap("Submit") { owner.backend.driver(owner.mobile).leads.firstOrNull() }
        assertEquals(listOf("Ramesh", "9000000093", vehicle.id), listOf(driver.name, driver.mobile, driver.vehicleId))
        owner.see("Ramesh")

        owner.backend.rejectDocument(owner.mobile, "rc", "The RC is blurred")
        owner.reopen()
        owner.see("1 Error")
        owner.tap("KA01AB1234") { attached("DocumentErrorRouter") }
        owner.see("The RC is blurred")
        owner.tap("Re upload") { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Re upload" !in it } }
        // His Aadhaar and PAN cards are still to be handed in: verify again sends nothing yet.
        owner.tap("Verify again") { Unit }
        owner.tap("Upload", 0) { owner.camera() }
        owner.capture(2)
        awaitOnMain { owner.texts().takeIf { texts -> texts.count { it == "Upload" } == 1 } }
        assertTrue(owner.backend.driver(owner.mobile).verificationRequests.isEmpty())
        owner.tap("Upload", 0) { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Upload" !in it } }
        val sent = owner.tap("Verify again") { owner.backend.driver(owner.mobile).verificationRequests[vehicle.id] }
        val copies = owner.backend.driver(owner.mobile).documents.associate { it.copyId to it.typeId }
        assertEquals(setOf("rc", "aadhaar", "pan"), sent.map { copies[it] }.toSet())
        assertTrue(sent.none { it in vehicle.documentCopies })
        owner.see("Verifying")
    }
}
