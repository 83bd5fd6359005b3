/*
 * Picks the CRM server host: on staging builds, a fixed staging host chosen by country; otherwise,
 * the current country's configured CRM host.
 */
package app.server.hosts

import country.CountryRepo
import app.country3.Country2 as Country
import root.config.BuildConfigUtil

class CrmHostProvider(private val countryRepo: CountryRepo, private val buildConfigUtil: BuildConfigUtil) {

    /**
     * India has its own staging host, and every other country shares the other one.
     */
    private val stagingHost: String
        get() = if (countryRepo.country == Country.India)
            "crm-staging-in.example"
        else
            "crm-staging-ae.example"

    operator fun invoke() = if (buildConfigUtil.isStaging()) stagingHost else countryRepo.country.serverHosts.crm

    companion object
}
