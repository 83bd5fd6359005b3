/*
 * Handles the status broadcast from an APK install session. It reads the status and message from
 * the intent extras, logs them, and then branches. A pending user action goes to
 * startInstallConfirmation, which clears URI grant flags on the nested confirmation intent and
 * then either launches it or records an analytics event, depending on which activity it resolves
 * to. Success is only logged, and every other status is reported and logged as an error.
 */
package app.apkinstaller

import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Bundle
import reporting.ErrorReporter
import app.logging3.ActivityLogger
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import logger.android.LoggerProvider

class ApkInstallerIntentHandler(
  private val analyticsManager: AnalyticsTracker,
  private val activity: BaseActivity
) {

  companion object : LoggerProvider

  /**
   * Only the package-installed action is processed. Any other action, including a null one,
   * reaches the else branch and is only logged.
   */
  fun handle(intent: Intent) {
    when (intent.action) {
      "com.zenrevan.android.driverapp.package_installed_action" -> {
        // Without extras there is no status to read, so the run block logs the case and nothing
        // else happens.
        intent.extras?.let { bundle ->
          val status = bundle.getInt(PackageInstaller.EXTRA_STATUS)
          val message = bundle.getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
          logger.debug(
            message = { "handle: status = $status,message = $message" },
            tag = "ApkInstallerIntentHandler"
          )
          when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
              /**
               * This block will get executed when user consent has to be obtained for a package install
               */
              startInstallConfirmation(bundle)
            }
            PackageInstaller.STATUS_SUCCESS -> {
              logger.debug(
                message = { "Install succeeded" },
                tag = "ApkInstallerIntentHandler"
              )
            }
            else -> {
              // Every other status, such as STATUS_FAILURE or STATUS_FAILURE_ABORTED, arrives
              // here. One message is wrapped in two separate exceptions, one for the reporter and
              // one for the log.
              val errorMessage = "Apk install failed. Status = $status and message = $message"
              ErrorReporter.onError(
                error = IllegalArgumentException(errorMessage)
              )
              logger.error(
                throwable = IllegalArgumentException(errorMessage),
                message = { errorMessage },
                tag = "ApkInstallerIntentHandler"
              )
            }
          }
        } ?: run {
          logger.info(
            message = { "Intent extras are null,can't proceed any further" },
            tag = "ApkInstallerIntentHandler"
          )
        }
      }
      else -> {
        logger.info(
          message = { "Intent with action = ${intent.action} is not handled here." },
          tag = "ApkInstallerIntentHandler"
        )
      }
    }
  }

  @Suppress("DEPRECATION")
  private fun startInstallConfirmation(bundle: Bundle) {
    logger.debug(
      message = { "App isn't privileged,so the user has to confirm the install" },
      tag = "ApkInstallerIntentHandler"
    )
    // EXTRA_INTENT carries the system's confirmation intent, and the cast requires it to be
    // present.
    val installIntent = bundle.get(Intent.EXTRA_INTENT) as Intent
    if (hasInstallFlags(installIntent)) {
      /**
       * Clear the URI permission grant flags before the installer is launched
       */
      clearInstallFlags(installIntent,)
    }
    if (!isPackageInstallerActivity(installIntent)) {
      /**
       * If we're not launching PackageInstallerActivity,then record an event
       */
      analyticsManager.recordAnalyticsEvent(
        analyticsEvent = AnalyticsEvent.AppEvent.ApkInstallPendingEvent
      )
    } else {
      /**
       * If we're launching PackageInstallerActivity,then launch it
       */
      ActivityLogger.startActivityLogged(
        activity = activity,
        intent = installIntent,
        tag = "ApkInstallerIntentHandler"
      )
    }
  }

  /**
   * Returns true if either grant bit is set. For example, flags of 0x1 (read only) or 0x3 (read
   * and write) both return true.
   */
  private fun hasInstallFlags(installIntent: Intent): Boolean {
    val flags = installIntent.flags
    return flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0 || flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0
  }

  @Suppress("DEPRECATION")
  private fun isPackageInstallerActivity(installIntent: Intent): Boolean {
    // The intent is resolved with the host activity's package manager. Both the class name and the
    // package name must match, so the same class under another package does not count.
    val packageInstaller = installIntent.resolveActivity(activity.packageManager)
    return packageInstaller.className == "com.android.packageinstaller.InstallStart" &&
      packageInstaller.packageName == "com.google.android.packageinstaller"
  }

  private fun clearInstallFlags(installIntent: Intent) {
    // Below API 26 the method returns early, so the grant flags stay on the intent.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return
    }
    installIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    installIntent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
  }
}
