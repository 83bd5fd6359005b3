/*
 * Supplies the gateway host string, choosing staging or production by build type and then by
 * whether the current country is India.
 */
package app.server.hosts

import country.CountryRepo
import app.country3.Country2 as Country
import driver.location.StringSupplier
import root.config.BuildConfigUtil

public class GatewayHostProvider(private val countryRepo: CountryRepo, private val buildConfigUtil: BuildConfigUtil) : StringSupplier {

    /**
     * For India, production reuses the country's tracking host rather than a gateway-specific
     * entry, and all other countries share one fixed host.
     */
    private val prodHost: String
        get() = if (countryRepo.country == Country.India) {
            countryRepo.country.serverHosts.tracking
        } else {
            "gateway-prod-ae.example"
        }

    private val stagingHost: String
        get() = if (countryRepo.country == Country.India) {
            "gateway-staging-in.example"
        } else {
            "gateway-staging-ae.example"
        }

    /**
     * Staging is checked before country.
     */
    override operator fun invoke(): String = if (buildConfigUtil.isStaging()) stagingHost else prodHost

}
