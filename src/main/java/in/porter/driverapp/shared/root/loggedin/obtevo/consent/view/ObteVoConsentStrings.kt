/*
 * Serializable set of display texts for the consent screen, covering the title, the description
 * and both button labels, and typed as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class ObteVoConsentStrings(
  val title: String,
  val description: String,
  val acceptButtonLabel: String,
  val declineButtonLabel: String
) : FormattedStrings
