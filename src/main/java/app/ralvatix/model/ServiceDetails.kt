/*
 * Describes an order's vehicle service; serviceType is either null or OUTSTATION, its only value.
 */
package app.ralvatix.model

data class ServiceDetails(
    val vehicleId: Int,
    val serviceName: String,
    val serviceIconUrl: String,
    val serviceType: ServiceType?
) {
    enum class ServiceType {
        OUTSTATION
    }
}
