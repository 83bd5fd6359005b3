/*
 * Builds a TerminalErrorInteractor and creates its collaborators on the way. One dispatcher bundle
 * feeds both the interactor and its EmptyStateStore reducer. The mapper gets the screen's strings,
 * and the raw tracker and recorder are wrapped in a TerminalErrorAnalyticsRecorder. The other
 * arguments pass straight through.
 */
package terminalerror2

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.empty.state.EmptyStateStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.terminalerror.TerminalErrorActions
import app.terminalerror.TerminalErrorMapper
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor
import `in`.porter.driverapp.shared.root.terminalerror.view.TerminalErrorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class TerminalErrorInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: TerminalErrorActions,
        params: TerminalErrorParams,
        listener: TerminalErrorListener,
        contactCustomerSupport: SupportChat,
        stringsRepo: LocalizationRepository,
        analytics: AnalyticsTracker,
        eventRecorder: EventRecorder2,
    ): TerminalErrorInteractor {
        // Reading stateDispatcher from this same bundle keeps the reducer's state work on the
        // interactor's own state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast throws ClassCastException during build if the repository returns any other
        // type for "terminal_error".
        val strings = stringsRepo.getScreenStrings("terminal_error") as TerminalErrorStrings
        return TerminalErrorInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateStore(dispatchers.stateDispatcher),
            vmMapper = TerminalErrorMapper(strings),
            presenter = presenter,
            params = params,
            listener = listener,
            contactCustomerSupport = contactCustomerSupport,
            analytics = TerminalErrorAnalyticsRecorder(analytics, eventRecorder),
        )
    }
}
