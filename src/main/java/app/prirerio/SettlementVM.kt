/*
 * Settlement row with title, time, HTML amount and optional icon.
 */
package app.prirerio

import app.data.Html2
import ui.assets.IconAsset

data class SettlementVM(
    val title: String,
    val settlementTime: String,
    val amount: Html2,
    val icon: IconAsset?
)
