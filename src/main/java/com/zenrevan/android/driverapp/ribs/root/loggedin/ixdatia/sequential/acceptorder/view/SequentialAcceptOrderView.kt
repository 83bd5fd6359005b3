/*
 * Card view for accepting an offered order. render hands the timer and order-detail models to
 * child views and restarts the ripple animation. didTapAcceptOrder turns touches on the accept
 * button into a throttled flow of TouchType. setOrderAssistant must run before the view is
 * attached, because the lateinit assistants are used in onAttachedToWindow. Attaching starts both
 * assistants and sends each an accept-order event in scope2, and detaching stops them and cancels
 * those jobs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view

import com.soywiz.klock.milliseconds
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.acceptorder5.AcceptOrderActions
import app.acceptorder5.SequentialAcceptOrderVM as SequentialAcceptOrderState
import app.assistant.ViewEventHandler
import app.assistant.normalorder.OrderEvent
import app.common.RecordingExceptionHandler
import app.throttle.throttleFirst
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import app.binding.SequentialAcceptOrderViewBinding as RibSequentialAcceptOrderBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewutils.toTouchType

class SequentialAcceptOrderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibSequentialAcceptOrderBinding>(
    context,
    attrs,
    defStyle,
    RibSequentialAcceptOrderBinding::bind
),
  AcceptOrderActions {

  companion object {

    /**
     * Throttle window applied in didTapAcceptOrder.
     */
    private val THROTTLE_DURATION = 500.milliseconds

    /**
     * setOnTouchListener replaces any earlier listener, so only the flow from the latest
     * didTapAcceptOrder call receives touches.
     */
    private fun bindTouchListener(view: SequentialAcceptOrderView, v: MutableSharedFlow<TouchType>) =
        view.binding.acceptOrderView.setOnTouchListener { view, event -> handleTouch(v, view, event) }

    private fun handleTouch(
      v: MutableSharedFlow<TouchType>,
      view: View,
      event: MotionEvent
    ): Boolean {
      v.tryEmit(event.toTouchType())
      // This runs for every motion event, not only on release. A false result lets the view's own
      // onTouchEvent run as well.
      return view.performClick()
    }
  }

  private lateinit var normalOrderAssistant: ViewEventHandler<OrderEvent>
  private lateinit var dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>
  /**
   * Kept so that publishing again cancels a still-pending previous event for the same assistant.
   */
  private var normalOrderJob: Job? = null
  private var dummyOrderJob: Job? = null

  /**
   * SupervisorJob keeps one failed child from cancelling the scope or its other children, and all
   * work runs on the main thread.
   */
  private val scope2: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  private fun publishDummyOrderEvent() {
    // The catch sees only exceptions thrown while cancelling or launching, not failures inside the
    // launched coroutine.
    try {
      dummyOrderJob?.cancel()
      dummyOrderJob = scope2.launch {
        dummyOrderAssistant.handleEvent(DummyOrderAssistant.Event2.ACCEPT_ORDER, false)
      }
    } catch (e: Exception) {
      scope2.launch {
        RecordingExceptionHandler(e)
      }
    }
  }

  private fun publishNormalOrderEvent() {
    try {
      normalOrderJob?.cancel()
      normalOrderJob = scope2.launch {
        normalOrderAssistant.handleEvent(
            OrderEvent.AcceptOrder,
            disableOverlay = false
        )
      }
    } catch (e: Exception) {
      scope2.launch { RecordingExceptionHandler(e) }
    }
  }
  override fun didTapAcceptOrder(): Flow<TouchType> {
    // replay = 1 keeps the latest touch, so a collector that subscribes late still gets it.
    val v = MutableSharedFlow<TouchType>(replay = 1)
    val view = this
    // The touch listener is attached on the main looper, after the binding is ready
    Handler(Looper.getMainLooper()).post({
      bindTouchListener(view = view, v = v)
    })
    return v.throttleFirst(THROTTLE_DURATION)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The assistants are started before events are published. Dispatchers.Main posts the launched
    // work, so handleEvent runs after this method returns.
    normalOrderAssistant.start(this)
    dummyOrderAssistant.start(this)
    publishNormalOrderEvent()
    publishDummyOrderEvent()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    normalOrderAssistant.stop()
    dummyOrderAssistant.stop()
    // Cancelling scope2's children also cancels any pending handleEvent jobs of both assistants.
    scope2.coroutineContext.cancelChildren()
  }

  fun setOrderAssistant(
    normalOrderAssistant: ViewEventHandler<OrderEvent>,
    dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>
  ) {
    this.normalOrderAssistant = normalOrderAssistant
    this.dummyOrderAssistant = dummyOrderAssistant
  }

  /**
   * Each render call starts the ripple animation again.
   */
  override fun render(vm: SequentialAcceptOrderState) {
    binding.timerView.render(vm.acceptOrderTimerVM)
    binding.includedBinding.root.render(vm.sequentialAllocOrderDetailsVM)
    binding.rippleBackground.startRippleAnimation()
  }
}
