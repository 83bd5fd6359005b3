package onboarding

import backend.awaitOnMain
import backend.rootRouters
import backend.screen
import androidx.compose.ui.semantics.getOrNull
import com.zenrevan.android.driverapp.StartTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AddVehicleFromStartTest {

    private val owner = OwnerOnboarding("9000000092")

    @After
    fun stop() = owner.stop()

    @Test
    fun probe() {
        owner.backend.signUpNewOwner(owner.mobile)
        owner.backend.giveOwnerDetails(owner.mobile, "Suresh Kumar")
        owner.start()
        owner.see("Driving licence")
        owner.tap("No") { Unit }
        owner.type("Ramesh", 0)
        owner.type("12345", 1)
        owner.tap("Upload") { owner.camera() }
        owner.capture(1)
        awaitOnMain { owner.texts().takeIf { "Upload" !in it } }
        runCatching { owner.tap("Submit") { owner.backend.driver(owner.mobile).leads.firstOrNull() } }
        println("AFTER BAD " + owner.texts())
        owner.type("9000000093", 1)
        owner.tap("Submit") { owner.backend.driver(owner.mobile).leads.firstOrNull() }
        runCatching { awaitOnMain<Unit> { null } }
        println("ROUTERS " + owner.activity.rootRouters().map { it.javaClass.simpleName }.toList() + owner.texts())
    }
}
