package elvavex

/** The calling-reasons popup's two buttons: close (primary) and submit (secondary). */
data class TeldeRelButtonsVM(
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val isPrimaryButtonEnabled: Boolean,
    val isSecondaryButtonEnabled: Boolean,
)
