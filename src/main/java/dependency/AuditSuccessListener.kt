package dependency

/**
 * Told when the two-wheeler audit success screen is done or dismissed.
 */
interface AuditSuccessListener {
    fun onDismiss()
}
