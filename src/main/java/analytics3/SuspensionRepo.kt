/*
 * Exposes account status as a flow and accepts status updates.
 */
package analytics3

import kotlinx.coroutines.flow.Flow
import suspension2.AccountStatus

interface SuspensionRepo {

    val stream: Flow<AccountStatus>

    suspend fun update(suspension: AccountStatus)
}
