/*
 * Holds one vehicle entry's status text, such as a status word or an error count.
 */
package app.myvehicles.ui

data class VehicleItemStatusVm(
    val ctaText: String,
)
