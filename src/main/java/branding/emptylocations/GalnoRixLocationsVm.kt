/*
 * Render state for the screen: a single, already resolved message string.
 */
package branding.emptylocations

data class GalnoRixLocationsVm(
    val message: String
)
