/*
 * Hosts the storefront checkout flow and draws nothing from state. Its only behaviour is turning
 * on edge-to-edge system bars when it is attached to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.storefront.container

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.StorefrontCheckoutContainerBinding as RibStorefrontCheckoutContainerBinding
import viewext.enableSystemBarsEdge
import zenritia.ZenriTiaComponent
import zenritia.ZenriTiaState

class StorefrontCheckoutContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibStorefrontCheckoutContainerBinding>(
    context, attrs, defStyle, RibStorefrontCheckoutContainerBinding::bind
  ), ZenriTiaComponent {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This runs on every attach, so the view applies the system bar setting again each time it is
    // re-attached.
    enableSystemBarsEdge()
  }

  override fun render(vm: ZenriTiaState) {
    // Nothing to render for this view.
  }
}
