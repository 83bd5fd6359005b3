package com.zenrevan.android.driverapp.ui.earnings.view

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import app.earnings.report.VeldeNorReportRepository
import app.earnings3.Settlement
import app.earnings3.VeldeNorDetails
import app.earnings3.VeldeNorReport
import app.earnings3.Waypoint
import app.prefs4.AppState
import app.util6.asCurrencyString
import app.util6.dateWithDay
import app.util6.dateWithOnlyTime
import app.util6.dateWithoutDay
import app.util6.style
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The earning details of one order of the signed-in driver, from the backend's order report (the
 * call the order-earning RIB makes): where the order went, how its earning was paid and its lines.
 */
class VeldeNorDetailsPresenter(
  private val repository: VeldeNorReportRepository,
  private val appState: AppState,
  private val appConfigRepo: AppConfigProvider,
  private val resourceProvider: ResourceProvider,
) {
  private val scope = MainScope()
  private lateinit var view: VeldeNorDetailsView

  fun attachView(view: VeldeNorDetailsView) {
    this.view = view
    view.lifecycleEvents.filter { it == LifecycleEvent.STOP }.firstElement().subscribe { scope.cancel() }
  }

  fun attachToOrderId(orderId: String) {
    view.showLoadingView()
    scope.launch {
      try {
        val showTaxesInfo = appConfigRepo.appConfig.isNewLedgerEnabled
        repository.getVeldeNorReport(appState.getMsisdn(), orderId, showTaxesInfo)?.let { view.render(toViewModel(it)) }
        view.showContentView()
      } catch (e: Exception) {
        view.showErrorView(e)
      }
    }
  }

  private fun toViewModel(report: VeldeNorReport): VeldeNorDetailsViewModel = when (report) {
    is VeldeNorReport.VeldeNorReportV1 -> report.orderDetails.let { order ->
      VeldeNorDetailsViewModel(
        toolbarDetails = VeldeNorDetailsViewModel.ToolbarDetailsViewModel(
          order.orderId, order.pickupLocation.time.style(dateWithDay), order.vehicleType
        ),
        statusInfo = null,
        addressDetails = AddressDetailsViewModel(
          listOfNotNull(
            // As the order-earning RIB shows them: with a drop, the trip from its start; without, the pickup.
            if (order.dropLocation != null) address(order.loadingLocation, R.drawable.ic_circle_src_address_green)
            else address(order.pickupLocation, R.drawable.ic_circle_src_address_green).copy(timestamp = null, timestampText = ""),
            if (order.hadWaypoints) waypoints() else null,
            order.dropLocation?.let { address(it, R.drawable.ic_circle_dest_address_red) },
          )
        ),
        settlementDetails = settlements(report.veldeNorDetails),
        breakupDetails = breakups(report.veldeNorDetails),
      )
    }
    is VeldeNorReport.VeldeNorReportV2 -> report.orderDetails.let { order ->
      VeldeNorDetailsViewModel(
        toolbarDetails = VeldeNorDetailsViewModel.ToolbarDetailsViewModel(order.orderId, order.createdAt.style(dateWithDay), ""),
        statusInfo = StatusInfoViewModel(
          resourceProvider.getString(R.string.earnings_order_cancelled), R.drawable.weekly_earning_v2_order_cancle_ic
        ),
        addressDetails = AddressDetailsViewModel(
          listOfNotNull(
            address(order.pickupAddress, R.drawable.ic_circle_src_address_green),
            order.dropAddress?.let { address(it, R.drawable.ic_circle_dest_address_red) },
          )
        ),
        settlementDetails = settlements(report.veldeNorDetails),
        breakupDetails = breakups(report.veldeNorDetails),
      )
    }
  }

  private fun address(waypoint: Waypoint, icon: Int): AddressDetailsViewModel.Item =
    waypoint.time.style(dateWithOnlyTime).let { time ->
      AddressDetailsViewModel.Item(time, time, icon, AddressDetailsViewModel.Address(waypoint.address, addressColor()))
    }

  private fun address(address: app.order.model.OrderDetails.Address, icon: Int): AddressDetailsViewModel.Item {
    val time = address.time?.style(dateWithOnlyTime)
    return AddressDetailsViewModel.Item(time, time ?: "", icon, AddressDetailsViewModel.Address(address.fullAddress, addressColor()))
  }

  private fun waypoints() = AddressDetailsViewModel.Item(
    null, "", R.drawable.ic_circle_dashed_grey,
    AddressDetailsViewModel.Address(
      resourceProvider.getString(R.string.earnings_multiple_waypoints), resourceProvider.getColor(R.color.earnings_waypoint_text)
    ),
  )

  private fun addressColor() = resourceProvider.getColor(R.color.earnings_address_text)

  /** Cash first, then wallet, then the others, each by time; null when nothing was settled. */
  private fun settlements(details: VeldeNorDetails): SettlementsViewModel? {
    if (details.settlements.isEmpty()) return null
    val sorted = details.settlements.sortedWith(
      compareBy<Settlement>({ it !is Settlement.CashSettlement }, { it !is Settlement.WalletSettlement }, { it.time })
    )
    return SettlementsViewModel(
      header = total(details),
      items = sorted.map {
        SettlementsViewModel.Item(
          title = when (it) {
            is Settlement.CashSettlement -> resourceProvider.getString(R.string.earnings_cash)
            is Settlement.WalletSettlement -> resourceProvider.getString(R.string.earnings_wallet)
            is Settlement.DefaultSettlement -> it.defaultTitle
          },
          iconRes = when (it) {
            is Settlement.CashSettlement -> R.drawable.ic_rupee_note
            is Settlement.WalletSettlement -> R.drawable.ic_wallet
            is Settlement.DefaultSettlement -> null
          },
          subtitle = it.time.style(dateWithoutDay),
          amount = it.amount.asCurrencyString(),
        )
      },
    )
  }

  private fun breakups(details: VeldeNorDetails) = BreakupsViewModel(
    totalEarning = total(details),
    breakupItems = details.earnings.map { BreakupsViewModel.Item(it.defaultTitle, it.amount.asCurrencyString()) },
    inclusions = details.fareInclusions.takeIf { it.isNotEmpty() }?.let { inclusions -> InclusionsViewModel(inclusions.map { it.label }) },
  )

  private fun total(details: VeldeNorDetails) = details.earnings.sumOf { it.amount.toDouble() }.toFloat().asCurrencyString()
}
