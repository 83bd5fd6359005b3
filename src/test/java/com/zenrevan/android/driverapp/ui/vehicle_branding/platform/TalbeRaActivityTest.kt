package com.zenrevan.android.driverapp.ui.vehicle_branding.platform

import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.branding.AuditOutcome
import app.branding.BrandingState
import app.branding.TalbeRaConfig
import app.branding4.LoadingScene
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.BrandingNeverAuditedViewImpl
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
 * Issue 15, job 2 (vehicle branding): the branding host, opened as the drawer opens it, builds its
 * graph and shows the state screen that the driver's branding status calls for: a branded vehicle
 * that was never audited gets the never-audited screen. The status is the test's own, held in the
 * app's branding repository (the report call has no backend here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TalbeRaActivityTest {

    @Test
    fun theHostShowsTheScreenOfTheBrandingStatus() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            val config = TalbeRaConfig(7, 500, "", emptyList(), emptyList(), "9000000001", LoadingScene.DOOR)
            app.appComponent.talbeRaRepo()
                .update(BrandingState.Branded(config, null, AuditOutcome.AuditFailure.IdleAudit, DateTime.now(), config))

            val activity = Robolectric
                .buildActivity(TalbeRaActivity::class.java, TalbeRaActivity.newIntent(app, "hamburger_menu"))
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val root = activity.getRootView() as ViewGroup
            val screens = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<BrandingNeverAuditedViewImpl>()
            assertEquals(1, screens.size)
            assertTrue(screens.single().isAttachedToWindow)
        } finally {
            // As in SuspensionPushBlocksGoOnlineTest: the app graph's WorkManager is static; drop it.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }
}
