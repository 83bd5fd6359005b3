/*
 * Bundles an auth token, msisdn, and numeric plus named version.
 */
package app.data

data class BaseRequestParams(
    val authToken: String,
    val msisdn: String,
    val version: Int,
    val versionName: String,
)
