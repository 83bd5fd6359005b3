/*
 * Serializable record pairing a content id with when it was seen, the time carried by
 * DateTimeAsMillisWrapper's own serializer.
 */
package `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels

import `in`.porter.driverapp.shared.base.serde.DateTimeAsMillisWrapper
import kotlinx.serialization.Serializable

@Serializable
internal data class ConsumedContentApiModel(
    val contentId: String,
    val seenAt: DateTimeAsMillisWrapper
)
