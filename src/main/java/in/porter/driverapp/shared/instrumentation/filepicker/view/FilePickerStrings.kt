/*
 * Holds the file picker's three localized texts (two source options and a corrupt-file error) as
 * kotlinx-serializable FormattedStrings.
 */
package `in`.porter.driverapp.shared.instrumentation.filepicker.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class FilePickerStrings(
    val captureImage: String,
    val selectFromGallery: String,
    val fileCorruptError: String
) : FormattedStrings
