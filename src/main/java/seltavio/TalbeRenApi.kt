/*
 * Declares suspending calls that fetch a TalbeRen status and a ledger bounded by start and end
 * date strings.
 */
package seltavio

import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.LedgerResponse

interface TalbeRenApi {
    suspend fun fetchTalbeRenStatus(): TalbeRenStatusResponse
    suspend fun fetchLedger(startDate:String, endDate: String):LedgerResponse
}
