package com.zenrevan.android.driverapp.services.apk

import app.dispatchers.DispatcherProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.zenrevan.android.driverapp.data.db.ApkAttempt
import com.zenrevan.android.driverapp.model.notifications.ApkNotification
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import java.io.File
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

/**
 * ApkDownloader's download callback. Once the APK is in its file, it is recorded as the active apk attempt of the
 * push (its expected version, the attempts that the push allows and the apk's type), in the app's database. A failed
 * or cancelled download records nothing and deletes its partial file.
 */
class ApkDownloadCallback(
  private val appComponent: AppComponent,
  private val notification: ApkNotification,
  private val path: String
) : TransferListener {

  companion object : LoggerProvider

  override fun onStateChanged(id: Int, state: TransferState) {
    logger.info(message = { "Apk download $id: $state" }, tag = "ApkDownloadCallback")
    when (state) {
      TransferState.COMPLETED -> appComponent.appLevelCoroutineScope().launch(DispatcherProvider.ioDispatcher) {
        val attempt = ApkAttempt().apply {
          apkPath = path
          expectedVersion = notification.expectedVersion
          attemptCount = notification.clickAttempts
          attemptId = notification.attemptId
          apkType = notification.apkType
          setActive(true)
        }
        appComponent.deferredDbHelper()().apkAttemptDao.createOrUpdate(attempt)
      }
      TransferState.FAILED, TransferState.CANCELED -> File(path).delete()
      else -> Unit
    }
  }

  override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    logger.debug(message = { "Apk download $id: $bytesCurrent of ${notification.bytes} bytes" }, tag = "ApkDownloadCallback")
  }

  override fun onError(id: Int, ex: Exception) {
    logger.error(ex, message = { "Apk download $id failed - bucket: ${notification.bucket}, key: ${notification.key}" }, tag = "ApkDownloadCallback")
  }
}
