/*
 * Serializable test group with an id and a list of distribution strings; neither has a default, so
 * decoding fails if either key is missing.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestGroup(
    @SerialName("test_group_id") val testGroupId: String,
    @SerialName("distribution") val distribution: List<String>
)
