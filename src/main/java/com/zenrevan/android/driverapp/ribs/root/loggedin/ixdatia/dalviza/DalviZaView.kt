/*
 * Renders a DalviZaVM into an inflated binding and reports the view's measured size as render
 * details once it has been laid out and drawn. render fills the order details, the footer title, a
 * progress block and the optional next order, showing or hiding views when fields are null. Size
 * reports go into one replaying shared flow from two paths: a layout check started in
 * onFinishInflate, and a one-shot pre-draw listener that onAttachedToWindow registers and
 * onDetachedFromWindow removes. Collectors of onViewRenderCompletion get the latest report even if
 * they subscribe late.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza

import pelralix.AcceptOrderViewRenderDetails
import valvitec.DalviZaContract
import valvitec.DalviZaVM
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import app.common.RecordingExceptionHandler
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.ProgressBinding
import databinding.RibAlertBufferBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.orderdetails3.OrderDetailsVM.ObmeVexVM
import app.ui.view.setVisibility
import viewext.clicks
import viewutils.setAsHtml

/**
 * View to render [DalviZaVM]
 */
class DalviZaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibAlertBufferBinding>(
  context,
  attrs,
  defStyle,
  RibAlertBufferBinding::bind
),
  DalviZaContract {
  /**
   * With replay 1, a late collector still receives the most recent size. DROP_OLDEST means a newer
   * report (say the pre-draw one after the layout one) replaces the older one instead of piling
   * up.
   */
  private val renderCompletionFlow: MutableSharedFlow<AcceptOrderViewRenderDetails> =
    MutableSharedFlow(
      replay = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  /**
   * Ensures at most one pre-draw report per attach; it is reset to false on each attach.
   */
  private var renderEmitted = false
  override fun didTapDalviZaCard(): Flow<Unit> {
    return binding.cardLayoutContent.clicks()
  }

  /**
   * Inflated on first use, then reused across attaches. The content root is passed only as the
   * layout parent with attach set to false, so the progress view is added to progressContainer in
   * onAttachedToWindow.
   */
  private val progressBindingLazy: Lazy<ProgressBinding> = lazy {
    ProgressBinding.inflate(
      LayoutInflater.from(context),
      binding.content.root,
      false
    )
  }

  private val dalviZaProgressBinding: ProgressBinding
    get() = progressBindingLazy.value

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // On a later attach the cached progress view already has this parent; adding it again would
    // make addView throw.
    if (dalviZaProgressBinding.root.parent == null) {
      binding.content.progressContainer.addView(dalviZaProgressBinding.root)
    }
    renderEmitted = false
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // A failure while removing the listener is recorded and logged rather than crashing detach.
    try {
      if (viewTreeObserver.isAlive) {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
      }
    } catch (e: Exception) {
      launch {
        RecordingExceptionHandler.invoke(e)
      }
      logger.error {
        removeListenerErrorMessage()
      }
    }
  }

  /**
   * Initialized during construction, so it exists before any attach registers it.
   */
  private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      if (!renderEmitted) {
        if (viewTreeObserver.isAlive) {
          // Set before emitting so that a later pre-draw pass during the same attach does nothing.
          renderEmitted = true
          if (!renderCompletionFlow.tryEmit(
              AcceptOrderViewRenderDetails(
                width = width,
                height = height,
                isRendered = true
              )
            )
          ) {
            logger.error {
              renderFailureMessage()
            }
          }
          // Removes itself after the first report, so later frames skip this work. Returning true
          // lets drawing go on.
          viewTreeObserver.removeOnPreDrawListener(this)
        }
      }
      return true
    }

    private fun renderFailureMessage() = "RenderAwareFrameLayout Failed to emit render info, buffer might be full."
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // If layout has already finished, the size is reported at once. Width 300 and height 0 gives
    // isRendered false.
    if (isLaidOut && !isLayoutRequested) {
      val canMeasure = height > 0 && width > 0
      renderCompletionFlow.tryEmit(
        AcceptOrderViewRenderDetails(
          width = width,
          height = height,
          isRendered = canMeasure
        )
      )
    } else {
      addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // Unregisters on the first callback, so only the first layout result is reported from
          // this path.
          v.removeOnLayoutChangeListener(this)
          val canMeasure: Boolean = v.height > 0 && v.width > 0
          renderCompletionFlow.tryEmit(
            AcceptOrderViewRenderDetails(
              width = v.width,
              height = v.height,
              isRendered = canMeasure
            )
          )
        }
      })
    }
  }

  override fun onViewRenderCompletion(): Flow<AcceptOrderViewRenderDetails> {
    return renderCompletionFlow.asSharedFlow()
  }

  /**
   * The order details are bound first; the footer, progress and next-order parts then read their
   * own fields.
   */
  override fun render(vm: DalviZaVM) {
    binding.content.root.render(vm = vm.orderDetailsVM)
    renderElviRex(elviRexTitle = vm.orderDetailsVM.elviRexTitle)
    renderProgress(vm = vm)
    renderNextOrder(obmeVexVM = vm.orderDetailsVM.obmeVexVM)
  }

  private fun renderProgress(vm: DalviZaVM) {
    dalviZaProgressBinding.boldTextView.text = vm.progressVM.progressLabel
    dalviZaProgressBinding.progressBar.max = vm.progressVM.maxProgress
    dalviZaProgressBinding.progressBar.progress = vm.progressVM.currentProgress
  }

  private fun renderNextOrder(obmeVexVM: ObmeVexVM?) {
    // A null model hides both next-order views and leaves their old text in place.
    val isVisible = obmeVexVM != null
    binding.nextOrderTv.setVisibility(isVisible)
    binding.content.dryRun.setVisibility(isVisible)
    when (obmeVexVM) {
      null -> return
      else -> {
        binding.nextOrderTv.text = obmeVexVM.nextOrderLabel
        binding.content.dryRun.setAsHtml(obmeVexVM.dryRun)
      }
    }
  }

  private fun renderElviRex(elviRexTitle: String?) {
    // The footer is shown only when a title exists; a null title returns before any text is set.
    binding.footer.root.setVisibility(elviRexTitle != null)
    when (elviRexTitle) {
      null -> return
      else -> {
        binding.footer.elviRexText.text = elviRexTitle
      }
    }
  }

  private fun removeListenerErrorMessage() = "RenderAwareFrameLayout Error removing preDrawListener"

  companion object : LoggerProvider
}
