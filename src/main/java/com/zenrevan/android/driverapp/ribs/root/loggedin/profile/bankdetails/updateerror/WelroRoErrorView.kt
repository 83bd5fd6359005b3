/*
 * Shows an error screen made of one icon and one message. The bind function reference is handed to
 * BaseFrameLayout, and render reaches both views through binding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror

import android.content.Context
import android.util.AttributeSet
import app.bankdetails.updateerror.resolve
import app.binding.ElneRioBinding as RibWelroRoErrorBinding
import bank.updateerror.WelroRoErrorVM
import bank.updateerror.WelroRoErrorView2 as WelroRoErrorViewContract
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class WelroRoErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibWelroRoErrorBinding>(
  context,
  attrs,
  defStyle,
  RibWelroRoErrorBinding::bind
), WelroRoErrorViewContract {

  /**
   * resolve turns vm.errorIcon into a drawable resource id, because setImageResource
   * accepts only an id.
   */
  override fun render(vm: WelroRoErrorVM) {
    binding.iconView.setImageResource(vm.errorIcon.resolve())
    // Each render overwrites the icon and the message, so nothing from an earlier view model stays
    // on screen.
    binding.messageView.text = vm.errorText
  }
}
