/*
 * Enumerates the approval states: not submitted, pending, approved and rejected.
 */
package app.approval

enum class ApprovalStatus {
    NOT_SUBMITTED,
    PENDING_APPROVAL,
    APPROVED,
    REJECTED,
}
