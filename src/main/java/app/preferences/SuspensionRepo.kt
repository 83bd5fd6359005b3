package app.preferences

import analytics3.SuspensionRepo
import app.suspension.SuspensionRepository
import app.suspension2.SuspensionStateHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import m10.asFlow
import suspension.mapping.toAP
import suspension.mapping.toMP
import suspension2.AccountStatus

class SuspensionRepoOnAndroid(
    suspensionRepository: SuspensionRepository,
    handleSuspensionStateChange: SuspensionStateHandler
) : SuspensionRepo {

    private val repository = suspensionRepository

    private val stateChangeHandler = handleSuspensionStateChange

    /**
     * Each read maps the repository stream again.
     */
    override val stream: Flow<AccountStatus>
        get() = repository
            .stream.asFlow()
            .map { it.toMP() }

    /**
     * The state handler runs before the status is stored, so if it throws, the repository never
     * receives the new status.
     */
    override suspend fun update(suspension: AccountStatus) {
        stateChangeHandler(suspension)
        repository.accept(suspension.toAP())
    }
}
