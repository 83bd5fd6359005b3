package app.eldelix

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Going online from the program's start: a signed-in driver, offline, at home (MainActivity after the
 * app's start, the home attached by the root) swipes the offline home's go-online card. The card's two-wheeler audit
 * home completes at once for his vehicle and the card asks for the phone-state permission: until the host hands the
 * activity its grant he stays offline; then, after the location-service notice, he is online on the backend stand-in,
 * which is told when he allowed call recording, and the home turns to the online home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class GoOnlineAuditCompleteTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000051"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theDriverGoesOnlineFromTheHomeOnlyWithThePhoneStatePermission() {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a51")
        val homes = home.findViewById<ViewGroup>(R.id.home_container)!!
        assertTrue(homes.getChildAt(0) is BrimeNexView)
        val card = awaitOnMain { homes.views().firstOrNull { it.id == R.id.goOnlineBtn && it.visibility == View.VISIBLE } }
        val at = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))

        // No phone-state grant: the activity asks for it, and the driver stays offline.
        val asked = awaitOnMain { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(backend.driver(mobile).online)

        // The host hands the activity the driver's grant once the app waits for it: the request is made on the card's
        // background work before it listens to the activity's permission events, which keep no answer for a later listener.
        val answers = BaseActivity::class.java.getDeclaredField("permissionEventChannel").apply { isAccessible = true }.get(activity)
        awaitOnMain { (answers.javaClass.getDeclaredField("subscribers").apply { isAccessible = true }.get(answers) as List<*>).firstOrNull() }
        // Then the location-service notice, then online.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val notice = awaitOnMain { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertFalse(backend.driver(mobile).online)
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitOnMain { homes.getChildAt(0) as? LorviNorView }
        assertTrue(backend.driver(mobile).online)
        awaitOnMain { backend.driver(mobile).callRecordPermissionAt }
        assertNotNull(backend.driver(mobile).callRecordPermissionAt)
    }
}
