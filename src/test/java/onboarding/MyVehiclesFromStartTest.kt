package onboarding

import backend.awaitOnMain
import backend.rootRouters
import backend.screen
import com.zenrevan.android.driverapp.StartTest
import createdriver.CreateDriverState
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My vehicles: an owner who gave his details opens the app on his vehicles. (a) His background
 * verification, pending on the backend, shows over the list. (b) The backend's review of his vehicle's documents runs
 * late: the vehicle's "Delayed" chip opens the sheet of why, which his "Ok got it" closes; his second vehicle, without a
 * driver yet, asks for its driver. (c) He pays the registration fee before his documents are verified: the list's
 * banner asks for it. (d) His vehicle without a driver opens the driver form for it on his tap; the driver
 * he gives there is kept for that vehicle and shows on the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class MyVehiclesFromStartTest {

    private val owner = OwnerOnboarding("9000000094")

    private fun attached(name: String) = owner.activity.rootRouters().firstOrNull { it.javaClass.simpleName == name }

    @Before
    fun owner() {
        owner.backend.signUpNewOwner(owner.mobile)
        owner.backend.giveOwnerDetails(owner.mobile, "Suresh Kumar")
    }

    @After
    fun stop() = owner.stop()

    @Test
    fun aPendingBackgroundVerificationShowsOverHisVehicles() {
        owner.backend.verifyBackground(owner.mobile, "PENDING", "Your background check is under way", "It takes 2 days")
        owner.start()
        awaitOnMain { attached("BgvRouter") }
        owner.see("Your background check is under way")
    }

    @Test
    fun aDelayedReviewIsExplainedAndAVehicleWithoutADriverAsksForOne() {
        owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB1234", "Ramesh", "9000000093")
        owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB5678", null, null)
        owner.backend.delayReview(owner.mobile, "2 more days", "Your RC is still with the RTO", "The RTO confirms RCs by hand")
        owner.start()
        owner.see("KA01AB5678")
        owner.see("Driver details missing")
        owner.tap("Delayed") { attached("PellaNixRouter") }
        owner.see("The RTO confirms RCs by hand")
        owner.tap("Ok got it") { Unit.takeIf { attached("PellaNixRouter") == null } }
        owner.see("KA01AB1234")
    }

    @Test
    fun aVehicleWithoutADriverTakesTheDriverHeGivesOnTheList() {
        owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB1234", "Ramesh", "9000000093")
        val vehicle = owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB5678", null, null)
        owner.start()
        owner.see("Driver details missing")
        owner.tap("KA01AB5678") { attached("DriverDetailsRouter") }
        owner.see("Driving licence")
        owner.tap("No") { owner.activity.screen<CreateDriverInteractor>()?.currState?.driverDetails as? CreateDriverState.DriverDetails.Other }
        owner.type("Mahesh Gowda", 0)
        owner.type("9845012345", 1)
        owner.tap("Upload") { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Upload" !in it } }
        val driver = owner.tap("Submit") { owner.backend.driver(owner.mobile).leads.firstOrNull { it.mobile == "9845012345" } }
        assertEquals(listOf("Mahesh Gowda", vehicle.id), listOf(driver.name, driver.vehicleId))
        awaitOnMain { Unit.takeIf { attached("DriverDetailsRouter") == null } }
        owner.see("Mahesh Gowda")
        awaitOnMain { Unit.takeIf { owner.texts().none { "Driver details missing" in it } } }
    }

    @Test
    fun aFeeFirstOwnerSeesTheRegistrationBanner() {
        owner.backend.chargeFeeFirst(owner.mobile)
        owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB1234", "Ramesh", "9000000093")
        owner.start()
        owner.see("Pay the registration fee to have your vehicles verified")
    }
}
