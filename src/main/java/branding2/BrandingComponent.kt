package branding2

import branding.locations.BrandingLocationsParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsView

/**
 * Component of the branding-locations list (a child of the branding-requested screen): the router and
 * the locations params are bound through its builder, then it injects the LocationsView.
 */
interface BrandingComponent {

  fun inject(view: LocationsView)

  interface Builder {
    fun setRouter(router: LocationsRouter): Builder

    fun setState(params: BrandingLocationsParams): Builder

    fun build(): BrandingComponent
  }
}
