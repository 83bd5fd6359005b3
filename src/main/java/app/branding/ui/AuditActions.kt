package app.branding.ui

/**
 * User actions that can be triggered from an Audit based screen
 */
internal interface AuditActions {

    /**
     * User has chosen to start an audit
     */
    fun onCreateAudit()
}
