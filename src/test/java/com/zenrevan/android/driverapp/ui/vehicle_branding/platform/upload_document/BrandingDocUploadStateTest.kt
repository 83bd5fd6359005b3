package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document

import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.endEarlierStarts
import backend.homeFromStart
import backend.restoreHosts
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.DocumentUploadView2
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Vehicle branding from the program's start: a driver whose branded vehicle's audit the backend has
 * started (its photos still to take) opens the branding host from his home's drawer and gets the document-upload screen,
 * its presenter rendering the first photo to take.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class BrandingDocUploadStateTest {

    private val backend = BackendStandIn.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun anAuditWaitingForAPhotoShowsTheDocumentUploadScreen() {
        val mobile = "9000000016"
        val (_, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a16")
        backend.setBranding(mobile, BackendStandIn.BrandingStatus.AUDIT_STARTED)
        home.tapDrawerRow(DrawerItem.Branding)
        val started = awaitOnMain {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TalbeRaActivity::class.java.name }
        }
        val controller = Robolectric.buildActivity(TalbeRaActivity::class.java, started).setup()
        // The state screen holds the document-upload view, which renders the photo still to take.
        val upload = awaitOnMain { (controller.get().getRootView() as ViewGroup).views().filterIsInstance<DocumentUploadView2>().singleOrNull() }
        assertEquals("Door photo", awaitOnMain { upload.findViewById<TextView>(R.id.titleText)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        controller.pause().stop().destroy()
    }
}
