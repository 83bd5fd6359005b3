/*
 * Holds data for a branding status panel: an image, a styled title and HTML messages.
 */
package app.documentupload.vm

import app.data.Html

data class BrandingStatusInfoVM(
    val image: Int,
    val title: TextViewAttribute,
    val messages: List<Html>,
    private val backgroundColor: Int
)
