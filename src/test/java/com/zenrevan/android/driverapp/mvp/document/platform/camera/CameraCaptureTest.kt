package com.zenrevan.android.driverapp.mvp.document.platform.camera

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import cameraimage.ParcelableCameraImage
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.mvp.document.platform.list.DocumentListActivity
import com.zenrevan.android.driverapp.mvp.document.platform.list.DocumentUploadFragment
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import backend.appSignIn

/**
 * The capture path of the older document screens: a document's upload screen (DocumentListActivity)
 * starts CameraActivity, which hands the device's camera app a content Uri of PorterFileProvider for the side's image
 * file; the camera app (a device: the test plays it) writes the photo into the file behind that Uri, and Next uploads
 * it to the backend stand-in, which records the document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CameraCaptureTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"
    private val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0x00, 0x10, 0xFF.toByte(), 0xD9.toByte())

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var list: DocumentListActivity

    /**
     * FileProvider keeps each authority's folders in a static cache, which on an emulated host outlives the test whose
     * temporary folders it holds: each test starts and ends with it empty.
     */
    @Before
    fun forgetFileProviderFolders() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stop() {
        forgetFileProviderFolders()
        if (::list.isInitialized) list.finish()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs in as the OTP screen does, as the owner of his vehicle (as DocumentListActivityTest does). */
    private fun signIn() {
        backend.makeOwner(mobile)
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun said() = "toast: ${ShadowToast.getTextOfLatestToast()}"

    /** The list's second row (the PAN card, one side) opened, and its capture tapped: the upload view and the camera screen's start. */
    private fun tapCaptureOfThePanCard(): Pair<View, ShadowActivity.IntentForResult> {
        list = Robolectric.buildActivity(DocumentListActivity::class.java, DocumentListActivity.getLaunchIntent(app)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvDocumentList)!!
        settle { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.textRowContentLayout)!!.performClick()
        val upload = { list.supportFragmentManager.findFragmentById(R.id.container) as? DocumentUploadFragment }
        settle { upload()?.view?.findViewById<TextView>(R.id.txt_name)?.text?.isNotEmpty() == true }
        val screen = upload()!!.requireView().findViewById<View>(R.id.view_document_upload)!!
        assertEquals(said(), "PAN card", screen.findViewById<TextView>(R.id.txt_name)!!.text.toString())
        screen.findViewById<View>(R.id.btn_front_image)!!.performClick()
        settle { shadowOf(list).peekNextStartedActivityForResult() != null }
        val toCamera = shadowOf(list).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, toCamera.intent.component!!.className)
        return screen to toCamera
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedAndRecorded() {
        signIn()
        val (screen, toCamera) = tapCaptureOfThePanCard()

        // The camera screen, with the camera allowed, starts the camera app with a content Uri for the side's file.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        settle { shadowOf(camera).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.zenrevan.android.driverapp.fileprovider", "${output.scheme}://${output.authority}")

        // The camera app writes the photo into the file behind the Uri (the side's image file, which the app's provider
        // resolves it to) and returns; the camera screen hands the image back.
        val target = toCamera.intent.getParcelableExtra<ParcelableCameraImage>("bundle_extra_camera_image")!!
        File(target.filePath).writeBytes(photo)
        app.contentResolver.query(output, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(target.fileName, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(photo.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertTrue(camera.isFinishing)
        shadowOf(list).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        settle { screen.findViewById<View>(R.id.btn_delete_front)!!.visibility == View.VISIBLE }
        assertEquals(said(), View.VISIBLE, screen.findViewById<View>(R.id.btn_delete_front)!!.visibility)

        // Next uploads the photo and records the document.
        screen.findViewById<View>(R.id.btn_next)!!.performClick()
        settle { backend.driver(mobile).documents.isNotEmpty() }
        val recorded = backend.driver(mobile).documents.single()
        assertEquals(said(), "pan", recorded.typeId)
        assertArrayEquals(photo, recorded.images["front"])
    }

    @Test
    fun aCaptureTheCameraAppCancelsLeavesTheSideToCapture() {
        signIn()
        val (screen, toCamera) = tapCaptureOfThePanCard()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        settle { shadowOf(camera).peekNextStartedActivityForResult() != null }
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        // The camera screen closes without an image, and the side stays to capture.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
        assertTrue(shadowOf(camera).resultIntent.extras == null)
        shadowOf(list).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_front_image)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_delete_front)!!.visibility)
    }
}
