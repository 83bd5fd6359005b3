package app.eldelix

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.awaitOnMain
import backend.screen
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.CameraImage
import app.file.FileInfo
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor
import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView
import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView
import java.io.File
import android.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.app.job.JobParameters
import android.view.ViewGroup
import androidx.work.impl.background.systemjob.SystemJobService
import org.robolectric.Robolectric
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView
import android.app.job.JobScheduler
import android.widget.TextView
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView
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
 * The two-wheeler merchandise audit from the program's start: a signed-in two-wheeler driver, offline at
 * home, of whom the backend asks an audit, swipes the go-online card; the audit home starts the audit on the backend
 * stand-in (its go-online event) and shows its start screen over the home. Its selfie button opens the in-app camera, whose
 * photo he submits; the result screen's Done ends the audit and the swipe takes him online, and the upload and submit jobs,
 * run as Android's job scheduler runs them, leave the photo with the audit on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TwoWheelerAuditFromStartTest {

    private val driver = DriverAtHome("9000000746")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun goingOnlineTheAskedAuditTakesHisPhotoSubmitsItAndTakesHimOnline() {
        driver.backend.setVehicleType(driver.mobile, "2 Wheeler")
        val audit = driver.backend.requireTwoWheelerAudit(driver.mobile)
        driver.start(online = false)
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        val card = awaitOnMain { driver.home.views().firstOrNull { it.id == R.id.goOnlineBtn && it.visibility == View.VISIBLE } }
        val at = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        val start = awaitOnMain { screen<TwoWPribeTecStartView>() }
        assertEquals("GO_ONLINE", audit.eventType)
        assertFalse(driver.backend.driver(driver.mobile).online)

        // He opens the camera and backs out of it: the camera closes, and the start screen waits for his selfie.
        val selfie = awaitOnMain { start.findViewById<View>(R.id.clickSelfieBtn)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        selfie.performClick()
        awaitOnMain { screen<CameraFlowView>() }
        // A tap that comes before the camera's screen listens is dropped: he taps back again while it stays (once a second).
        var tapped = 0L
        driver.await {
            val camera = screen<CameraFlowView>()
            if (camera != null && System.currentTimeMillis() - tapped > 1_000) {
                tapped = System.currentTimeMillis()
                camera.findViewById<View>(R.id.commons_header_white_back_imageview)!!.performClick()
            }
            camera == null
        }
        assertTrue(start.isShown)
        // His selfie: the in-app camera opens again and hands the photo it took.
        selfie.performClick()
        takePhoto()
        val taken = awaitOnMain { screen<TwoWPribeTecImageCaptureView>() }
        awaitOnMain { taken.findViewById<View>(R.id.submitSelfieBtn)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()
        val result = awaitOnMain { screen<TwoWPribeTecSuccessView>() }
        // The sheet draws its texts once its state is mapped, after it attached.
        awaitOnMain { result.views().filterIsInstance<TextView>().firstOrNull { it.text == "Thank you" } }

        // His Done: the audit ends, and the swipe goes on to take him online (the location-service notice taken).
        result.views().filterIsInstance<TextView>().first { it.text == "Done" }.performClick()
        awaitOnMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.await { driver.backend.driver(driver.mobile).online }
        driver.await { driver.home.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0) is LorviNorView }
        assertNull(screen<RenlaTecView>())

        // Android's job scheduler runs the upload, then the submit that waited for it: the backend keeps the photo as the audit's.
        assertNull(audit.photo)
        runJob()
        runJob()
        val kept = BitmapFactory.decodeByteArray(audit.photo, 0, audit.photo!!.size)
        assertEquals(40 to 30, kept.width to kept.height)
    }

    private inline fun <reified V : View> screen(): V? = driver.activity.window.decorView.views().filterIsInstance<V>().firstOrNull()

    /** The job scheduler starts the app's pending one-time job, as Android does once its constraints hold, and it ends. */
    private fun runJob() {
        val jobs = app.getSystemService(JobScheduler::class.java)!!
        val job = awaitOnMain { jobs.allPendingJobs.firstOrNull { !it.extras.getBoolean("EXTRA_IS_PERIODIC") } }
        val work = job.extras.getString("EXTRA_WORK_SPEC_ID")
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain { jobs.allPendingJobs.none { it.extras.getString("EXTRA_WORK_SPEC_ID") == work }.takeIf { it } }
    }

    /**
     * The in-app camera's capture screen, open over the audit, takes the photo: CameraX saves it into the file the screen gave
     * it (a device's camera does; Robolectric's gives CameraX no preview surface or frame), and the screen hands it on.
     */
    private fun takePhoto() {
        val camera = awaitOnMain { screen<CameraCaptureView>()?.let { driver.activity.screen<CameraCaptureInteractor>() } }
        val photo = File(app.filesDir, "selfie-${System.nanoTime()}.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        camera.listener.handleImageCapture(CameraImage(FileInfo(fileName = photo.name, filePath = photo.path)))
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

    /** Only two-wheelers are audited: a Tata Ace's driver, of whom the backend asks one, goes online, and no audit starts. */
    @Test
    fun aDriverOfAnotherVehicleIsNotAudited() {
        driver.backend.setVehicleType(driver.mobile, "Tata Ace")
        val audit = driver.backend.requireTwoWheelerAudit(driver.mobile)
        driver.start(online = false)
        driver.goOnline()
        assertTrue(driver.backend.driver(driver.mobile).online)
        assertNull(audit.eventType)
    }
}
