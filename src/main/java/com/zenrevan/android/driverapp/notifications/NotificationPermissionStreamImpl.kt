/*
 * Holds notification permission state as a hot stream: update pushes each value into a one-slot
 * replay buffer and value exposes it read-only, so new collectors first receive the latest state.
 */
package com.zenrevan.android.driverapp.notifications

import logger.android.LoggerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import u00.NotificationPermissionStream

class NotificationPermissionStreamImpl : NotificationPermissionStream {

    private companion object : LoggerProvider

    // Replays the latest permission state to new collectors.
    private val permissionFlow = MutableSharedFlow<Boolean>(replay = 1)

    override val value: Flow<Boolean>
        get() = permissionFlow.asSharedFlow()

    override fun update(isGranted: Boolean) {
        logger.info { "NotificationPermissionStreamImpl: updating notification permission stream: isGranted = $isGranted" }
        // tryEmit never suspends, and its Boolean result is ignored.
        permissionFlow.tryEmit(isGranted)
    }
}
