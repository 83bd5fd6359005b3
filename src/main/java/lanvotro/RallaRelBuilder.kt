/*
 * Assembles a RallaRelInteractor from the caller's collaborators and from parts it makes itself.
 * It creates a state holder, a mapper over this screen's strings, and analytics built from the
 * params. One fresh dispatcher set feeds both the state holder and the interactor. The
 * dependency's params and listener pass through unchanged. Each build call creates new instances
 * and keeps nothing between calls.
 */
package lanvotro

import ixdatia.analytics.AcceptOrderAnalytics
import acceptorderpopupstate.RallaRelStateVm
import rallarel.RallaRelMapper
import rallarel.RallaRelView
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelStrings
import `in`.porter.kmputils.commons.localization.Locale

class RallaRelBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: RallaRelDependency,
        presenter: RallaRelView,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2
    ) : RallaRelInteractor {

        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateVm = RallaRelStateVm(stateDispatcher = dispatchers.stateDispatcher)

        // The cast throws ClassCastException if the repository returns another strings type for
        // this key, so build fails before any interactor exists.
        val strings = stringsRepo.getScreenStrings("accept_order_popup_v2") as RallaRelStrings
        val mapper = RallaRelMapper(strings)

        val params = dependency.params
        val listener = dependency.listener
        // Analytics get the order details, the notification timestamp and the overlay flag from
        // the same params.
        val analytics = AcceptOrderAnalytics(
            eventRecorder,
            dependency.params.acceptOrderDetails,
            dependency.params.notificationSentTs,
            dependency.params.overlayFlow
        )

        return RallaRelInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = mapper,
            reducer = stateVm,
            presenter = presenter,
            params = params,
            listener = listener,
            acceptOrderV2Analytics = analytics,
        )
    }
}
