/*
 * Assembles a LanbeNexInteractor from the caller's presenter and dependency plus objects built
 * here: dispatchers, screen strings, a state store, a view-model mapper and combined analytics.
 * Each build call creates its own state store and mapper, so interactors share no state through
 * this factory.
 */
package payment.termination2

import app.localization2.LocalizationRepository
import app.state.StateStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexStrings
import `in`.porter.kmputils.commons.localization.Locale
import analytics7.EventRecorder2
import analytics10.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import payment.termination.LanbeNexActions
import payment.termination.LanbeNexVMMapper
import payment.termination.analytics.LanbeNexAnalyticsImpl
import payment.termination.analytics.LanbeNexAnalyticsV2
import role.RolesRepository

class LanbeNexFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LanbeNexActions,
        dependency: LanbeNexDependency,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        rolesRepo: RolesRepository
    ): LanbeNexInteractor {
        // The stateDispatcher from this bundle drives the StateStore, and the whole bundle also
        // goes to the interactor, so both run on the same dispatchers.
        val stateVmDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException if the strings for this key are not
        // LanbeNexStrings.
        val screenStrings = stringsRepo.getScreenStrings("payment_termination") as LanbeNexStrings
        // V2 analytics is combined with the tracker in LanbeNexAnalyticsImpl below.
        val analyticsV2 = LanbeNexAnalyticsV2(eventRecorder, rolesRepo)
        // The store is passed to the interactor as its reducer.
        val stateStore = StateStore(stateVmDispatchers.stateDispatcher)
        // The mapper is built from the same screen strings fetched above, so view models use that
        // locale's text.
        val vmMapper = LanbeNexVMMapper(screenStrings)
        // Params and listener both come from the dependency, keeping one caller-supplied pairing.
        val params = dependency.params
        return LanbeNexInteractor(
            dispatchers = stateVmDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateStore,
            vmMapper = vmMapper,
            presenter = presenter,
            params = params,
            listener = dependency.listener,
            analytics = LanbeNexAnalyticsImpl(analytics, analyticsV2)
        )
    }
}
