/*
 * Supplies the Adjust URL settings: two allowed domains, subdomains off and data residency on,
 * built fresh on each call.
 */
package analytics11

import adjust.AdjustUrlConfig
import deeplink.DeeplinkProvider

class AdjustConfigProvider : DeeplinkProvider {
    override fun invoke(): AdjustUrlConfig {
        return AdjustUrlConfig(
            domains = listOf(
                "adjust.net.in",
                "adjust.com"
            ),
            useSubdomains = false,
            isDataResidency = true
        )
    }
}
