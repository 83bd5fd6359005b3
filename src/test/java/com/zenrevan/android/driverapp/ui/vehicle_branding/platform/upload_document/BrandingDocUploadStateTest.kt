package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.branding.AuditOutcome
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument
import app.branding.BrandingDocumentState.PendingDocument.UploadedDocument
import app.branding.BrandingState
import app.branding.DocumentReview
import app.branding.RequiredBrandingDocument
import app.branding.TalbeRaConfig
import app.branding.VerificationResult
import app.branding4.LoadingScene
import app.camera.CameraImage
import app.model.s3.ImageDescriptor
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.DocumentUploadView2
import download.FileRef
import kotlinx.coroutines.cancel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 15, job 2 (vehicle branding): a driver whose audit still waits for a photo opens the
 * branding host and gets the document-upload screen, its presenter rendering the photo to take.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class BrandingDocUploadStateTest {

    @Test
    fun anAuditWaitingForAPhotoShowsTheDocumentUploadScreen() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            val door = RequiredBrandingDocument(1, "Door photo", "Door", ImageDescriptor("Side door", Optional.empty()))
            val body = RequiredBrandingDocument(2, "Body photo", "Body", ImageDescriptor("Loading body", Optional.empty()))
            val config = TalbeRaConfig(7, 500, "", emptyList(), listOf(door, body), "9000000001", LoadingScene.DOOR)
            val now = DateTime.now()
            val audit = VerificationResult.Reviewing.Pending.PendingDocumentCapture(
                "audit-1", now, now.plusDays(7),
                DocumentReview.Pending(listOf(UploadedDocument(door, CameraImage(FileRef("/tmp/door.jpg")), "https://s3/door"), NotCapturedDocument(body))),
            )
            app.appComponent.talbeRaRepo()
                .update(BrandingState.Branded(config, null, AuditOutcome.AuditRun.StartedAudit(audit), now, config))

            val activity = Robolectric
                .buildActivity(TalbeRaActivity::class.java, TalbeRaActivity.newIntent(app, "hamburger_menu"))
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            // The state screen holds the document-upload view, which renders the photo still to take.
            val upload = descendants(activity.getRootView() as ViewGroup).filterIsInstance<DocumentUploadView2>().single()
            assertTrue(upload.isAttachedToWindow)
            assertEquals("Body photo", upload.findViewById<TextView>(R.id.titleText)!!.text.toString())
        } finally {
            // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun descendants(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }
        .flatMap { listOf(it) + if (it is ViewGroup) descendants(it) else emptyList() }
}
