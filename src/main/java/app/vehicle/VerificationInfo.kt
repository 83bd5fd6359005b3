/*
 * Pairs a required description with an icon URL that may be null.
 */
package app.vehicle

data class VerificationInfo(
    val iconUrl: String?,
    val description: String,
)
