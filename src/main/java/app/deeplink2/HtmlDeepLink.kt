package app.deeplink2

/** HTML content deep link info*/
data class HtmlDeepLink(
    val title: String? = null,
    val url: String,
    val authRequired: Boolean = false,
    val enableDomStorage: Boolean = false,
    val allowFileAccess: Boolean = false,
    val shouldAppendAuthParams: Boolean = true
) : DeepLink()
