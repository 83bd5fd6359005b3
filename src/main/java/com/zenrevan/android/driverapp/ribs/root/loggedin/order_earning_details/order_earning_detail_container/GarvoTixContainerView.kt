/*
 * Frame layout on BaseFrameLayout typed to GarvoTixContainerBinding; its @JvmOverloads
 * constructors allow creation from code or from XML, with attrs defaulting to null and defStyle to
 * 0. Apart from the render override it holds no state of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container

import android.content.Context
import android.util.AttributeSet
import app.binding.GarvoTixContainerBinding
import app.endtrip.EndTripContract
import app.endtrip.EndTripViewState
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

/**
 * Receives EndTripViewState through EndTripContract; its layout binding comes from
 * GarvoTixContainerViewBinder.
 */
class GarvoTixContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<GarvoTixContainerBinding>(context,
    attrs, defStyle, GarvoTixContainerViewBinder), EndTripContract {

  override fun render(vm: EndTripViewState) {
  }
}
