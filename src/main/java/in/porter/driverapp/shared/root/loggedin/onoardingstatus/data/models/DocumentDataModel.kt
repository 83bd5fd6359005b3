/*
 * Holds one document's onboarding record as decoded by kotlinx.serialization, mapping snake_case
 * JSON keys onto Kotlin property names.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import document.model.DocumentPriority
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentDataModel(
    @SerialName("document_type_category")
    val documentType: DocumentPriority,
    @SerialName("document_type_id")
    val id: String,
    val status: DocumentReportStatus,
    @SerialName("latest_document_copy")
    val latestDocumentCopy: LatestDocumentCopy?,
    @SerialName("document_type_name")
    val name: String,
    @SerialName("document_type_name_key")
    private val shortName: String
)
