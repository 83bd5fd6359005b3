/*
 * Records a timestamp each time the app stops: invoke collects the lifecycle stream on the IO
 * dispatcher and, for every AppStopped event, writes the current Unix time under
 * LastAppForegroundTs, which ContinuesLogUploader reads.
 */
package app.logger

import app.lifecycle4.AppEventReader
import app.lifecycle4.AppLifecycleEvent
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import com.soywiz.klock.DateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

internal class LastAppForegroundTracker(
    private val rootPrefs: UserPrefsWrapper,
    private val appLifeCycleEventStream: AppEventReader,
) {
    /**
     * Does not return until the event flow completes.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            appLifeCycleEventStream.values.filter { it is AppLifecycleEvent.AppStopped }
                .collect {
                    // Store the time the app was last stopped in rootPrefs
                    rootPrefs.writeLongSuspend(
                        UserPrefKey.LastAppForegroundTs,
                        DateTime.nowUnixLong()
                    )
                }
        }
    }
}
