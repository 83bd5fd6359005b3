package app.veldenor.mapper

import app.earnings3.OrderDetails.CompletedOrderDetails
import app.mvi.StringScreen
import app.prirerio.GarvoTixVM
import app.prirerio.OrderHeaderVM
import app.util6.dateWithDay
import app.util6.style
import app.video.ui.InfoContent
import evdazo.GarvoTixParams
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import orderearningdetailstate.GarvoTixViewState

/**
 * Maps a completed order's earning report to the detail screen; the screen's state adds nothing.
 */
class GarvoTixMapper(
  private val orderAddressDetailsVMMapper: OrderAddressDetailsVMMapper,
  private val orderSettlementsVMMapper: OrderSettlementsVMMapper,
  private val orderBreakupVMMapper: OrderBreakupVMMapper,
  private val garvoTixStrings: GarvoTixStrings,
  private val taxTrainingInfo: TaxTrainingInfo,
) : StringScreen<GarvoTixParams, GarvoTixViewState, GarvoTixVM>() {

  override fun map(params: GarvoTixParams, state: GarvoTixViewState): GarvoTixVM {
    val report = params.veldeNorReport
    val veldeNorDetails = report.veldeNorDetails
    return GarvoTixVM(
      orderHeaderVM = toHeader(report.orderDetails),
      // A completed order has no status line (cancelled orders open the V2 screen).
      orderStatusVM = null,
      orderAddressDetailsVM = orderAddressDetailsVMMapper.map(report.orderDetails, garvoTixStrings.multipleWayPointMessage),
      orderSettlementsVM = orderSettlementsVMMapper.map(
        veldeNorDetails,
        garvoTixStrings,
        if (params.showTaxTrainingInfo) taxIncludedBanner() else null
      ),
      orderBreakupVM = orderBreakupVMMapper.map(veldeNorDetails, garvoTixStrings),
      showUpdatedUi = veldeNorDetails.showUpdatedUi
    )
  }

  private fun toHeader(orderDetails: CompletedOrderDetails): OrderHeaderVM =
    OrderHeaderVM(
      orderTime = orderDetails.pickupLocation.time.style(dateWithDay, upperCaseMeridiem = true),
      orderId = orderDetails.orderId,
      vehicle = orderDetails.vehicleType
    )

  private fun taxIncludedBanner() = InfoContent.VideoContent(
    title = taxTrainingInfo.title,
    message = taxTrainingInfo.message,
    thumbnailUrl = taxTrainingInfo.thumbnailUrl,
    videoUrl = taxTrainingInfo.videoUrl,
    retryTxt = garvoTixStrings.retryText,
  )
}
