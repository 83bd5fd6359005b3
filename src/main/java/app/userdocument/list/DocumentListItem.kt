/*
 * Rows of the user document list, split into a status row and an update row, each tagged with an
 * integer view type.
 */
package app.userdocument.list

import document.model.DocumentStatus

/**
 * title and bottomDividerVisibility are private here, so callers read them from the subclasses.
 */
sealed class DocumentListItem(
    open val viewType: Int,
    open val id: String,
    private val title: String,
    private val bottomDividerVisibility: Boolean
) {
    /**
     * View type constants; StatusItemVM defaults to DOCUMENT_ITEM (0) and UpdateItemVM to
     * UPDATE_ITEM (1).
     */
    companion object ItemCompanion {
        const val DOCUMENT_ITEM = 0
        const val UPDATE_ITEM = 1
    }

    data class StatusItemVM(
        override val viewType: Int = DOCUMENT_ITEM,
        override val id: String,
        val title: String,
        val bottomDividerVisibility: Boolean,
        val documentImageStatus: DocumentStatus,
        val statusText: String?,
    ) : DocumentListItem(viewType, id, title, bottomDividerVisibility)

    data class UpdateItemVM(
        override val viewType: Int = UPDATE_ITEM,
        override val id: String,
        val title: String,
        val bottomDividerVisibility: Boolean,
        val additionalMsg: String?
    ) : DocumentListItem(viewType, id, title, bottomDividerVisibility)
}
