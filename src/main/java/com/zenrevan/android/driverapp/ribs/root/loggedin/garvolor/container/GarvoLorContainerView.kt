package com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container

import android.content.Context
import android.util.AttributeSet
import app.binding.GarvoLorContainerBinding as RibGarvoLorContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.enableSystemBarsEdge
import app.screen.ScreenModel
import app.screen.ScreenUiModel

/**
 * Frame layout that implements ScreenModel but draws nothing from its model. Its only behaviour is
 * turning on edge-to-edge system bars once it is attached.
 */
class GarvoLorContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int = 0,
) : BaseFrameLayout<RibGarvoLorContainerBinding>(
  context,
  attrs,
  defStyle,
  RibGarvoLorContainerBinding::bind
), ScreenModel {
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This runs after super on every attach, so it repeats each time the view is re-attached to a
    // window.
    enableSystemBarsEdge()
  }

  /**
   * The model is ignored.
   */
  override fun render(vm: ScreenUiModel) {
    // no-op
  }
}
