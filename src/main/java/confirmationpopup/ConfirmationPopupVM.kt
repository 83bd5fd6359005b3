package confirmationpopup

/**
 * What the confirmation popup shows: the message and the texts of its two buttons.
 */
data class ConfirmationPopupVM(
    val confirmationMessage: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
)
