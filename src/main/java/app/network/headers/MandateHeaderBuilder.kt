/*
 * Turns a HeadersData into a header-name-to-value map: nine fixed lowercase keys, plus one
 * prefixed key for each flash entry.
 */
package app.network.headers

object MandateHeaderBuilder {
    fun getMandateHeaders(headersData: HeadersData): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["authtoken"] = headersData.authToken
        headers["msisdn"] = headersData.msisdn
        headers["drivertimestamp"] = headersData.timestamp
        headers["version"] = headersData.version
        headers["versionname"] = headersData.versionName
        headers["versioncode"] = headersData.versionCode
        headers["clientrequestuuid"] = headersData.clientRequestUUID
        headers["lang"] = headersData.lang
        headers["country"] = headersData.countryServerCode
        // A null list adds nothing, and a repeated headerKey keeps only the last flashId.
        headersData.flashInfoList?.forEach {
            headers["Porter-Flash-${it.headerKey}"] = it.flashId
        }
        return headers
    }
}
