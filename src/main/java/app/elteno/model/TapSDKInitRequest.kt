/*
 * Data class that wraps one secretKey string for an SDK init request.
 */
package app.elteno.model

data class TapSDKInitRequest(
    val secretKey: String
)
