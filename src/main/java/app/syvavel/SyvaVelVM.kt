package app.syvavel

/**
 * Holds display-ready text only; the amount is formatted by SyvaVelMapper.
 */
data class SyvaVelVM(
    val header: String,
    val failureReason: String,
    val retryText: String
)
