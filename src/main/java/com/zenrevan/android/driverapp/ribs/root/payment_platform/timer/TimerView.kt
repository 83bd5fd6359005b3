/*
 * Shows a payment timer's text and color: render copies the view model's text into the label and
 * sets the label's color, running inside a coroutine launched from the view's own scope.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.timer

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import app.icons.resolve
import com.zenrevan.android.driverapp.databinding.TimerViewBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import kotlinx.coroutines.launch
import payment.view.TimerVM

class TimerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<TimerViewBinding>(
  context,
  attrs,
  defStyle,
  2131559228, // layout resource id
  TimerViewBinding::bind
) {

  fun render(vm: TimerVM) {
    launch {
      binding.label.text = vm.text
      // resolve() gives a color resource id, and getColor with a null theme turns it into the
      // color value for the label.
      binding.label.setTextColor(ResourcesCompat.getColor(resources, vm.color.resolve(), null))
    }
  }
}
