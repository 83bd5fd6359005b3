/*
 * Drives runtime permission requests from an Activity. A request goes through ActivityCompat, and
 * its outcome is read from the first PermissionEvents entry with the matching request code. A
 * settings change opens the app-details screen and waits for the next Started lifecycle event
 * before rechecking. Rationale dialogs are built from PermissionDialogParams and shown through
 * AlertDialogShower.
 */
package payments.sdk.factories

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import alertdialog.DefaultLabels
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import app.lifecycle4.EventStreamReader
import app.lifecycle4.LifecycleEvent
import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permission2.PermissionEvents
import app.permission2.PermissionMapper
import kotlin.random.Random
import kotlinx.coroutines.flow.first

class PermissionsUIContextImpl(
  private val activity: Activity,
  private val permissionStreams: PermissionEvents,
  private val activityLifeCycleStreams: EventStreamReader,
  private val permissionsContext: PermissionChecker,
  private val permissionsStringMapper: PermissionMapper,
  private val dialogDisplayer: AlertDialogShower
) : PermissionRequester {

  /**
   * The package URI targets this app's own entry in system settings, and NEW_TASK starts that
   * screen as a separate task.
   */
  private fun buildSettingsIntent() =
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + activity.packageName)
    )
        .addCategory(Intent.CATEGORY_DEFAULT)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

  override suspend fun attemptSettingsChange(permissions: List<AppPermission>): Boolean {
    // Start settings activity
    activity.startActivity(buildSettingsIntent())
    // Await the next Started lifecycle event
    activityLifeCycleStreams.values.first { it is LifecycleEvent.Started }
    // True only if every listed permission is now granted; an empty list yields true.
    return permissions.all { permission -> checkPermissionStatus(permission) }
  }

  /**
   * Delegates to the injected checker rather than querying the activity directly.
   */
  override fun checkPermissionStatus(permission: AppPermission): Boolean {
    return permissionsContext.checkPermissionStatus(permission)
  }

  override suspend fun requestPermissions(
    permissions: List<AppPermission>,
    requestCode: Int?
  ): Boolean {
    // Without a caller-supplied code, a random one in 1000..9998 is drawn, because the upper bound
    // is exclusive.
    val code = requestCode ?: Random.nextInt(1000, 9999)
    // Requesting FineLocation also adds CoarseLocation, so [FineLocation] becomes [FineLocation,
    // CoarseLocation]; if CoarseLocation is already listed, it appears twice.
    val permissionEnums = if (permissions.contains(AppPermission.FineLocation)) {
      permissions + AppPermission.CoarseLocation
    } else permissions
    val permissionStr = permissionEnums.map { permissionsStringMapper.map(it) }
    ActivityCompat.requestPermissions(activity, permissionStr.toTypedArray(), code)
    // Suspends until an event with the same request code arrives, skipping events for other codes,
    // and returns that event's granted flag.
    return permissionStreams.permissionEvents.first { it.requestCode == code }.granted
  }

  /**
   * True when the platform advises explaining this permission before asking again.
   */
  override fun shouldShowPermissionRationale(permission: AppPermission): Boolean {
    val permissionStr = permissionsStringMapper.map(permission)
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionStr)
  }

  /**
   * Shows a single-button dialog: the negative button is hidden whatever the params say, and
   * missing labels fall back to DefaultLabels.ok and DefaultLabels.cancel.
   */
  override suspend fun showPermissionRationale(dialogParams: PermissionDialogParams) {
    dialogDisplayer.show(
        AlertDialogParams(
        title = dialogParams.title,
        message = dialogParams.message,
          showNegativeButton = false,
          positiveButtonLabel = dialogParams.positiveButtonLabel ?: DefaultLabels.ok,
          negativeButtonLabel = dialogParams.negativeButtonLabel ?: DefaultLabels.cancel,
        imgDrawable = dialogParams.imgDrawable,
        infoIcon = dialogParams.infoIcon,
          allowCancel = dialogParams.allowCancel,
        callbacks = dialogParams.alertDialogCallbacks
      )
    )
  }

  /**
   * Unlike showPermissionRationale, this lets the params decide whether the negative button shows,
   * passes no negative label, and returns the dialog's Boolean result.
   */
  override suspend fun showSettingsRedirectionRationale(
    dialogParams: PermissionDialogParams
  ): Boolean {
    return dialogDisplayer.show(
        AlertDialogParams(
        title = dialogParams.title,
        message = dialogParams.message,
        showNegativeButton = dialogParams.showNegativeButton,
          positiveButtonLabel = dialogParams.positiveButtonLabel ?: DefaultLabels.ok,
        imgDrawable = dialogParams.imgDrawable,
        infoIcon = dialogParams.infoIcon,
          allowCancel = dialogParams.allowCancel,
        callbacks = dialogParams.alertDialogCallbacks
      )
    )
  }
}
