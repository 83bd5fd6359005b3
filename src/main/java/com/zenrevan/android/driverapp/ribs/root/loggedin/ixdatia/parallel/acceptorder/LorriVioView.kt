/*
 * Shows an order offer with its details, an accept-timeout seek bar, an optional next-order line
 * and an optional footer title, and reports accept-card touches and the view's laid-out size as
 * flows. render(vm) pushes the model into the bound views, while didTapAcceptOrder and
 * didViewRendered hand touch and size streams to the caller. setOrderAssistant must run before the
 * view is attached, because onAttachedToWindow starts both assistants and launches one event job
 * for each on a main-thread scope. Detaching stops the assistants, removes the seek bar and
 * cancels the scope's children, so a later attach can start again.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder

import com.soywiz.klock.milliseconds
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.assistant.ViewEventHandler
import app.assistant.normalorder.OrderEvent
import com.zenrevan.android.driverapp.databinding.RibLorriVioBinding
import app.binding.SeekBarBinding
import app.common.RecordingExceptionHandler
import app.orderdetails3.OrderDetailsVM
import app.throttle.throttleFirst
import app.ui.view.setVisibility
import extensions.visibility
import acceptorder4.AcceptOrderViewModel
import acceptorder4.LorriVioVM as LorriVioVm
import pelralix.AcceptOrderViewRenderDetails
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import viewutils.setAsHtml
import viewutils.toTouchType

class LorriVioView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout<RibLorriVioBinding>(
  context,
  attrs,
  defStyleAttr,
  inflater = RibLorriVioBinding::bind
),
  AcceptOrderViewModel {

  /**
   * Both assistants are lateinit, so attaching before setOrderAssistant throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var normalOrderAssistant: ViewEventHandler<OrderEvent>
  private lateinit var dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>
  /**
   * Each job is kept so that a repeated publish cancels the earlier handleEvent call, leaving at
   * most one running for each assistant.
   */
  private var normalOrderJob: Job? = null
  private var dummyOrderJob: Job? = null
  /**
   * Inflated with attachToRoot false; the root is added to the container on attach and removed on
   * detach, which keeps it from having a parent when it is added again.
   */
  private val acceptTimeoutProgressBinding: SeekBarBinding by lazy {
    SeekBarBinding.inflate(LayoutInflater.from(context), binding.innerBinding.root, false)
  }
  /**
   * SupervisorJob keeps one failed child from cancelling the others, and Main keeps view access on
   * the UI thread.
   */
  private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * replay 1 with DROP_OLDEST means tryEmit never fails and a late collector still gets the latest
   * size.
   */
  private val renderSizeFlow = MutableSharedFlow<AcceptOrderViewRenderDetails>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  fun setOrderAssistant(
    normalOrderAssistant: ViewEventHandler<OrderEvent>,
    dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>,
  ) {
    this.normalOrderAssistant = normalOrderAssistant
    this.dummyOrderAssistant = dummyOrderAssistant
  }

  override fun render(vm: LorriVioVm) {
    binding.innerBinding.root.render(vm.orderDetailsVM)
    renderElviRex(vm.orderDetailsVM.elviRexTitle)
    renderProgress(vm.progressVM)
    renderNextOrder(vm.orderDetailsVM.obmeVexVM)
  }

  /**
   * Each call builds a new flow and replaces the card's touch listener, so only the most recently
   * returned flow receives touches.
   */
  override fun didTapAcceptOrder(): Flow<TouchType> {
    val acceptOrder = MutableSharedFlow<TouchType>(replay = 1)
    // Posting to the main looper attaches the listener after the current main-thread message, even
    // when this is called from another thread.
    Handler(Looper.getMainLooper()).post {
      binding.cardView.setOnTouchListener { v, event ->
        acceptOrder.tryEmit(event.toTouchType())
        // The listener returns performClick's result, so the touch counts as consumed only when
        // the click is handled.
        v.performClick()
      }
    }
    // Emissions pass through throttleFirst with the 500 ms THROTTLE_DURATION.
    return acceptOrder.throttleFirst(THROTTLE_DURATION)
  }

  override fun didViewRendered(): Flow<AcceptOrderViewRenderDetails> {
    return renderSizeFlow.asSharedFlow()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The seek bar is added before the assistants start, so it exists when they begin driving the
    // view.
    binding.innerBinding.acceptTimeoutContainer.addView(acceptTimeoutProgressBinding.root)
    normalOrderAssistant.start(this)
    dummyOrderAssistant.start(this)
    // The assistants are started first so each can handle the event published to it.
    publishNormalOrderEvent()
    publishDummyOrderEvent()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    normalOrderAssistant.stop()
    dummyOrderAssistant.stop()
    binding.innerBinding.acceptTimeoutContainer.removeView(acceptTimeoutProgressBinding.root)
    // Cancelling the scope's children also drops pending size emissions and event jobs.
    scope.coroutineContext.cancelChildren()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Report the rendered size once the view has been laid out
    try {
      // A view that is not laid out yet, or has a pending layout, would report stale or zero
      // sizes, so the first layout change is awaited.
      if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            // Removing the listener first makes it one-shot, so later relayouts emit nothing.
            view.removeOnLayoutChangeListener(this)
            scope.launch {
              renderSizeFlow.tryEmit(
                AcceptOrderViewRenderDetails(
                  width = view.width,
                  height = view.height,
                  isRendered = view.height > 0 && view.width > 0
                )
              )
            }
          }
        })
      } else {
        // Example: width 1080 and height 0 gives isRendered false.
        scope.launch {
          renderSizeFlow.tryEmit(
            AcceptOrderViewRenderDetails(
              width = width,
              height = height,
              isRendered = height > 0 && width > 0
            )
          )
        }
      }
    } catch (e: Exception) {
      // Errors are handed to RecordingExceptionHandler on the scope.
      scope.launch { RecordingExceptionHandler(e) }
    }
  }

  private fun publishDummyOrderEvent() {
    try {
      dummyOrderJob?.cancel()
      dummyOrderJob = scope.launch {
        // The dummy event keeps the overlay enabled, whereas the normal event passes
        // disableOverlay true.
        dummyOrderAssistant.handleEvent(
          event = DummyOrderAssistant.Event2.ACCEPT_ORDER,
          disableOverlay = false
        )
      }
    } catch (e: Exception) {
      scope.launch { RecordingExceptionHandler(e) }
    }
  }

  private fun publishNormalOrderEvent() {
    try {
      normalOrderJob?.cancel()
      normalOrderJob = scope.launch {
        normalOrderAssistant.handleEvent(
          event = OrderEvent.AcceptOrder,
          disableOverlay = true
        )
      }
    } catch (e: Exception) {
      scope.launch { RecordingExceptionHandler(e) }
    }
  }

  private fun renderNextOrder(vm: OrderDetailsVM.ObmeVexVM?) {
    val isAvailable = vm != null
    binding.nextOrderTv.setVisibility(isAvailable)
    binding.innerBinding.dryRun.setVisibility(isAvailable)
    // Visibility is set before this return, so a null model hides both views and leaves their old
    // text.
    vm ?: return

    binding.nextOrderTv.text = vm.nextOrderLabel
    binding.innerBinding.dryRun.setAsHtml(vm.dryRun)
  }

  private fun renderProgress(vm: LorriVioVm.ProgressVM) {
    // max is set before progress so the seek bar caps progress against the new range; for example,
    // max 30 and progress 12 shows 40% filled.
    acceptTimeoutProgressBinding.seekBar.max = vm.maxProgress
    acceptTimeoutProgressBinding.seekBar.progress = vm.currentProgress
    // The ripple is restarted on every render call.
    binding.rippleBackground.startRippleAnimation()
  }

  private fun renderElviRex(elviRexTitle: String?) {
    val root = binding.footerBinding.root
    // A null title hides the footer before returning, without clearing the old text.
    root.visibility(elviRexTitle != null)

    val title = elviRexTitle ?: return

    binding.footerBinding.elviRexTitleView.text = title
  }

  companion object {
    private val THROTTLE_DURATION = 500.milliseconds
  }
}
