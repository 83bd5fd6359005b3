/*
 * Single stateless function object that the view's base class receives; it gets a
 * MyVehiclesContainerBinding for a view by calling bind.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container

import android.view.View
import app.binding.MyVehiclesContainerBinding

internal object MyVehiclesContainerViewBinder : (View) -> MyVehiclesContainerBinding {
  override fun invoke(view: View): MyVehiclesContainerBinding {
    return MyVehiclesContainerBinding.bind(view)
  }
}
