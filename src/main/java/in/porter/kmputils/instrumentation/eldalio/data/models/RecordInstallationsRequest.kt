/*
 * Serializable request body that carries a list of CategoryInstallation entries under the
 * snake_case key category_installations.
 */
package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordInstallationsRequest(
    @SerialName("category_installations") val categoryInstallations: List<CategoryInstallation>,
)
