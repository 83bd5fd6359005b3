/*
 * Bridges the suspension repository to the analytics3 SuspensionRepo contract: its Rx stream is
 * exposed as a Flow of AccountStatus, and updates are converted back with toAP before being handed
 * to it.
 */
package app.preferences

import app.suspension.SuspensionRepository
import app.suspension2.HandleSuspensionStateChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import suspension.mapping.toAP
import suspension.mapping.toMP
import suspension2.AccountStatus

class SuspensionRepo(
    suspensionRepository: SuspensionRepository,
    handleSuspensionStateChange: HandleSuspensionStateChange
) : analytics3.SuspensionRepo {

    private val repository = suspensionRepository

    private val stateChangeHandler = handleSuspensionStateChange

    override val stream: Flow<AccountStatus>
        get() = repository
            .stream.asFlow()
            .map { it.toMP() }

    override suspend fun update(suspension: AccountStatus) {
        // The handler runs before the repository accepts the value, so if the handler throws, the
        // new status is never stored.
        stateChangeHandler(suspension)
        repository.accept(suspension.toAP())
    }
}
