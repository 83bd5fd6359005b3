/*
 * Declares the contract for observing earnings flows and triggering refreshes.
 */
package earnings2

import kotlinx.coroutines.flow.Flow

interface EarningsRepo {

    fun earningsWithCreditFlow(): Flow<Float>
    fun todayEarningsFlow(): Flow<Float>
    suspend fun refresh(newWalletVersion: String? = null)
}
