/*
 * Defines a sealed approval result whose only case is the singleton Unchecked.
 */
package app.branding

sealed class ApprovalOutcome {
    object Unchecked : ApprovalOutcome()
}
