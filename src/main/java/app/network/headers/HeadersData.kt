/*
 * Holds the per-request values that MandateHeaderBuilder copies into header entries; only the
 * flash list may be null.
 */
package app.network.headers

import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.domain.FlashInfo

data class HeadersData(
    val authToken: String,
    val msisdn: String,
    val timestamp: String,
    val version: String,
    val versionCode: String,
    val versionName: String,
    val clientRequestUUID: String,
    val lang: String,
    val countryServerCode: String,
    val flashInfoList: List<FlashInfo>?
)
