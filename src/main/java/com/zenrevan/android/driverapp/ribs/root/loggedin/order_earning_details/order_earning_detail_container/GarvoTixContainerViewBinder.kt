/*
 * Stateless function object passed to GarvoTixContainerView's base class; it maps a view to a
 * GarvoTixContainerBinding via bind.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container

import android.view.View
import app.binding.GarvoTixContainerBinding

internal object GarvoTixContainerViewBinder : (View)-> GarvoTixContainerBinding {
  override fun invoke(view: View): GarvoTixContainerBinding {
    return GarvoTixContainerBinding.bind(view)
  }

}
