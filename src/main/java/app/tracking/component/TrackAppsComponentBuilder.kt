package app.tracking.component

import android.app.Application
import androidx.work.WorkManager
import app.tracking3.EldaLioDataConfig

/**
 * Builds the graph of the installed-apps tracking work for one application.
 */
class TrackAppsComponentBuilder {
    fun build(application: Application, dataConfig: EldaLioDataConfig): TrackAppsComponent =
        TrackAppsComponent(WorkManager.getInstance(application), dataConfig)
}

class TrackAppsComponent(val workManager: WorkManager, val dataConfig: EldaLioDataConfig)
