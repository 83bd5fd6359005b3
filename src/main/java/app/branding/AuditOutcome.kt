/*
 * Models the result of an audit as a closed hierarchy. AuditRun holds started and successful
 * audits. AuditFailure holds failed or restarted runs plus the idle case, so a `when` over
 * AuditOutcome can cover every case without an else branch.
 */
package app.branding

sealed class AuditOutcome {

  sealed class AuditRun : AuditOutcome() {
    data class StartedAudit(val audit: VerificationResult.Reviewing) : AuditRun()
    data class SuccessfulAudit(val audit: VerificationResult.Success) : AuditRun()
  }

  sealed class AuditFailure : AuditOutcome() {
    sealed class FailedAuditRun : AuditFailure() {
      data class FailedAudit(private val audit: VerificationResult.Unverified) : FailedAuditRun() {
        override fun toString(): String = "FailedAudit(audit=$audit)"
      }

      /**
       * Wraps VerificationResult.Reviewing exactly like AuditRun.StartedAudit; only the enclosing type separates
       * failure from success.
       */
      data class RestartedAudit(val audit: VerificationResult.Reviewing) : FailedAuditRun()
    }

    /**
     * A single shared instance that carries no audit data.
     */
    object IdleAudit : AuditFailure()
  }
}
