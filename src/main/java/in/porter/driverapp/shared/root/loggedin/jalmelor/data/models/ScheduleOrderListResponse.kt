/*
 * Holds one decoded page of scheduled orders, mapping snake_case JSON keys to properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing orders key decodes as an empty list.
 */
@Serializable
data class ScheduleOrderListResponse(
    @SerialName("page")
    val page: Int,
    @SerialName("page_size")
    val pageSize: Int,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("orders")
    val orders: List<ScheduleOrderAM> = listOf(),
)
