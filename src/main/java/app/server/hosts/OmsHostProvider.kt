package app.server.hosts

import country.CountryRepo
import registration.viewmodel.Country
import root.config.BuildConfigUtil

public class OmsHostProvider(private val countryRepo: CountryRepo, private val buildConfigUtil: BuildConfigUtil) {

    /**
     * Every country other than India gets the ae staging host.
     */
    private val stagingHost: String
        get() = if (countryRepo.getCountry() == Country.India.instance) {
            "oms-staging-in.example"
        } else {
            "oms-staging-ae.example"
        }

    /**
     * Non-staging builds take the oms host from the current country's server hosts.
     */
    public operator fun invoke(): String = if (buildConfigUtil.isStaging) stagingHost else countryRepo.getCountry().serverHosts.oms

    public companion object
}
