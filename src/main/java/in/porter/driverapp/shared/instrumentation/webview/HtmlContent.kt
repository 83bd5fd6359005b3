/*
 * Describes a page to open in a web view. Only the URL is required, and every flag defaults to
 * false. It can be serialized by both kotlinx and Java.
 */
package `in`.porter.driverapp.shared.instrumentation.webview

import kotlinx.serialization.Serializable

@Serializable
data class HtmlContent(
    val title: String? = null,
    val url: String,
    val authRequired: Boolean = false,
    val enableDomStorage: Boolean = false,
    val allowFileAccess: Boolean = false,
    val shouldAppendAuthParams: Boolean = false
) : java.io.Serializable
