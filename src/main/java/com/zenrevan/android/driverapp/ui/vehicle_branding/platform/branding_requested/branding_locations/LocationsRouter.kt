/*
 * Opens navigation to a branding location. It turns the location's coordinate into a GeoPoint,
 * builds a navigation intent from the view's context and starts it through the activity logger.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations

import app.branding.BrandingLocation
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import app.location8.GeoPoint
import app.logging3.ActivityLogger
import analytics5.AndroidUtils

class LocationsRouter(private val view: LocationsView) : BackPressHandler {
    fun launchGoogleMap(location: BrandingLocation) {
        val geoLocation =
            GeoPoint(latitude = location.coordinate.lat.toDouble(), longitude = location.coordinate.lng.toDouble())
        val navigationIntent = AndroidUtils.getNavigationIntent(view.context, geoLocation)
        // The view's context is cast to BaseActivity, so the view must sit inside one, and the
        // intent is asserted non-null.
        ActivityLogger.startActivityLogged(
            view.context as BaseActivity,
            navigationIntent!!,
            tag = "BrandingLocationsRouter"
        )
    }

    override fun detachChild() {}

    override fun handleBackPress(): Boolean = false
}
