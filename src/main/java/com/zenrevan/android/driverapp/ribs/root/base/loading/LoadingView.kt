/*
 * Shows a loading screen: render copies the message text from a LoadingVM onto the bound views and
 * applies its two color values, each converted with parse first, to the message text and
 * background.
 */
package com.zenrevan.android.driverapp.ribs.root.base.loading

import android.content.Context
import android.util.AttributeSet
import color.parse
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.binding.LoadingBinding as RibLoadingViewBinding
import loading3.LoadingContract
import loading3.LoadingVM

class LoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibLoadingViewBinding>(context, attrs, defStyle, LoadingViewBinder),
  LoadingContract {
  /**
   * Each call overwrites the text, the text color and the background, so the view always shows
   * only the latest model.
   */
  override fun render(vm: LoadingVM) {
    binding.messageText.text = vm.loadingMessage
    binding.messageText.setTextColor(vm.loadingMessageColor.parse())
    binding.loadingView.setBackgroundColor(vm.backgroundColor.parse())
  }
}
