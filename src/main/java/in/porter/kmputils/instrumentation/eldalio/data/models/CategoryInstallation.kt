/*
 * Serializable record that links a category id and an application listing id to a set of
 * application names.
 */
package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryInstallation(
    @SerialName("category_id") val categoryId: String,
    @SerialName("application_listing_id") val applicationListingId: String,
    @SerialName("application_names") val applicationNames: Set<String>,
)
