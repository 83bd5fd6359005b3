package com.zenrevan.android.driverapp.mvp.document.platform.list

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import app.userdocument.list.DocumentListItem
import backend.BackendStandIn
import cameraimage.ParcelableCameraImage
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.mvp.document.platform.camera.CameraActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import backend.appSignIn

/**
 * The older document screens (DocumentListActivity; nothing in the app opens it, the manifest
 * names it): an owner-driver's documents as the backend stand-in reports them for his lead are listed to
 * upload; a tap opens the document's upload screen, whose capture takes the photo with the camera screen
 * (the camera is a device: the test hands back CameraActivity's result with a file of its own) and shows
 * that side captured. A refresh that fails shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DocumentListActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var activity: DocumentListActivity

    @After
    fun stop() {
        if (::activity.isInitialized) activity.finish()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signs in as the OTP screen does (as WalletV2ActivityTest signs in), as the owner of his vehicle (the stand-in's makeOwner). */
    private fun signIn() {
        backend.makeOwner(mobile)
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
    }

    private fun openList() {
        activity = Robolectric.buildActivity(DocumentListActivity::class.java, DocumentListActivity.getLaunchIntent(app)).setup().get()
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rows(): List<DocumentListItem> =
        ((activity.findViewById<RecyclerView>(R.id.rvDocumentList)?.adapter as? ListAdapter<*, *>)?.currentList ?: emptyList())
            .map { it as DocumentListItem }

    private fun said() = "toast: ${ShadowToast.getTextOfLatestToast()}"

    @Test
    fun theListShowsTheDocumentsToUploadAndACaptureMarksTheSideCaptured() {
        signIn()
        openList()
        settle { rows().isNotEmpty() }
        assertEquals(said(), listOf("Aadhaar card", "PAN card", "Selfie", "Driving licence", "Vehicle RC"),
            rows().map { (it as DocumentListItem.UpdateItemVM).title })

        // A tap on the Aadhaar card's row opens its upload screen: both of its sides to capture.
        val list = activity.findViewById<RecyclerView>(R.id.rvDocumentList)!!
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textRowContentLayout)!!.performClick()
        val upload = { activity.supportFragmentManager.findFragmentById(R.id.container) as? DocumentUploadFragment }
        settle { upload()?.view?.findViewById<TextView>(R.id.txt_name)?.text?.isNotEmpty() == true }
        // The upload view of the screen's layout (view_document_upload), which shows the document.
        val screen = upload()!!.requireView().findViewById<View>(R.id.view_document_upload)!!
        assertEquals(said(), "Aadhaar card", screen.findViewById<TextView>(R.id.txt_name)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_front_image)!!.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_image_back)!!.visibility)

        // The front side's capture opens the camera screen with the side's image file; the camera writes it.
        screen.findViewById<View>(R.id.btn_front_image)!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component!!.className)
        val target = started.intent.getParcelableExtra<ParcelableCameraImage>("bundle_extra_camera_image")!!
        File(target.filePath).apply { parentFile?.mkdirs() }.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("camera_image", target))
        settle { screen.findViewById<View>(R.id.btn_delete_front)!!.visibility == View.VISIBLE }
        assertEquals(said(), View.VISIBLE, screen.findViewById<View>(R.id.btn_delete_front)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_front_image)!!.visibility)
    }

    @Test
    fun aRefreshThatFailsShowsItsError() {
        signIn()
        // The backend goes away before the list asks for the documents.
        backend.stop()
        openList()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(said(), ShadowToast.getTextOfLatestToast()?.isNotEmpty() == true)
        assertTrue(rows().isEmpty())
    }
}
