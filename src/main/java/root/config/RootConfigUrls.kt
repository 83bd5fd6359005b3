/*
 * Resolves remote-configured URLs, reading the staging or production set from urlConfig on every
 * call depending on the build flag; only the loans URL is passed through the authenticated URL
 * builder.
 */
package root.config

import app.remoteconfig.UrlConfigProvider

/**
 * RootConfigUrls.kt
 * Remote configured urls for root app module.
 */
class RootConfigUrls(
    private val urlConfig: UrlConfigProvider,
    private val authenticatedUrl: AuthenticatedUrlBuilder,
    private val buildConfigUtil: BuildConfigUtil
) {
    suspend fun getLoansUrl(source: LoanBannerSource): String {
        val url = if(buildConfigUtil.isStaging()) {urlConfig().staging.loansUrl} else urlConfig().prod.loansUrl
        // Example: Wallet adds src=wallet_loan_banner to the params handed to the builder.
        val params = mapOf("src" to source.sourceName)
        return authenticatedUrl(url, params)
    }

    enum class LoanBannerSource(val sourceName: String) {
        SuspensionBottomSheet("suspension_bottom_sheet"),
        HomeNavDrawer("home_nav_drawer"),
        Wallet("wallet_loan_banner")
        ;
    }

    /**
     * Re-evaluated on each access, so it follows the current remote config.
     */
    val privacyPolicyUrl: String
        get() = if(buildConfigUtil.isStaging()) {urlConfig().staging.privacyPolicy} else urlConfig().prod.privacyPolicy

    val TNCUrl: String
        get() = if(buildConfigUtil.isStaging()) {urlConfig().staging.tnc} else urlConfig().prod.tnc

    companion object
}
