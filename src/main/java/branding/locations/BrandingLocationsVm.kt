/*
 * Carries the locations list the view renders.
 */
package branding.locations

import app.branding.BrandingLocation

data class BrandingLocationsVm(
	val locations: List<BrandingLocation>
)
