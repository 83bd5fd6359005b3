/*
 * Serializable holder for the continue button's label, typed as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.single_option_selection.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class SingleOptionsSelectionStrings(
    val continueLabel: String,

    ) : FormattedStrings
