/*
 * Turns Play Core install-state callbacks into the app's own InstallStatus values and publishes
 * them on a shared flow made by newMutableReplaySharedFlow. Collectors get it through a read-only
 * view. onStateUpdate is not a suspend function, so each callback launches a new coroutine on the
 * default dispatcher just to run the suspending emit.
 */
package app.injection

import app.common.newMutableReplaySharedFlow
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InstallStateListener : InstallStateUpdatedListener {
    private val installStatusEvents = newMutableReplaySharedFlow<app.injection.InstallStatus>()

    fun getInstallationStatusStream(): Flow<app.injection.InstallStatus> = installStatusEvents.asSharedFlow()

    override fun onStateUpdate(state: InstallState) {
        val installStatus = state.installStatus()

        CoroutineScope(Dispatchers.Default).launch {
            installStatusEvents.emit(
                when (installStatus) {
                    InstallStatus.DOWNLOADED -> app.injection.InstallStatus.DOWNLOADED
                    InstallStatus.DOWNLOADING -> app.injection.InstallStatus.DOWNLOADING
                    InstallStatus.INSTALLED -> app.injection.InstallStatus.INSTALLED
                    InstallStatus.INSTALLING -> app.injection.InstallStatus.INSTALLING
                    InstallStatus.PENDING -> app.injection.InstallStatus.PENDING
                    InstallStatus.UNKNOWN -> app.injection.InstallStatus.UNKNOWN
                    InstallStatus.CANCELED -> app.injection.InstallStatus.CANCELED
                    InstallStatus.FAILED -> app.injection.InstallStatus.FAILED
                    else -> app.injection.InstallStatus.UNKNOWN_STATUS
                }
            )
        }
    }
}
