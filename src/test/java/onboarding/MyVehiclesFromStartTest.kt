package onboarding

import backend.awaitOnMain
import backend.rootRouters
import com.zenrevan.android.driverapp.StartTest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 63, job 1 (my vehicles): an owner who gave his details opens the app on his vehicles. (a) His background
 * verification, pending on the backend, shows over the list. (b) The backend's review of his vehicle's documents runs
 * late: the vehicle's "Delayed" chip opens the sheet of why, which his "Ok got it" closes; his second vehicle, without a
 * driver yet, asks for its driver (6b). (c) He pays the registration fee before his documents are verified: the list's
 * banner asks for it.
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
    fun aFeeFirstOwnerSeesTheRegistrationBanner() {
        owner.backend.chargeFeeFirst(owner.mobile)
        owner.backend.giveOwnerVehicle(owner.mobile, "KA01AB1234", "Ramesh", "9000000093")
        owner.start()
        owner.see("Pay the registration fee to have your vehicles verified")
    }
}
