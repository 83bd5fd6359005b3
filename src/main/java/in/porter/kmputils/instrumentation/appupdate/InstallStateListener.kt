/*
 * Receives install state updates, maps each numeric status to an InstallStatus, and republishes it
 * through a conflated broadcast channel. getInstallationStatusStream exposes that channel as a
 * Flow, and new collectors start from the latest status rather than the full history.
 */
package `in`.porter.kmputils.instrumentation.appupdate

import com.google.android.play.core.install.InstallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import rk.a_2

class InstallStateListener : a_2 {
    private val stateChannel = ConflatedBroadcastChannel<InstallStatus>()

    override fun onStateUpdate(state: InstallState) {
        // Maps the Play Core install status codes to InstallStatus
        val installStatus: InstallStatus = when (state.installStatus()) {
            11 -> InstallStatus.DOWNLOADED
            2 -> InstallStatus.DOWNLOADING
            5 -> InstallStatus.FAILED
            3 -> InstallStatus.INSTALLING
            4 -> InstallStatus.INSTALLED
            6 -> InstallStatus.CANCELED
            1 -> InstallStatus.PENDING
            0 -> InstallStatus.UNKNOWN
            else -> InstallStatus.UNKNOWN_STATUS
        }
        // Each update launches in its own Default-dispatcher scope, so the callback returns
        // without waiting on the send.
        CoroutineScope(Dispatchers.Default).launch {
            stateChannel.send(installStatus)
        }
    }

    /**
     * Each call opens a new subscription that first yields the current status, if any, then every
     * later one.
     */
    fun getInstallationStatusStream(): Flow<InstallStatus> = stateChannel.asFlow()
}
