package app.server.hosts

import country.CountryRepo
import registration.viewmodel.Country
import root.config.BuildConfigUtil

class CrmHostProvider(private val countryRepo: CountryRepo, private val buildConfigUtil: BuildConfigUtil) {

    /**
     * Every country other than India gets the ae staging host.
     */
    private val stagingHost: String
        get() = if (countryRepo.getCountry() == Country.India.instance)
            "crm-staging-in.example"
        else
            "crm-staging-ae.example"

    /**
     * Non-staging builds read the crm host from the current country.
     */
    operator fun invoke() = if (buildConfigUtil.isStaging) stagingHost else countryRepo.getCountry().serverHosts.crm

    companion object
}
