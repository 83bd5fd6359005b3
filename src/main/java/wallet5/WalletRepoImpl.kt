/*
 * Caches the latest wallet model in a state flow and refetches it from the balance API whenever a
 * wallet notification arrives. A config stream keeps a flag that gates fetching. Each notification
 * string is re-broadcast through walletBalanceUpdated before the refetch. Both collectors are
 * launched in init on the supplied scope, and subscribers to getWallet see only non-null models.
 */
package wallet5

import app.wallet.data.WalletMapper
import devicecontrol.IdProvider
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data.WalletBalanceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import wallet.WalletModel

class WalletRepoImpl(
    private val msisdn: IdProvider,
    private val walletBalanceService: WalletBalanceApi,
    private val walletDomainMapper: WalletMapper,
    appConfigStream: Flow<AppConfigDetails>,
    walletNotifications: Flow<String>,
    scope: CoroutineScope,
) : WalletRepository, CoroutineScope by scope {

    /**
     * Stays null until the first successful fetch. getWallet filters out the null, so subscribers
     * wait until then.
     */
    private val wallet = MutableStateFlow<WalletModel?>(null)
    /**
     * Starts true, so a refresh can run before the first config value arrives.
     */
    private var isWalletEnabled: Boolean = true
    /**
     * The single extra buffer slot with DROP_OLDEST means tryEmit never fails. A lagging
     * subscriber loses older strings instead of blocking the notification collector.
     */
    private val walletBalanceUpdated = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        appConfigStream
            .onEach {
                isWalletEnabled = it.walletEnabled
            }.launchIn(scope)

        walletNotifications
            .onEach {
                walletBalanceUpdated.tryEmit(it)
                // Called inside the collector, so the next notification is not handled until this
                // fetch returns.
                refresh()
            }.launchIn(scope)
    }

    override fun getWallet(): Flow<WalletModel> {
        return wallet.filterNotNull()
    }

    override fun getWalletModelStream(): Flow<WalletModel> {
        return getWallet()
    }

    /**
     * Makes no request when there is no mobile number or the wallet is disabled.
     */
    override suspend fun refresh() {
        val mobileNumber = msisdn()
        if (mobileNumber.isEmpty()) return
        if (!isWalletEnabled) return

        // Any failure produces null, which leaves the previously cached model in place.
        val walletHolder = runCatching { walletBalanceService.fetchWalletBalance(msisdn()) }.getOrNull()
        walletHolder?.let {
            wallet.value = it.toWalletModel()
        }
    }

    override fun walletBalanceUpdated(): SharedFlow<String> {
        return walletBalanceUpdated.asSharedFlow()
    }

}
