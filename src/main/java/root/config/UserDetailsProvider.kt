/*
 * Builds UserDetails from the msisdn in the latest user properties, throwing IllegalStateException
 * when properties are missing or msisdn is absent or not a String.
 */
package root.config

import analytics3.UserPropertiesSource
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.UserDetails

class UserDetailsProvider(
    private val repo: UserPropertiesSource
) {
    operator fun invoke(): UserDetails {
        val userProperties =
            checkNotNull(repo.lastValue?.properties) { "User properties can not be null" }
        val msisdn = checkNotNull(userProperties["msisdn"] as? String) {
            "Driver msisdn can not be null"
        }
        return UserDetails(msisdn = msisdn)
    }

    companion object
}
