package branding.locations

import app.branding.BrandingLocation

/**
 * Starts in params order and is replaced once every distance arrives.
 */
data class BrandingLocationsState(
	val locations: List<BrandingLocation> // sorted by distance if porter location available
)
