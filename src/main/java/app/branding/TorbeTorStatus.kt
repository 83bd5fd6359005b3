package app.branding

/**
 * Only ApplicableTorbeTor carries a module id; NoTorbeTor has none.
 */
sealed class TorbeTorStatus {
    object NoTorbeTor : TorbeTorStatus()

    data class ApplicableTorbeTor(
            val moduleId: String
    ) : TorbeTorStatus()
}
