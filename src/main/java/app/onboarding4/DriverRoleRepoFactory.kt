/*
 * Creates DriverRoleRepoImpl instances that all share one LoginSessionMapper kept in the companion
 * object. Callers supply only the API and the country.
 */
package app.onboarding4

import app.country3.Country2 as Country
import app.telritra.data.DriverRoleApi

class DriverRoleRepoFactory {
    companion object {
        fun create(service: DriverRoleApi, country: Country): DriverRoleRepo =
            DriverRoleRepoImpl(service = service, mapper = mapper, country = country)

        val mapper: LoginSessionMapper = LoginSessionMapper()
    }
}
