/*
 * Returns the OMS server host: on staging builds, a fixed host chosen by whether the country is
 * India; otherwise, the country's own configured OMS host.
 */
package app.server.hosts

import country.CountryRepo
import app.country3.Country2 as Country
import root.config.BuildConfigUtil

public class OmsHostProvider(private val countryRepo: CountryRepo, private val buildConfigUtil: BuildConfigUtil) {

    private val stagingHost: String
        get() = if (countryRepo.country == Country.India) {
            "oms-staging-in.example"
        } else {
            "oms-staging-ae.example"
        }

    /**
     * The country is read on each call, so a change in CountryRepo's country shows up on the next
     * call.
     */
    public operator fun invoke(): String = if (buildConfigUtil.isStaging()) stagingHost else countryRepo.country.serverHosts.oms

    public companion object
}
