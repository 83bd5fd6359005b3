/*
 * Assembles a LorroDorInteractor from the collaborators the caller passes in, plus several it
 * creates itself: a fresh dispatcher set, a LorroDorStore, a LorroDorMapper and a
 * LorroDorAnalytics. The dispatcher set goes to the interactor, and its stateDispatcher drives the
 * store, so both run on the same dispatchers. The factory holds no state, so each build call
 * yields independent instances.
 */
package app.lorrodor

import analytics7.EventRecorder2
import app.faq3.FaqRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.dorneria.LorroDorStore
import app.lorrodor.input.LorroDorDependency
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import app.brivarel.LorroDorActions
import app.brivarel.LorroDorMapper
import brivarel.LorroDorAnalytics
import root.config.AuthenticatedUrlBuilder

internal class LorroDorInteractorFactory() {

    /**
     * Most arguments pass through unchanged. dependency is split into params and listener, while
     * eventRecorder and platformNudgeManager are only used to build the analytics object.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LorroDorActions,
        dependency: LorroDorDependency,
        eventRecorder: EventRecorder2,
        drabeLorRepoHandler: DrabeLorRepoHandler,
        getAuthenticatedUrl: AuthenticatedUrlBuilder,
        faqRepoHandler: FaqRepoHandler,
        platformNudgeManager: PlatformNudgeManager
    ): LorroDorInteractor {
        // A new dispatcher set is created on every call, so interactors built separately never
        // share dispatchers.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store starts from drabeLorRepoHandler.lastValue as read at build time. The
        // handler itself is also passed on. params and listener both come from dependency.
        return LorroDorInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = LorroDorStore(
                stateDispatcher = interactorDispatcher.stateDispatcher,
                drabeLor = drabeLorRepoHandler.lastValue
            ),
            vmMapper = LorroDorMapper(),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            analytics = LorroDorAnalytics(
                eventRecorder = eventRecorder,
                platformNudgeManager = platformNudgeManager
            ),
            drabeLorRepoHandler = drabeLorRepoHandler,
            getAuthenticatedUrl = getAuthenticatedUrl,
            faqRepoHandler = faqRepoHandler
        )
    }

}
