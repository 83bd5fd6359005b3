package app.deeplink2

/**
 * Navigates to the given deep link.
 */
interface DeepLinkNavigator<DeepLink> {

    /**
     * source may be omitted; it then defaults to null.
     */
    suspend fun navigate(deepLink: DeepLink, source: String? = null)
}
