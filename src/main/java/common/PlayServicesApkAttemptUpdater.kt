package common

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.apkinstaller.ApkInstaller
import com.google.android.gms.common.GoogleApiAvailability
import com.zenrevan.android.driverapp.data.db.ApkAttempt
import com.zenrevan.android.driverapp.data.db.DbHelper
import inject.DependencyProvider
import java.io.File

/**
 * The older fragments' check of the pending APK attempt (BaseFragment.handleApkAttempt, on its io thread): the Play
 * services APK that an `apk` push downloaded (ApkDownloadCallback) is installed while the device's Play services are
 * below the attempt's expected version, each install using up one attempt (ApkAttempt.decrementCount, which closes the
 * attempt at zero). Once the device has the expected version, the attempt is closed.
 */
class PlayServicesApkAttemptUpdater(
  private val context: Context,
  private val dbHelperProvider: DependencyProvider<DbHelper>,
  private val apkInstaller: ApkInstaller
) : ApkAttemptUpdater {

  override fun maybeUpdate(apkAttempt: ApkAttempt) {
    val dao = dbHelperProvider.invokeNonSuspend().apkAttemptDao
    if (installedVersion() >= apkAttempt.expectedVersion) {
      apkAttempt.isActive = false
      dao.update(apkAttempt)
      return
    }
    apkAttempt.decrementCount()
    dao.update(apkAttempt)
    apkInstaller.install(File(apkAttempt.apkPath)).blockingAwait()
  }

  private fun installedVersion(): Long =
    try {
      PackageInfoCompat.getLongVersionCode(
        context.packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0)
      )
    } catch (e: PackageManager.NameNotFoundException) {
      0L
    }
}
