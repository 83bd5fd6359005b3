package contactselection

/**
 * Holds the header and cancel texts, the clear-search visibility and the contact rows.
 */
data class ContactSelectionVM(
    val headerText: String,
    val cancelText: String,
    val searchCancelVisibility: Boolean,
    val contactVMList: List<ContactVM>
)
