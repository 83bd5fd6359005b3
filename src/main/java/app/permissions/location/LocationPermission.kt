/*
 * Describes which location permission to request and how strictly. FinePermission feeds its one
 * mandatory flag into both foregroundMandatory and backgroundMandatory, so the two always match.
 */
package app.permissions.location

sealed class LocationPermission(
    val foregroundMandatory: Boolean,
    val backgroundMandatory: Boolean,
    @Suppress("unused")
    private val accuracy: LocationAccuracy,
    val forceForegroundRationale: Boolean,
    val forceBackgroundRationale: Boolean,
) {
    class FinePermission(
        mandatory: Boolean,
        forceForegroundRationale: Boolean,
        forceBackgroundRationale: Boolean,
    ) :
        LocationPermission(mandatory, mandatory, LocationAccuracy.FINE, forceForegroundRationale, forceBackgroundRationale)

    companion object
}
