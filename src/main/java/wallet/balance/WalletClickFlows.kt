package wallet.balance

import kotlinx.coroutines.flow.Flow

/**
 * The wallet balance card's recharge and withdraw taps as flows.
 */
interface WalletClickFlows {
    fun rechargeClicks(): Flow<Unit>

    fun withdrawClicks(): Flow<Unit>
}
