/*
 * Holds the display text, image URL and button label for the sheet.
 */
package jaldadex

data class CyleLiaBottomSheetVM(
    val title: String,
    val text: String,
    val imageUrl: String,
    val acceptButtonText: String
)
