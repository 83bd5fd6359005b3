/*
 * An optional status message paired with an icon to show.
 */
package app.prirerio

import ui.assets.IconAsset

data class OrderStatusVM(
    val message: String?,
    val icon: IconAsset
)
