/*
 * Function type that, when invoked, returns a flow of video download statuses.
 */
package experiments

import app.video.VideoDownloadStatus
import kotlinx.coroutines.flow.Flow

fun interface EventFlowProvider {
  operator fun invoke(): Flow<VideoDownloadStatus>
}
