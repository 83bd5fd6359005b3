package app.deeplink2

/**
 * This is a navigator which uses `resolveDeepLink` first, to convert [RawDeepLink] passed
 * to it, to a [DeepLink] object. This object is then used to actually navigate.
 */
class ResolvedDeepLinkNavigator(
    private val resolvedDeepLinkNavigator: DeepLinkNavigator<DeepLink>,
    private val resolveDeepLink: DeepLinkResolver
): DeepLinkNavigator<RawDeepLink> {

    override suspend fun navigate(deepLink: RawDeepLink, source: String?): Unit {
        // Throws NullPointerException when the resolver returns null for this link.
        val resolvedDeepLink: DeepLink = resolveDeepLink(deepLink)!!

        resolvedDeepLinkNavigator.navigate(resolvedDeepLink, source = source)
    }
}
