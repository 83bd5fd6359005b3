package `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia

import android.view.View
import app.symeza.di.CyleLiaBottomSheetBuilder
import app.symeza.di.CyleLiaRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import home2.DriverAtHome
import jaldadex.CyleLiaBottomSheetVM
import nordanex.CyleLiaEvent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The instruction sheet before ending the trip, from the program's start: the backend stand-in has an
 * end-trip instruction for the trip that the driver accepted on home. Once he nears the drop, the order flow fetches it and
 * opens the instruction sheet, and the waypoint screen shows the instruction's banner; his accept takes the sheet off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class EndTripInstructionTest {

    private val driver = DriverAtHome("9000000093")

    @After
    fun stop() = driver.stop()

    private fun sheet() = driver.routers().filterIsInstance<CyleLiaRouter>().firstOrNull()

    @Test
    fun nearTheDropTheInstructionSheetAndBannerShow() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        order.endTripInstruction = true
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipe("Arrived at pickup")
        driver.swipe("Start trip")
        driver.enterOtp(order.otp)
        driver.at(12.9301, 77.6201)
        val sheet = (driver.awaitValue { sheet() }.component as CyleLiaBottomSheetBuilder.BottomSheetScope).interactorMP()
        driver.awaitValue { sheet.vmStream.replayCache.lastOrNull() as? CyleLiaBottomSheetVM }
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.findViewById<View>(R.id.cyleLiaContainer)
                ?.takeIf { it.visibility == View.VISIBLE }
        }
        driver.tap(sheet, CyleLiaEvent.AcceptTapEvent)
        driver.await { sheet() == null }
    }
}
