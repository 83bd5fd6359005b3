package app.apkinstaller

import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInstaller
import android.content.pm.ResolveInfo
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Updating the app from a downloaded APK: when the system's package installer reports back that
 * the driver has to confirm the install, the app opens the installer's confirmation screen without
 * the URI grants of the installer's intent; another confirming app is only recorded; a finished
 * install or another intent opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ApkInstallResultTest {

    // Any of the app's screens receives the installer's answer.
    private val activity = Robolectric.buildActivity(TalbeRaActivity::class.java).get()
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
        when (m.name) {
            "recordAnalyticsEvent" -> { (args[0] as? AnalyticsEvent)?.let { events += it }; null }
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "analytics"
            else -> null
        }
    } as AnalyticsTracker

    private fun confirmation(installerPackage: String, installerActivity: String): Intent {
        val intent = Intent("android.content.pm.action.CONFIRM_INSTALL")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val resolved = ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply {
                packageName = installerPackage
                name = installerActivity
                applicationInfo = ApplicationInfo().apply { packageName = installerPackage }
            }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(intent, resolved)
        return intent
    }

    private fun installerAnswer(status: Int, confirm: Intent?) =
        Intent("com.zenrevan.android.driverapp.package_installed_action")
            .putExtra(PackageInstaller.EXTRA_STATUS, status)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "from installer")
            .apply { confirm?.let { putExtra(Intent.EXTRA_INTENT, it) } }

    @Test
    fun theDriverIsAskedToConfirmTheInstallInTheSystemInstaller() {
        val confirm = confirmation("com.google.android.packageinstaller", "com.android.packageinstaller.InstallStart")

        ApkInstallerIntentHandler(analytics, activity).handle(installerAnswer(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", opened.action)
        assertEquals(0, opened.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertEquals(emptyList<AnalyticsEvent>(), events)
    }

    @Test
    fun anotherConfirmingAppIsRecordedAndOtherIntentsOpenNothing() {
        val confirm = confirmation("com.vendor.installer", "com.vendor.installer.Confirm")
        val handler = ApkInstallerIntentHandler(analytics, activity)

        handler.handle(installerAnswer(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm))
        assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.AppEvent.ApkInstallPendingEvent), events)

        handler.handle(installerAnswer(PackageInstaller.STATUS_SUCCESS, null))
        handler.handle(Intent("some.other.action").putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, events.size)
    }
}
