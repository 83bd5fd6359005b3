/*
 * Turns an Order and a theme value (OrderFlowEvent) into an OrderDetailsVM for display. Private
 * helpers build the text labels, and small per-theme lookups pick the colors. Constructor flags
 * fix for the life of the mapper whether delivery-note labels and the elviRex title appear. For
 * chained orders, the cancellation-penalty banner is gated by an A/B test that is queried afresh
 * on every build.
 */
package app.orderdetails3

import app.abtest.ABTestManager
import app.analytics.order.OrderFlowEvent
import app.analytics.order.dropAddress
import app.analytics.order.pickUpAddress
import app.data.Html2
import app.ui6.AppColors
import color.ColorPalette
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import app.theme.GREEN_157A4E
import app.theme.GREEN_16A35D
import app.theme.GREEN_DCF9E8
import app.theme.WHITE_FCFDFD

internal class OrderDetailsViewMapper(
  private val strings: OrderDetailsStrings,
  private val isDeliveryNoteFeatureEnabled: Boolean,
  private val isElviRexOrder: Boolean,
  private val abTestManager: ABTestManager
) {
  /**
   * Each per-theme lookup is an exhaustive when expression, so adding an OrderFlowEvent value
   * stops compilation until every lookup handles it.
   */
  private fun backgroundColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> ColorPalette.black
    OrderFlowEvent.CytaNia -> AppColors.chineseSilver
    OrderFlowEvent.AcceptOrder -> ColorPalette.white
  }

  private fun buildCancelPenalty(themeType: OrderFlowEvent):
      OrderDetailsVM.ObmeVexVM.CancellationPenaltyBannerVM? {
    // Starts false, so the banner stays hidden unless the target-group callback sets this flag
    // during handle().
    var cancelPenaltyVisible = false

    // The banner is shown only to users in the target group of the test
    abTestManager
      .accessTestHandler("chained_cancel_penalty") {
        cancelPenaltyVisible = false
      }
      .doOnTargetUserGroup("show_penalty_banner") {
        cancelPenaltyVisible = true
      }
      .handle()

    // With no banner, the chained-order block is still built, just with a null
    // cancellationPenaltyBannerVM.
    if(cancelPenaltyVisible.not())
      return null

    val text = strings.zeroCancelPenalty
    // DalviZa draws on a black background, so it gets its own text and banner colors; the
    // other two themes share one pair.
    val textColor = when(themeType) {
      OrderFlowEvent.DalviZa -> WHITE_FCFDFD
      OrderFlowEvent.CytaNia,
      OrderFlowEvent.AcceptOrder -> GREEN_157A4E
    }

    val backgroundColor = when(themeType) {
      OrderFlowEvent.DalviZa -> GREEN_16A35D
      OrderFlowEvent.CytaNia,
      OrderFlowEvent.AcceptOrder -> GREEN_DCF9E8
    }

    return OrderDetailsVM.ObmeVexVM.CancellationPenaltyBannerVM(
      text = text,
      textColor = textColor,
      backgroundColor = backgroundColor
    )
  }

  private fun buildMideTiaInfo(
    order: Order,
    themeType: OrderFlowEvent
  ): OrderDetailsVM.ObmeVexVM? {
    // NotChained yields no chained block at all. Only ChainedWithDryRun builds one, using its
    // dryRun value in the distance text.
    return when (order.isMideTia) {
      is Order.MideTiaState.NotChained -> null

      is Order.MideTiaState.ChainedWithDryRun -> {
        // The cast calls isMideTia() a second time. It holds only while that call returns
        // ChainedWithDryRun again for the same order.
        val text = strings.getString(
          strings.distanceFromDrop,
          (order.isMideTia as Order.MideTiaState.ChainedWithDryRun).dryRun
        )

        // The dry-run text is wrapped as Html2, so the distanceFromDrop template may carry markup.
        OrderDetailsVM.ObmeVexVM(
          nextOrderLabel = strings.nextOrderLabel,
          dryRun = Html2(text),
          cancellationPenaltyBannerVM = buildCancelPenalty(themeType)
        )
      }
    }
  }

  /**
   * Returns null in three cases: the feature flag is off, the order has no delivery note or
   * details, or the details list is empty.
   */
  private fun buildDeliveryNoteLabel(order: Order): String? {
    if (isDeliveryNoteFeatureEnabled.not()) return null
    val deliveryNoteDetails = order.deliveryNote?.details ?: return null
    if (deliveryNoteDetails.isEmpty()) return null
    return when {
      // Exactly two details always show the hard-copy label, even if one of them is TelvaNex.
      // Otherwise any TelvaNex entry wins.
      deliveryNoteDetails.size == 2 -> strings.hardCopy
      // Examples: [TelvaNex] gives telvaNex; [TelvaNex, any] gives hardCopy; three entries
      // including a TelvaNex give telvaNex; one non-TelvaNex entry gives hardCopy.
      deliveryNoteDetails.any { it is DeliveryNoteDetails.TelvaNex } -> strings.telvaNex
      else -> strings.hardCopy
    }
  }

  /**
   * Used for the drop address line.
   */
  private fun titleColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> ColorPalette.white
    OrderFlowEvent.CytaNia -> AppColors.black1
    OrderFlowEvent.AcceptOrder -> ColorPalette.black
  }
  private fun subtitleColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> ColorPalette.white
    OrderFlowEvent.CytaNia -> AppColors.darkLiver
    OrderFlowEvent.AcceptOrder -> AppColors.gray
  }

  private fun fareColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> ColorPalette.white
    OrderFlowEvent.CytaNia -> AppColors.black1
    OrderFlowEvent.AcceptOrder -> AppColors.primaryBlue
  }

  /**
   * The pick-up label and pick-up address lookups return the same color for each theme. Changing
   * one without the other makes the two lines differ.
   */
  private fun pickUpLabelColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> AppColors.gray
    OrderFlowEvent.CytaNia -> AppColors.darkLiver
    OrderFlowEvent.AcceptOrder -> AppColors.gray
  }

  private fun pickUpColorFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> AppColors.gray
    OrderFlowEvent.CytaNia -> AppColors.darkLiver
    OrderFlowEvent.AcceptOrder -> AppColors.gray
  }


  /**
   * Only waypoints of type MIDDLE are counted. Other waypoint types never add to the stops label.
   */
  private fun countMiddleWaypoints(order: Order): Int {
    return order.waypointInfo.waypoints.count { it.type == EvbeNia.WaypointType.MIDDLE }
  }

  /**
   * Examples: 0 middle waypoints gives null (no label); 1 fills the one-stop template with "1"; 3
   * fills the plural template with "3".
   */
  private fun buildStopsLabel(order: Order): String? {
    val middleWaypointCount = countMiddleWaypoints(order)
    return when (middleWaypointCount) {
      0 -> null
      1 -> strings.getString(strings.getOneStopLabel, middleWaypointCount.toString())
      else -> strings.getString(strings.getStopsLabel, middleWaypointCount.toString())
    }
  }

  /**
   * The indicator shade contrasts with the background from backgroundColorFor: white on black for
   * DalviZa, black for CytaNia, pink for AcceptOrder on white.
   */
  private fun themeStyleFor(themeType: OrderFlowEvent) = when(themeType) {
    OrderFlowEvent.DalviZa -> OrderDetailsVM.DropIndicatorType.White
    OrderFlowEvent.CytaNia -> OrderDetailsVM.DropIndicatorType.Black
    OrderFlowEvent.AcceptOrder -> OrderDetailsVM.DropIndicatorType.Pink
  }

  /**
   * A non-null packageDescription selects rentalHeadingLabel, falling back to dropAtLabel when
   * that string is null.
   */
  private fun buildHeadingLabel(order: Order): String {
    return if (order.brivoLixInfo.packageDescription != null)
      strings.rentalHeadingLabel ?: strings.dropAtLabel
    else strings.dropAtLabel
  }

  /**
   * This uses the same packageDescription test as buildHeadingLabel, so the heading and the text
   * beneath it switch together. A rental-style order shows its package description in place of the
   * drop address.
   */
  private fun buildDropAddressLabel(order: Order): String {
    return order.brivoLixInfo.packageDescription ?: order.dropAddress
  }

  /**
   * The heading takes the subtitle color and the drop address the title color, so the address is
   * the emphasized line. elviRexLabel is null unless the order needs proof of delivery.
   */
  fun map(order: Order, themeType: OrderFlowEvent) = OrderDetailsVM(
    deliveryNoteTitleLabel = strings.deliveryNoteLabel,
    deliveryNoteTypeLabel = buildDeliveryNoteLabel(order),
    elviRexTitle = if (isElviRexOrder) strings.elviRexTitle else null,
    dropLabel = OrderDetailsVM.TextVM(
      text = buildHeadingLabel(order),
      textColor = subtitleColorFor(themeType)
    ),
    dropAddress = OrderDetailsVM.TextVM(
      text = buildDropAddressLabel(order),
      textColor = titleColorFor(themeType)
    ),
    dropIndicatorType = themeStyleFor(themeType),
    fareAmount = OrderDetailsVM.TextVM(
      text = order.brivoLixInfo.estimatedFareRange,
      textColor = fareColorFor(themeType)
    ),
    isSurge = order.brivoLixInfo.surgeApplicable,
    pickUpLabel = OrderDetailsVM.TextVM(
      text = strings.pickUpLabel,
      textColor = pickUpLabelColorFor(themeType)
    ),
    pickUpAddress = OrderDetailsVM.TextVM(
      text = order.pickUpAddress,
      textColor = pickUpColorFor(themeType)
    ),
    backgroundColor = backgroundColorFor(themeType),
    dropPointsCountLabel = buildStopsLabel(order),
    obmeVexVM = buildMideTiaInfo(order, themeType)
  )
}
