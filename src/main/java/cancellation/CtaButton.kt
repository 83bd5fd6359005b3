/*
 * Button data with its text, color, a button type from renteria.data, an enabled flag and optional
 * events.
 */
package cancellation

import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

data class CtaButton(
    val text: String,
    val bgColor: String,
    val buttonType: CTAButton.ButtonType,
    val isEnabled: Boolean,
    val events: Map<String, String>?
)
