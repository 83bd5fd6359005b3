/*
 * One settlement row: a title, an amount held as Html2, and an icon.
 */
package cyterio

import app.data.Html2
import ui.assets.IconAsset

data class SettlementVM(
    val title : String,
    val amount : Html2,
    val icon: IconAsset
)
