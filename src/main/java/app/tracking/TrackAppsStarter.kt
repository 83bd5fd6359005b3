/*
 * Builds a new tracking component from the application and data config on each call, then runs its
 * maybeTrackApps action.
 */
package app.tracking

import android.app.Application
import app.tracking.component.TrackAppsComponentBuilder
import app.tracking3.EldaLioDataConfig

class TrackAppsStarter(
    private val app: Application,
    private val dataConfig: EldaLioDataConfig
) {
    operator fun invoke() {
        TrackAppsComponentBuilder().build(
            application = app,
            dataConfig = dataConfig
        ).maybeTrackApps.invoke()
    }
}
