/*
 * Keeps the latest today-earnings and earnings-with-credit values in two state flows, and
 * refreshes them whenever the wallet repository reports a balance update. Construction starts
 * collecting wallet updates in the injected scope. Each update calls refresh with its version,
 * which skips a version already handled and logs and stops when the id is empty; otherwise it
 * fetches both values from the remote repository. The public flows drop nulls, so collectors only
 * see fetched values.
 */
package earnings2

import devicecontrol.IdProvider
import devicecontrol.TokenProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logger.android.logger
import root.config.ApiCallAuthLogger
import wallet5.WalletRepository
import earnings.remote.EarningsRepository

class EarningsRepoImpl(
    private val getMsisdnUseCase: IdProvider,
    private val walletBalanceRepo: WalletRepository,
    private val scope: CoroutineScope,
    private val dortaVexService: EarningsRepository,
    private val authToken: TokenProvider,
    private val recordApiCalledWithoutTokenOrMsisdn: ApiCallAuthLogger
) : EarningsRepo, CoroutineScope by scope {

    /**
     * Null means nothing has been fetched yet, or the response was null. Since filterNotNull hides
     * nulls, collectors keep the last real value.
     */
    private val todayEarningsState = MutableStateFlow<Float?>(null)
    private val earningsWithCreditState = MutableStateFlow<Float?>(null)

    private var lastWalletVersion: String? = null

    init {
        // Property initializers run in textual order, so the state fields above must stay declared
        // before this block, because the collection it starts may call refresh.
        initialize()
    }

    override fun earningsWithCreditFlow(): Flow<Float> =
        earningsWithCreditState.filterNotNull()

    fun initialize() {
        walletBalanceRepo.walletBalanceUpdated()
            .onEach { refresh(it) }
            .launchIn(this)
    }

    /**
     * A null version always bypasses the duplicate check. For example, "a" then "a" fetches once.
     * But "a", null, "a" fetches three times, because null overwrites lastWalletVersion.
     */
    override suspend fun refresh(newWalletVersion: String?) {
        // The version is recorded before fetching and cleared if that fetch fails, so the same
        // version can be retried.
        if (newWalletVersion != null && newWalletVersion == lastWalletVersion) return
        lastWalletVersion = newWalletVersion
        val msisdn = getMsisdnUseCase()
        // With an empty id, the missing-auth call is reported and no fetch happens. The version
        // stays recorded, so the same version will not trigger a fetch again.
        if (msisdn.isEmpty()) {
            recordApiCalledWithoutTokenOrMsisdn(
                "drivers/today_earning",
                getMsisdnUseCase(),
                authToken()
            )
            return
        }
        try {
            val dortaVexResponse = dortaVexService.getTodayEarnings(getMsisdnUseCase())
            todayEarningsState.value = dortaVexResponse?.todayEarnings
            earningsWithCreditState.value = dortaVexResponse?.totalEarningsWithCredit
        } catch (e: Throwable) {
            lastWalletVersion = null
            // Cancellation is rethrown after clearing the version, so the coroutine still cancels
            // normally while other failures are only logged.
            if (e is CancellationException) throw e
            logger().error(message = { "earning api failed with ${e.message}" }, tag = "EarningsRepoImpl")
        }
    }

    override fun todayEarningsFlow(): Flow<Float> =
        todayEarningsState.filterNotNull()

    companion object
}
