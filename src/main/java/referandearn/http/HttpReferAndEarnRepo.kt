/*
 * Fetches referral stats and campaign data for one uuid through ReferAndEarnApi and maps each
 * response with ReferralMapper. It publishes the resulting pairs on a shared flow. Callers collect
 * referAndEarnSchemeDeclarationFlow and call refreshReferAndEarnScheme to push a new list. The
 * backing flow is private, so this class emits only from that refresh.
 */
package referandearn.http

import app.common.newMutableReplaySharedFlow
import app.referral3.ReferralMapper
import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import app.referral5.ReferAndEarnApi
import app.referral5.ReferAndEarnSchemeRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

class HttpReferAndEarnRepo(
    private val uuid: String,
    private val service: ReferAndEarnApi,
    private val mapper: ReferralMapper
) : ReferAndEarnSchemeRepository {

    /**
     * Backing flow for referAndEarnSchemeDeclarationFlow; it is exposed only as a read-only Flow,
     * so outside code cannot emit into it.
     */
    private val schemeFlow = newMutableReplaySharedFlow<List<Pair<ReferralStats, ReferralScheme>>>()
    override val referAndEarnSchemeDeclarationFlow: Flow<List<Pair<ReferralStats, ReferralScheme>>> = schemeFlow

    /**
     * The requests run one after another in the order written. An exception from any API or mapper
     * call propagates out, and nothing is emitted for that refresh.
     */
    override suspend fun refreshReferAndEarnScheme(includeCustomer: Boolean) = coroutineScope {
        val result = mutableListOf<Pair<ReferralStats, ReferralScheme>>()
        val referAndEarnStats = getReferAndEarnDetails(uuid)
        val referAndEarnCampaign = getReferAndEarnCampaign(uuid)
        result.add(Pair(referAndEarnStats, referAndEarnCampaign))
        // The list always starts with the own stats/campaign pair. With includeCustomer it gains a
        // second, customer pair, so its size is 1 or 2.
        if(includeCustomer) {
            val referAndEarnCustomerStats = getCustomerReferAndEarnDetails(uuid)
            val referAndEarnCustomerCampaign = getReferAndEarnCustomerCampaign(uuid)
            result.add(
                Pair(referAndEarnCustomerStats, referAndEarnCustomerCampaign)
            )
        }
        // Emits the whole list only after every fetch has succeeded, so collectors never see a
        // partial result.
        schemeFlow.emit(result)
    }

    private suspend fun getReferAndEarnDetails(uuid: String): ReferralStats {
        val referAndEarnStats = service.getReferAndEarnStats(uuid)
        return mapper.map(referAndEarnStats)
    }

    private suspend fun getReferAndEarnCampaign(uuid: String): ReferralScheme {
        val referAndEarnCampaign = service.getReferAndEarnCampaign(uuid)
        return mapper.map(referAndEarnCampaign)
    }

    private suspend fun getCustomerReferAndEarnDetails(uuid: String): ReferralStats {
        val referAndEarnStats = service.getReferAndEarnCustomerStats(uuid)
        return mapper.map(referAndEarnStats)
    }

    private suspend fun getReferAndEarnCustomerCampaign(uuid: String): ReferralScheme {
        val referAndEarnCampaign = service.getReferAndEarnCustomerCampaign(uuid)
        return mapper.map(referAndEarnCampaign)
    }
}
