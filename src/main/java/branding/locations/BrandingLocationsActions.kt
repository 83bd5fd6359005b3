/*
 * Declares the view-driven actions a branding-locations presenter handles: start, navigation
 * clicks and contact-call clicks.
 */
package branding.locations

import app.branding.BrandingLocation
import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface BrandingLocationsActions : PresenterStartable<BrandingLocationsView> {

	fun onDirectionClicked(location: BrandingLocation)

	fun onLocationPocCallClicked(location: BrandingLocation)
}
