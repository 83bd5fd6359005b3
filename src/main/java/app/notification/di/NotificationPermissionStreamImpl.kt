/*
 * Keeps the latest notification permission answer in a replaying shared flow: update logs the
 * value and emits it, and value exposes a read-only view.
 */
package app.notification.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logger.android.LoggerProvider

class NotificationPermissionStreamImpl : NotificationPermissionUpdater {

    override val value: Flow<Boolean>
        get() = permissionFlow.asSharedFlow()

    /**
     * With replay = 1, new collectors get the last value at once; before the first update they
     * wait.
     */
    private val permissionFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )

    override fun update(isGranted: Boolean) {

        logger.info(
            message = { describeUpdate(isGranted) },
            tag = "NotificationPermissionStreamImpl",
        )

        permissionFlow.tryEmit(isGranted)
    }

    companion object : LoggerProvider

    private fun describeUpdate(isGranted: Boolean): String {
        return "NotificationPermissionStreamImpl: updating notification permission stream: isGranted = $isGranted"
    }
}
