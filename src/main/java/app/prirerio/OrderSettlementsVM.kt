/*
 * Holds net earnings, settlement rows, an optional tax banner and earnings text.
 */
package app.prirerio

import app.data.Html
import app.video.ui.InfoContent

data class OrderSettlementsVM(
    val netPartnerEarning: Html,
    val settlementsVM: List<SettlementVM>,
    val taxIncludedBanner: InfoContent?,
    val earningsText: String
)
