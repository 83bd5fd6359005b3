/*
 * Fills a card from a ParallelCytaNiaVM and exposes two flows for the FooterContract: one for taps
 * on the card and one for the card's rendered size. render hands the order-details part to the
 * nested view. It then fills the title banner, the footer and the next-order section, and hides
 * each optional section whose data is null. A separator binding is inflated lazily against the
 * nested layout and attached once, when the view is attached to a window. Size reports go through
 * a replay-1 shared flow, so a collector that subscribes after the emit still receives the latest
 * size.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania

import pelralix.AcceptOrderViewRenderDetails
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import color.parse
import com.zenrevan.android.driverapp.databinding.RibCytaNiaBinding
import app.binding.SingleLinearBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewutils.setAsHtml
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.orderdetails3.OrderDetailsVM
import elrerio.FooterContract
import elrerio.ParallelCytaNiaVM
import app.ui.view.setVisibility
import viewext.clicks

class ParallelCytaNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<RibCytaNiaBinding>(
    context, attrs, defStyle, RibCytaNiaBinding::bind
),
  FooterContract {

  /**
   * Lazy, so inflation waits until first access in onAttachedToWindow, by which time binding is
   * available.
   */
  private val separatorViewBinding: SingleLinearBinding by lazy {
    inflateSeparatorBinding(context, this)
  }

  private fun inflateSeparatorBinding(
    context: Context,
    view: ParallelCytaNiaView,
  ): SingleLinearBinding {
    // The nested root serves only as the parent for layout params, and passing false leaves the
    // separator detached until addView.
    return SingleLinearBinding.inflate(
        LayoutInflater.from(context),
        view.binding.nestedBinding.root,
        false
    )
  }

  /**
   * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of space, and a later emission
   * replaces the earlier one in the replay cache.
   */
  private val viewRenderedEvents = MutableSharedFlow<AcceptOrderViewRenderDetails>(
      replay = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private fun renderMideTia(vm: OrderDetailsVM.ObmeVexVM?) {
    // The next-order label and the dry-run text share one visibility, so a null vm hides both and
    // leaves their old text in place.
    binding.nextOrderTv.setVisibility(vm != null)
    binding.nestedBinding.dryRun.setVisibility(vm != null)
    if (vm == null) {
      return
    }
    binding.nextOrderTv.text = vm.nextOrderLabel
    binding.nestedBinding.dryRun.setAsHtml(vm.dryRun)
  }

  private fun renderFooter(vm: ParallelCytaNiaVM) {
    with(binding.detailText) {
      setAsHtml(vm.footerVM.footerTitle)
    }
    with(binding.amountText) {
      setAsHtml(vm.footerVM.footerSubTitle)
    }
    // The footer's title, subtitle and background all come from vm.footerVM, and the background
    // color string is converted with parse.
    binding.contentLayout.setBackgroundColor(parse(vm.footerVM.footerBackgroundColor))
  }

  private fun renderElviRex(
    elviRexTitle: String?,
  ) {
    // A null title hides the included banner but keeps its previous title text.
    binding.includedBinding.root.setVisibility(elviRexTitle != null)
    if (elviRexTitle == null) {
      return
    }
    binding.includedBinding.titleTv.text = elviRexTitle
  }

  override fun didTapCytaNiaCard(): Flow<Unit> = binding.cardLayoutContent.clicks()

  /**
   * Callers get a read-only view of the shared flow and cannot emit into it.
   */
  override fun didViewRendered(): Flow<AcceptOrderViewRenderDetails> = viewRenderedEvents.asSharedFlow()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The parent check stops a detach and reattach from adding the separator twice, since addView
    // throws IllegalStateException for a child that already has a parent.
    if (separatorViewBinding.root.parent == null) {
      binding.nestedBinding.separatorContainer.addView(separatorViewBinding.root)
    }
  }

  // Reports the rendered size once the view has been laid out.
  override fun onFinishInflate() {
    super.onFinishInflate()
    // If layout is done and none is pending, the size is already final and is reported right away;
    // otherwise the report waits for the next layout pass.
    when (isLaidOut && !isLayoutRequested) {
      true -> launch {
        // A zero width or height is reported as not visible, for example a view measuring 0 by
        // 120.
        val isVisibleOnScreen = height > 0 && width > 0
        viewRenderedEvents.tryEmit(AcceptOrderViewRenderDetails(width, height, isVisibleOnScreen))
      }
      else -> addOnLayoutChangeListener(
          object : OnLayoutChangeListener {
            override fun onLayoutChange(
              v: View,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int,
            ) {
              // Removing itself first makes the listener fire only once, so later relayouts emit
              // nothing.
              v.removeOnLayoutChangeListener(this)
              launch {
                val isVisibleOnScreen = v.height > 0 && v.width > 0
                viewRenderedEvents.tryEmit(AcceptOrderViewRenderDetails(v.width, v.height, isVisibleOnScreen))
              }
            }
          }
      )
    }
  }

  /**
   * The nested view, the title banner and the next-order section all read vm.orderDetailsVM, while
   * the footer reads vm.footerVM.
   */
  override fun render(vm: ParallelCytaNiaVM) {
    binding.nestedBinding.root.render(vm.orderDetailsVM)
    renderElviRex(vm.orderDetailsVM.elviRexTitle)
    renderFooter(vm)
    renderMideTia(vm.orderDetailsVM.obmeVexVM)
  }
}
