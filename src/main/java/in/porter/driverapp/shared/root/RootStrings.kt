/*
 * Serializable set of root-level user messages about a rooted device, errors and connectivity,
 * typed as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class RootStrings(
    val deviceRooted: String,
    val defaultError: String,
    val errorAndRestartApp: String,
    val poorInternetConnectionError: String,
    val poorInternetConnectionDescription: String,
    val noInternet: String
) : FormattedStrings
