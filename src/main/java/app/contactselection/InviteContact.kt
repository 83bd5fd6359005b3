package app.contactselection

/**
 * One row of the referral contact list: the contact, whether it is picked, and what the row shows
 * (initials, the default icon's visibility, and the message of a newly typed number).
 */
data class InviteContact(
    val name: String,
    val contactNo: String,
    val isSelected: Boolean,
    val isNewContact: Boolean,
    val contactInitial: String,
    val defaultContactIconVisibility: Int,
    val newContactMessage: String,
)
