/*
 * Fills the requested-branding frame with either a locations view or an empty-locations view. Each
 * is built and injected through the component held by BrandingRequestedView. Each attach clears
 * the frame first, so at most one child is shown. This router takes no back presses.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested

import branding.locations.BrandingLocationsParams
import com.zenrevan.android.driverapp.databinding.PartialBrandingRequestedBinding
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsView
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations.GalnoRixView
import branding.emptylocations.GalnoRixLocationsParams

class BrandingRequestedRouter(val view: BrandingRequestedView) : BackPressHandler {
  private val binding = PartialBrandingRequestedBinding.bind(view)

  fun attachBrandingLocationsRib(params: BrandingLocationsParams) {
    // Removing all views first keeps repeated calls from stacking children in the frame.
    binding.frame.removeAllViews()

    with(LocationsView(view.context)) {
      // getComponent throws until setComponent has been called on the view.
      view.getComponent()
        .brandingLocationsComponentBuilder()
        .setRouter(LocationsRouter(this))
        .setState(params)
        .build()
        .inject(this)
      binding.frame.addView(this)
    }
  }

  fun attachEmptyLocationRib(params: GalnoRixLocationsParams) {
    binding.frame.removeAllViews()

    with(GalnoRixView(view.context)) {
      view.getComponent()
        .galnoRixLocationsComponentBuilder()
        .setState(params)
        .build()
        .inject(this)
      binding.frame.addView(this)
    }
  }

  override fun detachChild() {}

  override fun handleBackPress(): Boolean {
    // Returning false leaves the back press to the caller.
    return false
  }
}
