/*
 * Holds fixed colors for the upload screen's icon, texts, progress indicator, scan-and-upload
 * button and error message, plus the progress bar's background and foreground.
 */
package app.deliverynote3

import androidx.compose.ui.graphics.Color

internal object ZallaTraColors {
    val uploadIconColor = Color(0xFF707582)
    val uploadingTextColor = Color(0xFF707F8F)
    val progressColor = Color(0xFF0A57FF)
    val scanAndUploadButtonColor = Color(0xFF0A57FF)
    val scanAndUploadTextColor = Color(0xFFFCFCFC)
    val errorMessageTextColor = Color(0xFFDB230A)

    // Progress Bar Theming
    val progressBackgroundColor = Color(0xFFF7F7F8)
    val progressForgroundColor = Color(0xFFD9D9D9)
}
