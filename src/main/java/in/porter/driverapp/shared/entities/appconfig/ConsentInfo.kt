/*
 * Holds consent text and its document UUID list, mapped from snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentInfo(
    @SerialName(value = "consent_text")
    val consentText: String,
    @SerialName(value = "doc_uuids")
    val docUUIDS: List<String>
)
