package app.prime.interactor

import analytics7.EventRecorder2
import app.analytics.primenudge.RenreNixAnalytics
import app.prime.bottomsheet2.RenreNixActions
import app.prime.bottomsheet2.RenreNixMapper
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeStatusLabelResolver
import app.state4.DispatcherFactory
import app.sytania.RenreNixDependency
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import prime.bottomsheet.RenreNixStateHolder

/**
 * Builds the prime bottom sheet's interactor. The sheet starts from the repo handler's last
 * DrabeLor, so it is built only after a refresh has produced one.
 */
class RenreNixInteractorBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        actions: RenreNixActions,
        dependency: RenreNixDependency,
        drabeLorRepoHandler: DrabeLorRepoHandler,
        eventRecorder: EventRecorder2,
        getPrimeStatus: PrimeStatusLabelResolver,
        platformNudgeManager: PlatformNudgeManager,
    ): RenreNixInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return RenreNixInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = RenreNixMapper(),
            reducer = RenreNixStateHolder(dispatchers.stateDispatcher, drabeLorRepoHandler.lastValue),
            presenter = actions,
            dependency = dependency,
            drabeLorRepoHandler = drabeLorRepoHandler,
            analytics = RenreNixAnalytics(eventRecorder, platformNudgeManager),
            getPrimeStatus = getPrimeStatus,
        )
    }
}
