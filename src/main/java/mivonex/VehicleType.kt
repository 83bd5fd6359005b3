/*
 * Holds one vehicle type option; FormParser mostly matches these by id.
 */
package mivonex

data class VehicleType(val id: String, val name: String, val url: String)
