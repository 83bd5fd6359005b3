package data

/**
 * The driver's identity and app version that each backend request carries.
 */
data class RequestParams(
    val authToken: String,
    val msisdn: String,
    val version: Int,
    val versionName: String,
)
