/*
 * Groups the three text values used by the training list and can be decoded through kotlinx
 * serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Each property name is the serialized key, and since none has a default, decoding fails when any
 * key is missing.
 */
@Serializable
data class TrainingListStrings (
    val videoNotDownloaded: String,
    val training: String,
    val defaultError: String
) : FormattedStrings
