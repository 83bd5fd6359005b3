/*
 * Wraps the blacklisted branding data and a fixed one-item list holding the Unchecked outcome.
 */
package app.screenstate2

import app.branding.ApprovalOutcome
import app.branding.BrandingState.Blacklisted

data class BrandingBlacklistingState(
    val blacklistBranding: Blacklisted
) {
    val instructions = listOf(
        ApprovalOutcome.Unchecked
    )
}
