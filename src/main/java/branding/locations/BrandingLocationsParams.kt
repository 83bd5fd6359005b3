/*
 * Holds the input list of branding locations passed to the presenter.
 */
package branding.locations

import app.branding.BrandingLocation

data class BrandingLocationsParams(
	val locations: List<BrandingLocation>
)
