package com.zenrevan.android.driverapp.mvp.document.platform

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import backend.appSignIn

/**
 * The older mandatory-documents screen (DocumentsActivity; nothing in the app opens it, the
 * manifest names it): an owner-driver's mandatory documents as the backend stand-in reports them for his lead
 * are the header's tabs, the upload view shows the first one still to upload, and a tab shows its document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DocumentsActivityTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000001"

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var activity: DocumentsActivity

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

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTabsAreTheMandatoryDocumentsAndATabShowsItsDocument() {
        // Signs in as the OTP screen does (as WalletV2ActivityTest signs in), as the owner of his vehicle.
        backend.makeOwner(mobile)
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a62")
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        activity = Robolectric.buildActivity(DocumentsActivity::class.java, DocumentsActivity.getLaunchingIntent(app)).setup().get()

        val tabs = { activity.findViewById<ViewGroup>(R.id.layout_names) }
        val upload = { activity.findViewById<View>(R.id.view_documents_upload) }
        val name = { upload()?.findViewById<TextView>(R.id.txt_name)?.text?.toString() }
        settle { (tabs()?.childCount ?: 0) > 0 && name()?.isNotEmpty() == true }
        val said = "toast: ${ShadowToast.getTextOfLatestToast()}"
        assertEquals(said, listOf("Aadhaar card", "PAN card", "Selfie", "Driving licence", "Vehicle RC"),
            (0 until tabs()!!.childCount).map { (tabs()!!.getChildAt(it) as TextView).text.toString() })
        assertEquals(said, "Aadhaar card", name())
        assertEquals(View.VISIBLE, upload()!!.findViewById<View>(R.id.layout_image_back)!!.visibility)

        // The Selfie's tab shows the Selfie, which has one side.
        tabs()!!.getChildAt(2).performClick()
        settle { name() == "Selfie" }
        assertEquals("Selfie", name())
        assertEquals(View.GONE, upload()!!.findViewById<View>(R.id.layout_image_back)!!.visibility)
    }
}
