/*
 * Frame layout on BaseFrameLayout typed to MyVehiclesContainerBinding; its @JvmOverloads
 * constructors allow creation from code or from XML, with attrs defaulting to null and defStyle to
 * 0. Apart from the render override it holds no state or behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container

import android.content.Context
import android.util.AttributeSet
import app.binding.MyVehiclesContainerBinding
import ixretra.IxreTraFeature
import ixretra.IxreTraModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

/**
 * Takes IxreTraModel updates through IxreTraFeature; its layout binding comes from
 * MyVehiclesContainerViewBinder.
 */
class MyVehiclesContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<MyVehiclesContainerBinding>(context, attrs, defStyle,
  MyVehiclesContainerViewBinder), IxreTraFeature {

  override fun render(vm: IxreTraModel) {

  }
}
