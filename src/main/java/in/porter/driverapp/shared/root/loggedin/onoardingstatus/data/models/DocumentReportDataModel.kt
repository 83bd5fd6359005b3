/*
 * Pairs a DocumentDataModel with display text, a tip and the document sides whose images are
 * required, all decoded from one JSON object.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import appstate.DocumentSide
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This public shortName is a separate field from the private one inside document.
 */
@Serializable
data class DocumentReportDataModel(
    val document: DocumentDataModel,
    @SerialName("short_name")
    val shortName: String,
    @SerialName("document_name")
    val documentName: String,
    val tip: TipDataModel,
    @SerialName("required_images")
    val requiredImages: List<DocumentSide>
)
