package viewtypes

/**
 * Row kinds of the documents list. Status has ordinal 0, the value of
 * DocumentListItem.DOCUMENT_ITEM that status rows carry as their viewType.
 */
enum class DocumentViewType {
    Status
}
