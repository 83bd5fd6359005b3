/*
 * Serializable wrapper that carries a list of AppCategory entries under the JSON key categories.
 */
package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.Serializable
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory

@Serializable
data class AppCategoriesResponse(
    val categories: List<AppCategory>,
)
