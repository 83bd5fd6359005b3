/*
 * Both methods make the same API call with the mobile number and the country's server code.
 * fetchDriverRole also maps the response into a LoginSessionDomain.
 */
package app.onboarding4

import app.country3.Country2 as Country
import app.telritra.data.DriverRoleApi
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession

class DriverRoleRepoImpl(
    private val service: DriverRoleApi,
    private val mapper: LoginSessionMapper,
    private val country: Country
) : DriverRoleRepo {

    override suspend fun fetchLoginDetails(mobileNumber: String): LoginSession =
        service.fetchDriverRole(mobileNumber = mobileNumber, countryCode = country.countryCode.serverCode)

    /**
     * Narrows the interface's nullable return type to non-null, because the mapper always produces
     * a value.
     */
    override suspend fun fetchDriverRole(mobileNumber: String): LoginSessionDomain =
        service.fetchDriverRole(
            mobileNumber = mobileNumber,
            countryCode = country.countryCode.serverCode
        ).let {
            mapper.toLoginSessionDomain(it)
        }
}
