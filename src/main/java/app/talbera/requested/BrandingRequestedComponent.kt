/*
 * Describes the injection graph for the branding-requested screen. A builder takes the params and
 * router, and build() returns the component. The component then injects the view and supplies
 * builders for the branding and location subcomponents.
 */
package app.talbera.requested

import galnorix.GalnoRixLocationsInjector
import app.vehicle3.BrandingRequestedParams
import branding2.BrandingComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedView

interface BrandingRequestedComponent {

  fun brandingLocationsComponentBuilder(): BrandingComponent.Builder

  fun galnoRixLocationsComponentBuilder(): GalnoRixLocationsInjector.Builder

  fun inject(view: BrandingRequestedView)

  /**
   * Each setter returns the builder so the calls can be chained before build().
   */
  interface BrandingRequestedComponentBuilder {
    fun setState(params: BrandingRequestedParams): BrandingRequestedComponentBuilder

    fun setRouter(router: BrandingRequestedRouter): BrandingRequestedComponentBuilder

    fun build(): BrandingRequestedComponent
  }
}
