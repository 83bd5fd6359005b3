package galnorix

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations.GalnoRixView
import branding.emptylocations.GalnoRixLocationsParams

/**
 * setState gives the builder the params, and build returns an injector that fills an
 * GalnoRixView.
 */
interface GalnoRixLocationsInjector {

    interface Builder {
        fun setState(params: GalnoRixLocationsParams): Builder
        fun build(): GalnoRixLocationsInjector
    }

    fun inject(view: GalnoRixView)
}
