/*
 * Represents a document the user agreed to, decoded from JSON in which the "doc_type" value
 * selects one of three variants, each holding a document URL and an optional creation timestamp.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The subclass is chosen by matching "doc_type" against each variant's SerialName, so
 * {"doc_type":"TNC", ...} decodes to DocTypeTnc.
 */
@Serializable
@JsonClassDiscriminator("doc_type")
sealed class AgreedDoc {
    /**
     * Renaming a SerialName here changes the accepted "doc_type" value.
     */
    @SerialName("PRIVACY_POLICY")
    @Serializable
    data class DocTypePrivacyPolicy(
        @SerialName("doc_url")
        val docUrl: String,

        @SerialName("doc_created_at")
        val createdTimeStamp: String?,
    ) : AgreedDoc()

    @SerialName("TNC")
    @Serializable
    data class DocTypeTnc(
        @SerialName("doc_url")
        val docUrl: String,

        @SerialName("doc_created_at")
        val createdTimeStamp: String?,
    ) : AgreedDoc()

    /**
     * Same fields as the other two variants; only the "doc_type" value differs.
     */
    @SerialName("TDS")
    @Serializable
    data class DocTypeTds(
        @SerialName("doc_url")
        val docUrl: String,

        @SerialName("doc_created_at")
        val createdTimeStamp: String?,
    ) : AgreedDoc()
}
