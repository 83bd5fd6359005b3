package `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys and none has a default, so every key, including private
 * ixdeTraButton, must be present.
 */
@Serializable()
data class IxdeTraStrings(
    val ixdeTraTitleV2: String,
    val ixdeTraDescriptionV2: String,
    private val ixdeTraButton: String,
    val ixdeTraPrimaryBtnText: String,
    val ixdeTraSecondaryBtnText: String,
    val confirmCopyNotProvidedTitle: String,
    val confirmCopyNotProvidedDescription: String,
    val confirmCopyNotProvidedPrimaryBtnText: String,
    val confirmCopyNotProvidedSecondaryBtnText: String,
) : FormattedStrings
