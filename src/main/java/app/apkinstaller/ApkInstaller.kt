package app.apkinstaller

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import io.reactivex.Completable
import java.io.File

/**
 * Hands a downloaded APK to the system's package installer: the file is written into an install session, which is
 * committed with MainActivity's package-installed action as its status receiver (ApkInstallerIntentHandler asks the
 * driver to confirm when the system needs it, and reports a failed install).
 */
class ApkInstaller(private val context: Context) {

  fun install(file: File): Completable = Completable.fromAction {
    val installer = context.packageManager.packageInstaller
    val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
    installer.openSession(sessionId).use { session ->
      file.inputStream().use { input ->
        session.openWrite(file.name, 0, file.length()).use { output ->
          input.copyTo(output)
          session.fsync(output)
        }
      }
      val status = Intent(context, MainActivity::class.java).setAction("com.zenrevan.android.driverapp.package_installed_action")
      session.commit(
        PendingIntent.getActivity(context, sessionId, status, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender
      )
    }
  }
}
