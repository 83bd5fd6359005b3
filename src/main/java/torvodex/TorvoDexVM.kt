/*
 * Immutable view state: toolbar text, failure icon, title, detail text and button label.
 */
package torvodex

import ui.assets.IconAsset

data class TorvoDexVM(
    val toolbar: String,
    val failureIcon: IconAsset,
    val title: String,
    val failureInfo: String,
    val actionButtonText: String,
)
