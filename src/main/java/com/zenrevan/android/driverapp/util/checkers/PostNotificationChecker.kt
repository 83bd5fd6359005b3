/*
 * Decides whether the app can post notifications and publishes that status to
 * NotificationPermissionUpdater. Each collection first computes the status, then passes it to the
 * updater, and then emits it as a CheckerResult. The updater therefore gets every evaluated
 * status, including ones that nobody goes on to read.
 */
package com.zenrevan.android.driverapp.util.checkers

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat.checkSelfPermission
import checker.CheckerResult
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.LoggerProvider
import notifications.checkNotificationEnabled
import app.notification.di.NotificationPermissionUpdater

class PostNotificationChecker(
    private val application: MainApplication,
    private val notificationPermissionStream: NotificationPermissionUpdater
) : BaseChecker(
    identifier = "com.zenrevan.android.driverapp.post_notification_permissions"
) {
    override val checkerType: String
        get() = "postNotificationPermissionChecker"
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions list none.
     */
    override val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else
            arrayOf()
    private val notificationChannelName = "com.zenrevan.android.driverappPartner Locations"
    override val checkResult: Flow<CheckerResult>
        get() = flow {
            // From API 33 the status needs both the runtime permission and the named channel to be
            // enabled. For example, a granted permission with a disabled channel gives false.
            // Below API 33 no check is made and the status is true.
            val status =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val notificationCommonSetting = checkSelfPermission(
                        application, Manifest.permission.POST_NOTIFICATIONS
                    ) == PERMISSION_GRANTED
                    notificationCommonSetting && checkNotificationEnabled(
                        application.applicationContext, notificationChannelName
                    )
                } else {
                    true
                }
            // Runs before emit, so the updater is current by the time any collector acts on the
            // result.
            notificationPermissionStream.update(status)
            emit(CheckerResult(status))
        }

    override val baseLogger: Logger2
        get() = logger
    override val requestCode: Int
        get() = 23

    companion object : LoggerProvider
}
