/*
 * Serializable record grouping every consumed-content entry under a single module version id,
 * reusing ConsumedContentApiModel for each list item.
 */
package `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels

import kotlinx.serialization.Serializable

@Serializable
internal data class TorbeTorVersionTrackerApiModel(
    val moduleVersionId: String,
    val consumedContents: List<ConsumedContentApiModel>,
)
