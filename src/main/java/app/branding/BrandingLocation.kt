/*
 * Groups a place's locality, address, contact number and coordinate into one value-compared
 * record.
 */
package app.branding

data class BrandingLocation(
        val locality: String,
        val address: String,
        val pocContactNo: String,
        val coordinate: GeoCoordinate
)
