package `in`.porter.driverapp.shared.root.loggedin.home.eldeLix.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// payload for the record consent api . Contains a non-nullable list of doc uuids
@Serializable
data class RecordConsentRequest(
    @SerialName("ip_address")
    val ipAddress: String?,
    val source: String,
    @SerialName("doc_uuids")
    val docUUIDS: List<String>,
)
