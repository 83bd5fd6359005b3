/*
 * Callbacks a location row raises so its host can act on that location.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations

import app.branding.BrandingLocation

interface LocationClickListener {
    fun onDirectionClicked(location: BrandingLocation)
    fun onLocationPocCallClicked(location: BrandingLocation)
}
