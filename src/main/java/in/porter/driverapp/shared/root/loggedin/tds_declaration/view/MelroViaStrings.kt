/*
 * Carries two text values as a serializable data class that also implements the aliased
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings as AppStrings

/**
 * Both fields are required, non-null strings when deserializing.
 */
@Serializable
data class MelroViaStrings(
    val alreadySubmitted: String,
    val sendMsgError: String
) : AppStrings
