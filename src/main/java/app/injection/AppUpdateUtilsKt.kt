/*
 * Extension that is true only when Play reports an update as available.
 */
package app.injection

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

fun AppUpdateInfo.isUpdateAvailable() = updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
