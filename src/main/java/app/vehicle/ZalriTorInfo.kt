/*
 * Optional banners and received or delayed document lists; every field defaults to null.
 */
package app.vehicle

import app.data.Html2

data class ZalriTorInfo(
    val registrationBanner: String? = null,
    val docVerifyDurationBanner: Html2? = null,
    val receivedDocumentsInfo: DocumentsInfo? = null,
    val delayedDocumentsInfo: DocumentsInfo? = null
)
