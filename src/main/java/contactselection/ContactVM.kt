package contactselection

/**
 * One contact row: display name, mobile, selected flag and new-number flag.
 */
data class ContactVM(
    val name: String,
    val mobile: String,
    val isSelected: Boolean,
    val isNewContact: Boolean
)
