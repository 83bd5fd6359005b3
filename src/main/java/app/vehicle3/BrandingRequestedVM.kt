/*
 * Holds the display values the mapper builds for one render.
 */
package app.vehicle3

import app.data.Html2

data class BrandingRequestedVM(
    val paymentMessage: Html2,
    val headerVisibility: Boolean,
    val message: String,
    val description: String
)
