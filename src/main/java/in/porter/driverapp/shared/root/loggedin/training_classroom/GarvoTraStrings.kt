/*
 * Groups nine text values for the training classroom flow: two button-style labels and messages
 * for failed loads, unwatched videos and content still downloading.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Property names act as serialized keys, and with no defaults every key must be present when
 * decoding.
 */
@Serializable
data class GarvoTraStrings(
    val next: String,
    val understood: String,
    val torbeTorLoadFailure: String,
    val trainingVideoNotWatched: String,
    val trainingContentFileDownloadFailure: String,
    val trainingContentFileLoadFailure: String,
    val contentIsGettingDownloaded: String,
    val watchTheVideoToProceed: String,
    val trainingImageNotDownloaded: String,
) : FormattedStrings
