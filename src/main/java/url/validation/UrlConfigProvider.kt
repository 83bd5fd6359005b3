package url.validation

import app.deeplink.DeeplinkWebUrlConfig

/**
 * Interface that defines how deeplink config are fetched.
 */
interface UrlConfigProvider {
    /**
     * Get config used for url validation.
     */
    operator fun invoke():  DeeplinkWebUrlConfig
}
