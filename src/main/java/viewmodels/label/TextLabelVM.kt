/*
 * Label text with a theme color and an optional private icon that defaults to null.
 */
package viewmodels.label

import ui.assets.IconAsset
import ui.assets.ThemeColor

data class TextLabelVM(
    val text: String,
    val textColor: ThemeColor,
    private val icon: IconAsset? = null,
)
