package onboarding

import backend.awaitOnMain
import backend.screen
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor
import com.zenrevan.android.driverapp.StartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The owner's details: a new owner opens the app; the backend reports him at MOBILE_VERIFIED, and the
 * onboarding container attaches his details. Submitted with no name, the screen marks the name required and the backend
 * keeps nothing; he uploads his Aadhaar card (both faces) and his PAN card through the camera, types his name and
 * submits: the backend keeps him as owner with his name, and the container, on his new stage, attaches his vehicles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OwnerDetailsFromStartTest {

    private val owner = OwnerOnboarding("9000000091")

    @After
    fun stop() = owner.stop()

    @Test
    fun aNewOwnerGivesHisNameAndDocumentsAndReachesHisVehicles() {
        owner.backend.signUpNewOwner(owner.mobile)
        owner.start()
        owner.see("Aadhaar card")

        owner.tap("Submit") { owner.texts().firstOrNull { it == "Required field" } }
        assertNull(owner.backend.ownerOnboardee(owner.mobile).name)

        // His Aadhaar card's two faces, then his PAN card: each recorded on the backend, and its row no longer offers an upload.
        owner.tap("Upload", 0) { owner.camera() }
        owner.capture(2)
        awaitOnMain { owner.texts().takeIf { texts -> texts.count { it == "Upload" } == 1 } }
        owner.tap("Upload", 0) { owner.camera() }
        // The preview's submit button carries its own label.
        assertEquals(listOf("Camera submit"), owner.capture(1))
        awaitOnMain { owner.texts().takeIf { texts -> texts.none { it == "Upload" } } }
        val documents = owner.backend.driver(owner.mobile).documents
        assertEquals(listOf("aadhaar" to setOf("front", "back"), "pan" to setOf("front")), documents.map { it.typeId to it.images.keys })

        owner.type("Suresh Kumar")
        owner.tap("Submit") { owner.backend.ownerOnboardee(owner.mobile).name }
        assertEquals("Suresh Kumar", owner.backend.ownerOnboardee(owner.mobile).name)
        awaitOnMain { owner.activity.screen<MyVehiclesContainerInteractor>() }
    }
}
