package app.branding

import org.joda.time.DateTime

/**
 * Sealed, so an exhaustive when over it stops compiling until a newly added variant is handled.
 */
sealed class VerificationResult {

    abstract val id: String
    abstract val startDate: DateTime
    abstract val endDate: DateTime
    /**
     * Each variant overrides this with a narrower DocumentReview subtype, so matching on the
     * variant yields the typed review without a cast.
     */
    abstract val auditVerification: DocumentReview

    /**
     * Only an Approved review can build a Success.
     */
    data class Success(
            override val id: String,
            override val startDate: DateTime,
            override val endDate: DateTime,
            override val auditVerification: DocumentReview.Approved
    ) : VerificationResult()

    sealed class Reviewing : VerificationResult() {

        /**
         * Verification that is waiting for document capture. The rejected variants keep the
         * rejection as auditVerification and carry the pending audit separately.
         */
        sealed class Pending : Reviewing() {

            data class PendingDocumentCapture(
                override val id: String,
                override val startDate: DateTime,
                override val endDate: DateTime,
                override val auditVerification: DocumentReview.Pending
            ) : Pending()

            data class PendingClientRejected(
                override val id: String,
                override val startDate: DateTime,
                override val endDate: DateTime,
                override val auditVerification: DocumentReview.ClientRejected,
                val pendingAuditVerification: DocumentReview.Pending
            ) : Pending()

            data class PendingAgentRejected (
                override val id: String,
                override val startDate: DateTime,
                override val endDate: DateTime,
                override val auditVerification: DocumentReview.AgentRejected,
                val pendingAuditVerification: DocumentReview.Pending
            ) : Pending()

        }

        /**
         * Verification whose documents have been uploaded and which is under review.
         */
        data class VerificationUploaded(
            override val id: String,
            override val startDate: DateTime,
            override val endDate: DateTime,
            override val auditVerification: DocumentReview.Uploaded
        ) : Reviewing()
    }

    /**
     * These variants reuse the review types of PendingDocumentCapture and VerificationUploaded.
     * Only the enclosing group tells them apart, so match on the class, not the review type.
     */
    sealed class Unverified : VerificationResult() {
        /**
         * Verification whose documents have not been uploaded yet.
         */
        data class NotUploaded(
            override val id: String,
            override val startDate: DateTime,
            override val endDate: DateTime,
            override val auditVerification: DocumentReview.Pending
        ) : Unverified()

        /**
         * Verification whose documents have been uploaded.
         */
        data class Uploaded(
            override val id: String,
            override val startDate: DateTime,
            override val endDate: DateTime,
            override val auditVerification: DocumentReview.Uploaded
        ) : Unverified()

        /**
         * Holds the rejection only, with no pending audit.
         */
        data class AgentRejected(
            override val id: String,
            override val startDate: DateTime,
            override val endDate: DateTime,
            override val auditVerification: DocumentReview.AgentRejected
        ) : Unverified()
    }
}
