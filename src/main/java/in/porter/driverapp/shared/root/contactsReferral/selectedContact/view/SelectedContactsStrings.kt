/*
 * Serializable holder of the selected-contacts view's no-internet and generic-error texts, typed
 * as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class SelectedContactsStrings(
    val noInternetString: String,
    val someErrorOccuredString: String,
) : FormattedStrings {
}
