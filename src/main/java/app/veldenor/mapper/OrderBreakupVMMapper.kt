package app.veldenor.mapper

import app.data.Html
import app.earnings3.Earning
import app.earnings3.Inclusion
import app.earnings3.TaxBreakupDetails
import app.earnings3.VeldeNorDetails
import app.prirerio.OrderBreakupVM
import app.prirerio.OrderBreakupVM.BreakupItemVM
import app.util6.asCurrencyString
import app.util6.asStyledCurrency
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings

/**
 * Builds the earning breakup of an order: its rows, the fare inclusions and the tax section.
 */
class OrderBreakupVMMapper {

  fun map(veldeNorDetails: VeldeNorDetails, strings: GarvoTixStrings): OrderBreakupVM =
    OrderBreakupVM(
      netPartnerEarnings = toTotalEarnings(veldeNorDetails.earnings),
      breakupItemsVM = veldeNorDetails.earnings.map { toBreakupItem(it) },
      taxBreakup = toTaxBreakup(veldeNorDetails, strings),
      fareInclusions = veldeNorDetails.fareInclusions.map { toFareInclusionItem(it) }
    )

  /**
   * Only helper and labour charges have an explanation, so only their rows get the info icon
   * (the interactor opens their popup by uuid).
   */
  private fun toBreakupItem(earning: Earning): BreakupItemVM = when (earning) {
    is Earning.HelperChargeEarning, is Earning.LabourChargeEarning -> BreakupItemVM.WithInfoIcon(
      uuid = earning.uuid,
      title = earning.defaultTitle,
      amount = earning.amount.asStyledCurrency(),
      isTitleBold = false
    )
    else -> BreakupItemVM.Default(
      uuid = earning.uuid,
      title = earning.defaultTitle,
      amount = earning.amount.asStyledCurrency(),
      isTitleBold = false
    )
  }

  /**
   * The label and the amount are joined with a single space.
   */
  private fun toFareInclusionItem(inclusion: Inclusion): Html =
    Html("${inclusion.label} ${inclusion.amount.asCurrencyString()}")

  private fun toTotalEarnings(earnings: List<Earning>): Html =
    Html(earnings.sumOf { it.amount.toDouble() }.toFloat().asCurrencyString())

  private fun toTaxBreakup(veldeNorDetails: VeldeNorDetails, strings: GarvoTixStrings): TaxBreakupDetails =
    TaxBreakupDetails(
      taxes = strings.taxes,
      taxDetails = veldeNorDetails.taxes,
      netPartnerEarnings = strings.netPartnerEarning,
      netPartnerEarningsVal = veldeNorDetails.netPartnerEarnings.asCurrencyString(),
      tdsTitle = strings.tdsTitle,
      tdsSubtitle = strings.tdsSubtitle
    )
}
