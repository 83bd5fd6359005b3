/*
 * Merges several RepoDependency streams into one replayed stream of models and one of statuses.
 * Callers can also push models directly through update or callAndUpdate. lastValue and currStatus
 * read the newest replay-cache entry, so each stays null until something has been emitted.
 * Construction first seeds from the initial result, then launches two collector coroutines per
 * dependency. All emissions use tryEmit, so statuses from dependencies and from callAndUpdate
 * interleave in arrival order.
 */
package app.repo.composite

import app.common.newMutableReplaySharedFlow
import app.network.logging.ApiLoggerImpl
import app.outcome.RepoDependency
import app.outcome.RepoResult
import app.state7.StreamState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class CompositeRepo<DomainModel : Any> private constructor(
    private val repoDependencies: List<RepoDependency<DomainModel>>,
    initVal: RepoResult<DomainModel>,
    scope: CoroutineContext
) : Repo<DomainModel>, CoroutineScope {

    constructor(repoDependencies: List<RepoDependency<DomainModel>>, scope: CoroutineContext)
            : this(repoDependencies, RepoResult.Initial(), scope)

    /**
     * coroutineContext delegates to this scope, so the collectors launched below run in the
     * context passed to the constructor.
     */
    private val scope: CoroutineScope = CoroutineScope(scope)
    private val mutableValues: MutableSharedFlow<DomainModel> = newMutableReplaySharedFlow()
    private val mutableStatuses: MutableSharedFlow<StreamState> = newMutableReplaySharedFlow()

    override val currStatus: StreamState?
        get() = mutableStatuses.replayCache.lastOrNull()

    override val lastValue: DomainModel?
        get() = mutableValues.replayCache.lastOrNull()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val statuses: Flow<StreamState>
        get() = mutableStatuses.filterNotNull()

    override val values: Flow<DomainModel>
        get() = mutableValues

    init {
        // The public constructor passes Initial, so seeding happens only for an Accept result. A
        // null model still sets LIVE but leaves no value.
        if (initVal is RepoResult.Accept) {
            initVal.model?.let { mutableValues.tryEmit(it) }
            mutableStatuses.tryEmit(StreamState.LIVE)
        }
        handleDependencies()
    }

    open fun update(value: DomainModel) {
        mutableValues.tryEmit(value)
    }

    // Subscribe to dependencies

    private fun handleDependencies() {
        repoDependencies.forEach { handleRepoDependency(it) }
    }

    private fun handleRepoDependency(repoDependency: RepoDependency<DomainModel>) {
        // Values and statuses are collected separately, so one dependency's status can arrive
        // before or after its matching value.
        launch { repoDependency.collectValues() }
        launch { repoDependency.collectStatuses() }
    }

    private suspend fun RepoDependency<DomainModel>.collectStatuses() {
        this.statuses.collect {
            mutableStatuses.tryEmit(it)
        }
    }

    // Only successful results are forwarded
    private suspend fun RepoDependency<DomainModel>.collectValues() {
        this.values.collect {
            // Results that are not Accept, and null models, are dropped without changing the
            // status.
            if (it is RepoResult.Accept) it.model?.let { model -> mutableValues.tryEmit(model) }
        }
    }

    suspend fun <OtherModel> callAndUpdate(
        job: suspend () -> OtherModel,
        mapper: (OtherModel) -> DomainModel
    ): OtherModel {
        try {
            // A call emits LOADING, then the mapped value, then LIVE. A throw from the job or the
            // mapper emits ERROR, pushes no value, logs the error and rethrows it to the caller.
            mutableStatuses.tryEmit(StreamState.LOADING)
            val result = job()
            mutableValues.tryEmit(mapper(result))
            mutableStatuses.tryEmit(StreamState.LIVE)
            return result
        } catch (e: Exception) {
            mutableStatuses.tryEmit(StreamState.ERROR)
            ApiLoggerImpl.logger.error(
                e,
                message = { "callAndUpdate failed ${e.message}" },
                tag = "CompositeRepo"
            )
            throw e
        }
    }

    companion object
}
