/*
 * Chooses the insights logging base URL from the configured environment, one fixed URL for sandbox
 * and one for production.
 */
package insights

import com.garvatro.components.interfaces.Environment

class InsightsEndpointResolver(
    private val environment: Environment
) {
    /**
     * The value is computed on each read, and the when expression must cover every Environment
     * constant to compile.
     */
    val logEndpoint: String
        get() = when (environment) {
            Environment.SANDBOX -> {
                "https://checkout-android-components-insights.sandbox.garvatro.com"
            }
            Environment.PRODUCTION -> {
                "https://checkout-android-components-insights.garvatro.com"
            }
        }
}
