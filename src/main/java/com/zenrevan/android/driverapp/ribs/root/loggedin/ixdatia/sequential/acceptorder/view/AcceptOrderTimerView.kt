/*
 * Shows the countdown card for an order offer: render copies the remaining percentage, remaining
 * time and message from the timer model into the progress bar and texts. It then tints the card
 * and progress bar from the model's background hex colour.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import app.acceptorder5.AcceptOrderTimerVM as AcceptOrderTimerState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.AcceptOrderTimerCardBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView

class AcceptOrderTimerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<AcceptOrderTimerCardBinding>(
    context,
    attrs,
    defStyle,
    R.layout.accept_order_timer_card,
    AcceptOrderTimerCardBinding::bind
) {

  companion object

  /**
   * Color.parseColor throws IllegalArgumentException if bgColor.hex is not a colour string it
   * understands. The card therefore ends with the translucent tint from the later assignment.
   */
  fun render(timerVM: AcceptOrderTimerState) {
    binding.progressIndicator.progress = timerVM.remainingPercentage
    binding.secondaryText.text = timerVM.remainingTime
    binding.primaryText.text = timerVM.message
    binding.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(timerVM.bgColor.hex))
    val current = Color.parseColor(timerVM.bgColor.hex)
    // Same colour at a very low alpha, used for the card background and the progress track
    val transparent = ColorUtils.setAlphaComponent(current, 12)

    binding.container.backgroundTintList = ColorStateList.valueOf(transparent)
    // The bar is drawn in the opaque colour over a track of the same hue at alpha 12 of 255, so
    // the two differ only in opacity.
    binding.progressIndicator.setIndicatorColor(current)
    binding.progressIndicator.trackColor = transparent
  }
}
