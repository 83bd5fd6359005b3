/*
 * Requests a vendor-specific window permission on matching devices. invoke checks the manufacturer
 * and a stored preference, shows a rationale dialog, launches the vendor permission editor and
 * then resets the preference. Analytics events record when the rationale is shown, when the editor
 * is requested and when the launch fails.
 */
package permissions2

import android.content.Intent
import android.os.Build
import app.common.recordException
import app.logging3.ActivityLogger
import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import app.localization2.LocalizationRepository
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import dagger.internal.Provider
import `in`.porter.driverapp.shared.permissions.MIUISystemAlertWindowPermissionRationaleStrings
import kotlinx.coroutines.CoroutineScope
import language.LocaleManager

class GetMIUISystemAlertWindowPermission(
    private val activity: BaseActivity,
    private val launchActivityFromBackgroundPrefs: LaunchActivityFromBackgroundPrefs,
    private val analytics: Provider<AnalyticsTracker>,
    private val appLanguageRepository: Provider<LocaleManager>,
    private val stringsRepo: LocalizationRepository,
    private val coroutineScope: CoroutineScope
)  {

    private fun tryOpenPermissionEditor(){
        analytics.get().recordAnalyticsEvent(AnalyticsEvent.AppEvent.XiaomiSawPermissionCtaClickedEvent)
        // Any Throwable from building or starting the intent is caught, so a device without this
        // editor activity does not crash the caller. The failure is reported through the coroutine
        // scope and recorded as a failed settings launch.
        try {
            openPermissionEditor()
        } catch (t: Throwable) {
            coroutineScope.recordException(t)
            analytics.get().recordAnalyticsEvent(AnalyticsEvent.AppEvent.XiaomiLaunchSettingsScreenFailed(t))
        }
    }

    // Opens MIUI's own permission editor for this app
    private fun openPermissionEditor() {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            putExtra("extra_pkgname", activity.packageName)
        }
        ActivityLogger.startActivityLogged(
            activity,
            intent,
            "GetMIUISystemAlertWindowPermission"
        )
    }

    private suspend fun showRationalPopup(){
        // The cast throws ClassCastException if the repository returns a different strings type
        // for this key.
        val strings = stringsRepo.getScreenStrings("miuisystem_alert_window_permission_rationale") as MIUISystemAlertWindowPermissionRationaleStrings
        val appLanguage = appLanguageRepository.get().getAppLocaleSuspended()
                analytics.get().recordAnalyticsEvent(AnalyticsEvent.AppEvent.XiaomiSawPermissionRationaleShownEvent)
                MiuiAlertWindowRationaleDialog(locale = appLanguage, strings = strings).invoke(activity)
    }

    suspend operator fun invoke() {
        // Only Xiaomi devices need this extra permission
        val manufacturer = Build.MANUFACTURER.lowercase()
        // The manufacturer is lowercased first, so any capitalization of the name matches. Every
        // other device returns here without reading the preferences.
        if(manufacturer != "xiaomi") return
        if (!launchActivityFromBackgroundPrefs.shouldAskPermission()) return
        showRationalPopup()
        tryOpenPermissionEditor()
        // reset runs even when opening the editor failed, because tryOpenPermissionEditor catches
        // its own errors and never throws.
        launchActivityFromBackgroundPrefs.reset()
    }
}
