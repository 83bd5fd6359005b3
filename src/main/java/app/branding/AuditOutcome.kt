package app.branding

sealed class AuditOutcome {

  sealed class AuditRun : AuditOutcome() {
    data class Started(val audit: Audit.Reviewing) : AuditRun()
    data class Success(val audit: Audit.Success) : AuditRun()
  }

  sealed class AuditFailure : AuditOutcome() {
    sealed class FailedAuditRun : AuditFailure() {
      data class Failure(private val audit: Audit.Unverified) : FailedAuditRun() {
        override fun toString(): String = "Failure(audit=$audit)"
      }

      /**
       * Wraps Audit.Reviewing exactly like AuditRun.Started; only the enclosing type separates
       * failure from success.
       */
      data class Started(val audit: Audit.Reviewing) : FailedAuditRun()
    }

    object IdleAudit : AuditFailure()
  }
}
