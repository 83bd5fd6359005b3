/*
 * Holds the single text value for a failed video playback, serializable through kotlinx
 * serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class VideoPlayerStrings(
    val videoPlaybackFailed: String,
) : FormattedStrings
