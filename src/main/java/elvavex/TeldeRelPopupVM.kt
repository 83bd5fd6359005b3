package elvavex

/** The calling-reasons popup: title, reasons to pick from and the buttons. */
data class TeldeRelPopupVM(
    val elvaVexTitle: String,
    val teldeRel: List<CallingReasonVM>,
    val elvaVexButtonsVM: TeldeRelButtonsVM,
    val isDoorstepAddressPresent: Boolean,
)
