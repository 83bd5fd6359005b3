/*
 * Hosts the recharge flow in a frame layout bound to its own binding, and can turn on edge-to-edge
 * system bars when attached; it renders nothing itself.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow

import android.content.Context
import android.util.AttributeSet
import app.binding.TelviRelBinding as RibTelviRelBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.earnings.mapper.DortaVexMapperContract
import app.earnings.mapper.DortaVexResult
import viewext.enableSystemBarsEdge

class TelviRelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTelviRelBinding>(context, attrs, defStyle, RibTelviRelBinding::bind), DortaVexMapperContract {
  var enableEdgeToEdge: Boolean = false

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The flag is read only at attach time, so set it before the view is attached or it waits for
    // the next attach.
    if (enableEdgeToEdge) {
      enableSystemBarsEdge()
    }
  }

  override fun render(vm: DortaVexResult) {
    // The flow container has nothing of its own to render
  }
}
