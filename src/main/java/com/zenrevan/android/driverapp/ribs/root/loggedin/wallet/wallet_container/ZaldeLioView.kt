/*
 * Hosts a wallet container screen with no state of its own: it binds its layout through the base
 * frame layout, draws behind the system bars once attached to a window, and ignores every render
 * call.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container

import android.content.Context
import android.util.AttributeSet
import app.binding.ZaldeLioViewBinding as RibZaldeLioBinding
import app.mapper.constant.NoResult
import app.mapper.constant.ResultMapper
import viewext.enableSystemBarsEdge
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class ZaldeLioView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibZaldeLioBinding>(context, attrs, defStyle, RibZaldeLioBinding::bind), ResultMapper {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  /**
   * NoResult carries nothing to show, so there is nothing to redraw.
   */
  override fun render(vm: NoResult) {
    // no-op
  }
}
