package com.zenrevan.android.driverapp.ui.home.offline.platform

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseFrameLayout
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM
import analytics5.AnalyticsManager
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.util.SwipeTouchListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.joda.time.Duration

/**
 * Shows the go-online button, turns each completed swipe on it into an event on a stream, and
 * makes its text blink while the view model asks for it.
 */
class GoOnlineLayout @JvmOverloads constructor(
  context: Context
  , attrs: AttributeSet? = null
  , defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var resourceProvider: ResourceProvider

  private lateinit var colorAnimator: ValueAnimator

  @BindView(R.id.go_online_button)
  lateinit var goOnlineButton: Button

  companion object{
    private val COLOR_ANIMATION_DURATION = Duration.a(500)
  }

  private val colorAnimatorUpdateListener = object: ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
      goOnlineButton.setTextColor(animation.animatedValue as Int)
    }
  }

  /**
   * A PublishSubject delivers only to subscribers present when it emits, so a swipe made before
   * anyone subscribes to getGoOnlineButtonSwipeEvents is lost.
   */
  private val swipeEvents: PublishSubject<Unit> = PublishSubject.create()

  init {
    inflateLayout(R.layout.layout_go_online)
  }

  fun getGoOnlineButtonSwipeEvents(): Observable<Unit> = swipeEvents

  /**
   * Runs after field injection and needs goOnlineButton already bound, since its listener is set
   * here; render must not run before this sets colorAnimator, or the lateinit access throws.
   */
  @Inject
  fun onInject() {
    val activity = getActivity()
    goOnlineButton.setOnTouchListener(object: SwipeTouchListener(activity, analyticsManager, goOnlineButton){
      // Only a completed swipe emits; a cancelled one leaves the driver offline.
      override fun onSwipeComplete() {
        swipeEvents.onNext(Unit)
      }

      override fun onSwipeCancel() {
      }
    })

    colorAnimator = ValueAnimator.ofObject(
      ArgbEvaluator()
      , resourceProvider.getColor(R.color.white)
      , resourceProvider.getColor(R.color.black)
    )
    // With REVERSE and INFINITE repeat, the text fades from white to black and back, one leg per
    // duration, until end() is called.
    colorAnimator.repeatMode = ValueAnimator.REVERSE
    colorAnimator.repeatCount = ValueAnimator.INFINITE
    colorAnimator.duration = COLOR_ANIMATION_DURATION.millis
  }

  fun render(vm: OfflinePrimaryActionAreaVM.GoOnlineVM) {
    if (vm.shouldBlink()) {
      startBlinkingAnimations()
    } else {
      // Ending leaves the text on whatever colour the last frame set, so the reset puts it back to
      // white.
      stopBlinkingAnimations()
      resetGoOnlineButtonTextColor()
    }
  }

  private fun startBlinkingAnimations() {
    colorAnimator.addUpdateListener(colorAnimatorUpdateListener)
    colorAnimator.start()
  }

  /**
   * Listeners are removed before end(), so end() pushes no final colour to the button.
   */
  private fun stopBlinkingAnimations() {
    colorAnimator.removeAllUpdateListeners()
    colorAnimator.end()
  }

  private fun resetGoOnlineButtonTextColor() = goOnlineButton.setTextColor(resourceProvider.getColor(R.color.white))

  /**
   * Stopping here keeps the infinite animator from running and updating the button after the view
   * leaves the window.
   */
  override fun onDetachedFromWindow() {
    stopBlinkingAnimations()
    super.onDetachedFromWindow()
  }
}
