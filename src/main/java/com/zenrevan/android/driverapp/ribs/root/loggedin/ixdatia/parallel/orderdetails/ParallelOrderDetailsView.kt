/*
 * Renders an OrderDetailsVM into the parallel-allocation order details layout. render runs a fixed
 * series of binding-scoped helpers over the delivery note, the drop and pick-up texts, the
 * drop-point count and an optional Compose cancellation banner. Each labelled text carries its own
 * color string, which parse converts. The fare's right-hand surge drawable is either set or
 * cleared on every render, so a reused view does not keep a stale icon.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.orderdetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import loggedin.ixdatia.parallel.MideTiaCancellationComposeBanner
import color.parse
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsParallelAllocBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.orderdetails3.OrderDetailsVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import app.ui.view.setVisibility
import extensions.visibility

class ParallelOrderDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseConstraintLayout<LayoutOrderDetailsParallelAllocBinding>(
    context, attrs, defStyle, LayoutOrderDetailsParallelAllocBinding::bind
) {

  /**
   * Because the when has no else branch, it must cover every drop indicator type, so a new type
   * needs a new branch here.
   */
  private fun resolveDropIndicator(type: OrderDetailsVM.DropIndicatorType): Drawable? {
    val resId = when (type) {
      OrderDetailsVM.DropIndicatorType.White -> R.drawable.bg_place_order_white
      OrderDetailsVM.DropIndicatorType.Black -> R.drawable.bg_place_order_black
      OrderDetailsVM.DropIndicatorType.Pink -> R.drawable.bg_place_order_pink
    }
    return context.getSVGAwareDrawable(resId)
  }

  fun render(vm: OrderDetailsVM) {
    with(binding) {
      renderDeliveryNote(vm)
      renderDropDetails(vm)
      renderPickUpDetails(vm)
      renderDropPointsCount(vm.dropPointsCountLabel)

      val cpBanner = vm.obmeVexVM?.cancellationPenaltyBannerVM
      renderMideTiaCancellationBanner(cpBanner)
      if (vm.isSurge) {
        applySurgeIcon()
      } else {
        // Clearing the drawable removes a surge icon left over from an earlier render in which
        // isSurge was true.
        tvAmount.setDrawables(right = null)
      }
    }
  }

  private fun LayoutOrderDetailsParallelAllocBinding.renderMideTiaCancellationBanner(
    vm: OrderDetailsVM.ObmeVexVM.CancellationPenaltyBannerVM?,
  ) {
    // A null banner model hides the compose view but keeps whatever content it held before.
    composeView.setVisibility(vm != null)
    if (vm == null)
      return
    // Each non-null render sets the banner content again from the current vm.
    composeView.setContent {
      MideTiaCancellationComposeBanner(vm = vm)
    }
  }

  private fun LayoutOrderDetailsParallelAllocBinding.applySurgeIcon() {
    tvAmount.setDrawables(right = context.getSVGAwareDrawable(R.drawable.ic_surge_v2_p14))
  }

  private fun LayoutOrderDetailsParallelAllocBinding.renderDeliveryNote(vm: OrderDetailsVM) {
    // The note is shown only if the type label has non-whitespace text, so "  " hides it, but both
    // texts are still assigned while hidden.
    deliveryNoteLyt.setVisibility(
        vm.deliveryNoteTypeLabel.isNullOrBlank().not()
    )
    headerText.text = vm.deliveryNoteTitleLabel
    subheaderText.text = vm.deliveryNoteTypeLabel
  }

  private fun LayoutOrderDetailsParallelAllocBinding.renderDropDetails(vm: OrderDetailsVM) {
    with(pickupText) {
      text = vm.dropLabel.text
      setTextColor(vm.dropLabel.textColor.parse())
    }
    with(tvDropAddress) {
      text = vm.dropAddress.text
      setTextColor(vm.dropAddress.textColor.parse())
      // The address's left drawable is the indicator that resolveDropIndicator picks for
      // vm.dropIndicatorType.
      setDrawables(left = resolveDropIndicator(vm.dropIndicatorType))
    }

    tvAmount.apply {
      text = vm.fareAmount.text
      setTextColor(vm.fareAmount.textColor.parse())
    }
    detailsView.setBackgroundColor(vm.backgroundColor.parse())
  }

  private fun LayoutOrderDetailsParallelAllocBinding.renderDropPointsCount(dropPointsCount: String?) {
    tvDropPointsCountLabel.text = dropPointsCount
    // Visibility depends only on the null check, so an empty string still counts as present.
    tvDropPointsCountLabel.visibility(dropPointsCount != null)
  }

  private fun LayoutOrderDetailsParallelAllocBinding.renderPickUpDetails(vm: OrderDetailsVM) {
    // statusText shows the pick-up label and etaText shows the pick-up address, each in its own
    // parsed color.
    with(statusText) {
      text = vm.pickUpLabel.text
      setTextColor(vm.pickUpLabel.textColor.parse())
    }
    with(etaText) {
      text = vm.pickUpAddress.text
      setTextColor(vm.pickUpAddress.textColor.parse())
    }
  }
}
