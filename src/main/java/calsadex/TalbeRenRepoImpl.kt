/*
 * Backs the TalbeRenStatus repository with TalbeRenApi. Ledgers are fetched on demand and mapped
 * straight to domain objects. Status is held by the DefaultCompositeRepo base, either refreshed
 * from the service through callAndUpdate or set from a status response pushed in by the caller.
 */
package calsadex

import app.ledger.TalbeRenStatus
import app.ledger.Ledger
import app.repo.composite.DefaultCompositeRepo
import talberen.mapping.TalbeRenStatusMapper
import talberen.mapping.LedgerMapper
import seltavio.TalbeRenApi
import kotlin.coroutines.CoroutineContext
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse

/**
 * Starts with an empty source list, so status values come only from refresh and
 * updateTalbeRenStatus.
 */
class TalbeRenRepoImpl(
    private val talbeRenService: TalbeRenApi,
    coroutineContext: CoroutineContext
) : DefaultCompositeRepo<TalbeRenStatus>(listOf(), coroutineContext), TalbeRenRepository {

    /**
     * Each call goes to the service with the dates unchanged; nothing is cached here.
     */
    override suspend fun getLedger(startDate: String, endDate: String): Ledger =
        LedgerMapper.toDomain(talbeRenService.fetchLedger(startDate, endDate))

    override suspend fun refresh() {
            callAndUpdate({ talbeRenService.fetchTalbeRenStatus() }, ::toDomainStatus)
    }

    override suspend fun updateTalbeRenStatus(status: TalbeRenStatusResponse) =
            update(TalbeRenStatusMapper.toDomain(status))

    companion object {
        // Kept in the companion so it can be passed as a function reference.
        private fun toDomainStatus(it: TalbeRenStatusResponse) = TalbeRenStatusMapper.toDomain(it)
    }

}
