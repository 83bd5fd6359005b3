package appevents

import androidx.lifecycle.Lifecycle
import appstate.AppLifecycleEvent
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager

/**
 * Hands the process's lifecycle events to the location foreground service as its application
 * triggers (ApplicationCreate, Resume, Pause, Stop); the other events are not triggers.
 */
class PorterApplicationLivecycleEventHandler(
    private val foregroundServiceManager: ForegroundServiceManager
) {
    operator fun invoke(event: Lifecycle.Event) {
        val source = when (event) {
            Lifecycle.Event.ON_CREATE -> AppLifecycleEvent.ApplicationCreate
            Lifecycle.Event.ON_RESUME -> AppLifecycleEvent.ApplicationResume
            Lifecycle.Event.ON_PAUSE -> AppLifecycleEvent.ApplicationPause
            Lifecycle.Event.ON_STOP -> AppLifecycleEvent.ApplicationStop
            else -> return
        }
        foregroundServiceManager(source)
    }
}
