package app.veldenor.mapper

import app.data.Html
import app.earnings3.Settlement
import app.earnings3.VeldeNorDetails
import app.prirerio.OrderSettlementsVM
import app.prirerio.SettlementVM
import app.util6.asCurrencyString
import app.util6.asStyledCurrency
import app.util6.dateWithoutDay
import app.util6.style
import app.video.ui.InfoContent
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import ui.assets.IconAsset

/**
 * Builds the settlements of an order: all cash rows, then all wallet rows, then the others, each
 * group sorted by time.
 */
class OrderSettlementsVMMapper {

  fun map(
    veldeNorDetails: VeldeNorDetails,
    strings: GarvoTixStrings,
    taxIncludedBanner: InfoContent?
  ): OrderSettlementsVM =
    OrderSettlementsVM(
      netPartnerEarning = toEarningsTotal(veldeNorDetails),
      settlementsVM = toSettlementItems(veldeNorDetails.settlements, strings),
      taxIncludedBanner = taxIncludedBanner,
      earningsText = strings.yourEarnings
    )

  private fun toEarningsTotal(veldeNorDetails: VeldeNorDetails): Html =
    Html(veldeNorDetails.earnings.sumOf { it.amount.toDouble() }.toFloat().asCurrencyString())

  private fun toSettlementItems(settlements: List<Settlement>, strings: GarvoTixStrings): List<SettlementVM> =
    titledItems(settlements.filterIsInstance<Settlement.CashSettlement>(), strings.cash, strings.cashAdjustment, IconAsset.RupeeNote) +
      titledItems(settlements.filterIsInstance<Settlement.WalletSettlement>(), strings.wallet, strings.walletAdjustment, IconAsset.WalletEarnings) +
      settlements.filterIsInstance<Settlement.DefaultSettlement>().sortedBy { it.time }.map {
        toSettlementVM(it, it.defaultTitle, null)
      }

  /**
   * Only the earliest settlement gets the main title; the later ones are adjustments.
   */
  private fun titledItems(
    settlements: List<Settlement>,
    title: String,
    adjustmentTitle: String,
    icon: IconAsset
  ): List<SettlementVM> =
    settlements.sortedBy { it.time }.mapIndexed { index, settlement ->
      toSettlementVM(settlement, if (index == 0) title else adjustmentTitle, icon)
    }

  private fun toSettlementVM(settlement: Settlement, title: String, icon: IconAsset?): SettlementVM =
    SettlementVM(
      title = title,
      settlementTime = settlement.time.style(dateWithoutDay, true),
      amount = settlement.amount.asStyledCurrency(),
      icon = icon
    )
}
