/*
 * A suspending lookup of today's earnings for an msisdn, which may return null.
 */
package earnings.remote

import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.data.model.DortaVexResponse

interface EarningsRepository {

    suspend fun getTodayEarnings(msisdn: String) : DortaVexResponse?
}
