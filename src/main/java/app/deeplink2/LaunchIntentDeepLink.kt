/*
 * Intent deep link: action and extras are required; uri, type and category are optional.
 */
package app.deeplink2

data class LaunchIntentDeepLink(
    val action: String,
    val uri: String? = null,
    val type: String? = null,
    val category: String? = null,
    val extras: Map<String, String>,
) : DeepLink()
