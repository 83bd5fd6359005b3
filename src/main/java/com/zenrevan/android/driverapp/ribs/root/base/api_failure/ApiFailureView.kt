/*
 * Renders an API failure screen: the base layout creates the binding via bind, and render copies
 * the view model's button label and message into it. No click handling is wired in this view.
 */
package com.zenrevan.android.driverapp.ribs.root.base.api_failure

import android.content.Context
import android.util.AttributeSet
import apifailure.ApiFailureVM
import app.binding.ApiFailureBinding as RibApiFailureBinding
import app.mvi.Renderer
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

internal class ApiFailureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseFrameLayout<RibApiFailureBinding>(context, attrs, defStyle, RibApiFailureBinding::bind),
  Renderer<ApiFailureVM> {
  /**
   * Each call overwrites both texts, so repeated renders simply show the latest state.
   */
  override fun render(vm: ApiFailureVM) {
    binding.apply {
      retryButton.text = vm.actionButtonText
      titleText.text = vm.message
    }
  }
}
