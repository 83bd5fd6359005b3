package app.eldelix

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.awaitOnMain
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 59, job 2 (the two-wheeler merchandise audit) from the program's start: a signed-in two-wheeler driver, offline at
 * home, of whom the backend asks an audit, swipes the go-online card; the audit home starts the audit on the backend
 * stand-in (its go-online event) and shows its start screen over the home, whose selfie button takes the photo (the in-app
 * camera, CameraX, gives no picture under Robolectric: TwoWheelerAuditFlowTest takes the audit on from there).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TwoWheelerAuditFromStartTest {

    private val driver = DriverAtHome("9000000746")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun goingOnlineStartsTheAuditAskedOfATwoWheeler() {
        driver.backend.setVehicleType(driver.mobile, "2 Wheeler")
        val audit = driver.backend.requireTwoWheelerAudit(driver.mobile)
        driver.start(online = false)
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE)
        val card = awaitOnMain { driver.home.views().firstOrNull { it.id == R.id.goOnlineBtn && it.visibility == View.VISIBLE } }
        val at = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        val start = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<TwoWPribeTecStartView>().firstOrNull() }
        assertEquals("GO_ONLINE", audit.eventType)
        assertFalse(driver.backend.driver(driver.mobile).online)
        awaitOnMain { start.findViewById<View>(R.id.clickSelfieBtn)?.takeIf { it.isShown && it.hasOnClickListeners() } }
    }

    /** The backend asks no audit of him (400): the audit home ends at once, and the swipe takes him online. */
    @Test
    fun aTwoWheelerOfWhomNoAuditIsAskedGoesOnline() {
        driver.backend.setVehicleType(driver.mobile, "2 Wheeler")
        driver.start(online = false)
        driver.goOnline()
        assertTrue(driver.backend.driver(driver.mobile).online)
        assertNull(driver.backend.driver(driver.mobile).twoWheelerAudit)
        assertTrue(driver.activity.window.decorView.views().none { it is TwoWPribeTecStartView })
    }
}
