/*
 * Exposes download statuses as an untyped flow, with each collection of the upstream flow going
 * through a VideoDownloadStatusFilterCollector wrapped around the downstream collector.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import app.video.VideoDownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoDownloadStatusFlow(private val upstream: Flow<VideoDownloadStatus>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(VideoDownloadStatusFilterCollector(collector))
}
