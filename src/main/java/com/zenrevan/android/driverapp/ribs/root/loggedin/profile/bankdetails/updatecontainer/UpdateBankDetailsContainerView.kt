/*
 * A full-screen container with a header. Taps on the header's back image arrive as a flow, and
 * render sets the header title from the model. Each time the view is attached to a window,
 * enableStatusBarEdge is called on the header's root.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer

import android.content.Context
import android.util.AttributeSet
import app.binding.UpdateBankDetailsBinding as RibUpdateBankDetailsContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import bankdetails6.UpdateBankDetailsContainerModel as UpdateBankDetailsContainerVM
import bankdetails6.UpdateBankDetailsPresenter as UpdateBankDetailsContainerViewContract
import viewext.clicks
import viewext.enableStatusBarEdge

class UpdateBankDetailsContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseFrameLayout<RibUpdateBankDetailsContainerBinding>(
    context,
    attrs,
    defStyle,
    RibUpdateBankDetailsContainerBinding::bind
  ),
  UpdateBankDetailsContainerViewContract {
  override fun backClicks(): Flow<Unit> {
    // Back events come only from the image view inside the bankDetailsContent header.
    return binding.bankDetailsContent.commonsHeaderWhiteBackImageview.clicks()
  }

  override fun render(vm: UpdateBankDetailsContainerVM) {
    binding.bankDetailsContent.commonsHeaderWhiteTitleTextview.text = vm.title
  }

  /**
   * This runs on every attach, not once at inflation, so detaching and re-attaching the view calls
   * enableStatusBarEdge again.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.bankDetailsContent.root.enableStatusBarEdge()
  }
}
