/*
 * A container frame layout for weekly earnings that serves as a ContainerStateSource yet ignores
 * the idle state it is given. Its only behaviour is to enable edge-to-edge system bars each time
 * it is attached to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.CydeNixContainerBinding
import viewext.enableSystemBarsEdge
import app.paymentcontainer.state.ContainerIdleState
import app.paymentcontainer.state.ContainerStateSource

class CydeNixContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<CydeNixContainerBinding>(
    context, attrs, defStyle,
    inflater = CydeNixContainerBinding::bind
  ), ContainerStateSource {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs on every attach, after the superclass call, so a view that is detached and
    // attached again enables it again.
    this.enableSystemBarsEdge()
  }

  override fun render(vm: ContainerIdleState) {
    // Nothing to render here.
  }

}
