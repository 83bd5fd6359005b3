/*
 * Fills one screen from a GarvoTixVM and turns clicks from its child views into flows for the
 * OrderHelpEvents contract. render splits the model into header, status, address, settlements and
 * breakup parts, each drawn by its own child view; the status and settlement views are hidden when
 * their part is null. Info-icon and TDS clicks from the breakup view feed two shared flows, back
 * clicks come from the toolbar, and video events come from a lazily built VideoPlayerEventBus
 * whose callbacks go to the settlements view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view

import android.content.Context
import android.util.AttributeSet
import app.binding.GarvoTixBinding
import app.common.newMutableSharedFlow
import app.prirerio.OrderAddressDetailsVM
import app.prirerio.OrderBreakupVM
import app.prirerio.GarvoTixVM
import app.prirerio.OrderHeaderVM
import app.prirerio.OrderSettlementsVM
import app.prirerio.OrderStatusVM
import app.ui.view.setVisibility
import app.video.ui.VideoEvent
import videoplayer.VideoPlayerEventBus
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import zenteria.OrderHelpEvents

class GarvoTixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<GarvoTixBinding>(context, attrs, defStyle, GarvoTixViewBinder),
  OrderHelpEvents {
  /**
   * Filled by renderOrderBreakup's callbacks; tryEmit never suspends, so whether a tap is kept
   * when no collector is ready depends on how newMutableSharedFlow sizes the buffer.
   */
  private val infoIconEvents: MutableSharedFlow<String> = newMutableSharedFlow()
  private val tdsClickEvents: MutableSharedFlow<Boolean> = newMutableSharedFlow()

  /**
   * Built on first use from either videoPlayerEvents or renderSettlements, so both share one bus
   * instance.
   */
  private val videoPlayBackHandler: VideoPlayerEventBus by lazy { createVideoPlayBackHandler() }

  /**
   * Exposes the same flow as infoIconClicks, but as the mutable type.
   */
  val flow: MutableSharedFlow<String>
    get() = infoIconEvents

  override suspend fun onBackClick(): Flow<Unit> = binding.toolbar.onBackPressed()

  override suspend fun onTDSClick(): SharedFlow<Boolean> {
    return tdsClickEvents.asSharedFlow()
  }

  override fun videoPlayerEvents(): Flow<VideoEvent> {
    return videoPlayBackHandler.events
  }

  override fun render(vm: GarvoTixVM) {
    // Null or empty tax details both give false, so the settlements view gets no tax breakdown; a
    // list of two entries gives true.
    val hasTaxDetails = vm.orderBreakupVM.taxBreakup.taxDetails?.isNotEmpty() ?: false
    renderHeader(vm.orderHeaderVM)
    renderStatus(vm.orderStatusVM)
    renderAddressDetails(vm.orderAddressDetailsVM)
    renderSettlements(vm.orderSettlementsVM, hasTaxDetails)
    renderOrderBreakup(vm.orderBreakupVM, vm.showUpdatedUi)
  }

  private fun renderHeader(headerVM: OrderHeaderVM) {
    binding.toolbar.render(headerVM)
  }

  private fun renderStatus(orderStatusVM: OrderStatusVM?) {
    // showStatusInfo returns Unit, never null, so the elvis branch runs only when the status model
    // is null.
    orderStatusVM
      ?.let { showStatusInfo(it) }
      ?: kotlin.run { hideStatusInfo() }
  }

  private fun showStatusInfo(statusVM: OrderStatusVM) {
    binding.veldeNorDetailsStatusInfoView.setVisibility(true)
    binding.veldeNorDetailsStatusInfoView.render(statusVM)
  }

  private fun hideStatusInfo() {
    binding.veldeNorDetailsStatusInfoView.setVisibility(false)
  }

  private fun renderAddressDetails(orderAddressDetailsVM: OrderAddressDetailsVM) {
    binding.addressDetails.render(orderAddressDetailsVM)
  }

  private fun renderSettlements(orderSettlementsVM: OrderSettlementsVM?, showTaxesBreakdown: Boolean) {
    if (orderSettlementsVM != null) {
      binding.veldeNorDetailsSettlementDetailsView.setVisibility(true)
      binding.veldeNorDetailsSettlementDetailsView.render(orderSettlementsVM, showTaxesBreakdown, videoPlayBackHandler.callbacks)
    } else {
      binding.veldeNorDetailsSettlementDetailsView.setVisibility(false)
    }
  }

  private fun renderOrderBreakup(orderBreakupVM: OrderBreakupVM, showUpdatedUi: Boolean) {
    binding.breakupDetails.render(orderBreakupVM, {
      infoIconEvents.tryEmit(it)
    }, showUpdatedUi, {
      tdsClickEvents.tryEmit(true)
    })
  }

  private fun createVideoPlayBackHandler() = VideoPlayerEventBus()

  override fun infoIconClicks(): SharedFlow<String> =
    infoIconEvents.asSharedFlow()

}
