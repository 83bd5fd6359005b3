/*
 * Defines the contract for a TalbeRenStatus repo that also fetches ledgers by date range and takes
 * status from refresh or pushed responses.
 */
package calsadex

import app.ledger.TalbeRenStatus
import app.ledger.Ledger
import app.repo.composite.Repo
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse

interface TalbeRenRepository: Repo<TalbeRenStatus> {
    suspend fun getLedger(startDate: String, endDate: String): Ledger
    suspend fun refresh()
    suspend fun updateTalbeRenStatus(status: TalbeRenStatusResponse)

}
