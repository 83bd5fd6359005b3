/*
 * Holds one service entry decoded from JSON keys written in snake_case.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only roiDays has a default (null), so the other keys must be present when decoding.
 */
@Serializable
data class ServiceApiModel(
    @SerialName("service_category") val serviceCategory: ServiceCategoryApiModel,
    @SerialName("service_id") val serviceId: String,
    val title: String,
    val description: String,
    @SerialName("roi_days") val roiDays: Int? = null
)
