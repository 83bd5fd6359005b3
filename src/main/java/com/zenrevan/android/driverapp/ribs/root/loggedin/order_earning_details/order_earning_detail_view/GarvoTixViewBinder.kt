/*
 * Hands GarvoTixView's base class a way to get a GarvoTixBinding from a view through bind.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view

import android.view.View
import app.binding.GarvoTixBinding

internal object GarvoTixViewBinder : (View) -> GarvoTixBinding {
  override fun invoke(view: View): GarvoTixBinding {
    return GarvoTixBinding.bind(view)
  }
}
