package app.tds.deduction

/**
 * The PAN status behind a TDS deduction, as the wallet mapper reads it from the API.
 */
sealed class TDSStatus {
    object ProcessingStatus : TDSStatus()
    object PendingStatus : TDSStatus()
    object FailedStatus : TDSStatus()
    object SuccessStatus : TDSStatus()
}
