package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A work unit of a day; WorkUnitSerializer picks the subtype from the "type" key.
 */
sealed class WorkUnitApiModel {
    abstract val defaultTitle: String

    @Serializable
    data class OrderWorkUnitApiModel(
        @SerialName("default_title") override val defaultTitle: String,
        @SerialName("description") val description: String? = null,
        @SerialName("order_details") val abridgedOrderDetails: AbridgedOrderDetailsApiModel,
    ) : WorkUnitApiModel()

    @Serializable
    data class LoginWorkUnitApiModel(@SerialName("default_title") override val defaultTitle: String) : WorkUnitApiModel()

    @Serializable
    data class MBGWorkUnitApiModel(@SerialName("default_title") override val defaultTitle: String) : WorkUnitApiModel()

    @Serializable
    data class DefaultWorkUnitApiModel(@SerialName("default_title") override val defaultTitle: String) : WorkUnitApiModel()
}
