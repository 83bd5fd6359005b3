/*
 * Holds the document to upload and the flow name, also given to ParentFlowHolder.
 */
package app.document.upload

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import documents.Document

public data class UploadDocumentParams(
    val flowName: FlowName,
    val document: Document
):  ParentFlowHolder(flowName)
