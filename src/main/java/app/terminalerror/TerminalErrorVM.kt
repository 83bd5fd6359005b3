package app.terminalerror

data class TerminalErrorVM(
    val greeting: String,
    val titleVisibility: Boolean,
    val message: String,
    val callCustomerSupportVisibility: Boolean,
    val attachVehicleBtnVisibility: Boolean,
)
