/*
 * Builds the terminal error interactor from the presenter, params, listener, customer support
 * contact and analytics sinks passed in by the caller. It creates a dispatcher, loads the
 * terminal_error screen strings and binds a state store to the dispatcher's state side. It then
 * wraps the strings in a mapper and passes everything to the interactor.
 */
package `in`.porter.driverapp.shared.root.terminalerror

import strings.StringsRepository
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import terminalerrorcore.TerminalErrorAnalytics
import `in`.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import terminalerrorstate.TerminalErrorStateStore
import terminalerrorview.TerminalErrorPresenter
import `in`.porter.driverapp.shared.root.terminalerror.view.TerminalErrorStrings
import terminalerrorview.TerminalErrorStringsMapper
import kotlinx.coroutines.flow.Flow
import customersupport.ContactCustomerSupport
import locale.LocaleModel

internal class TerminalErrorBuilder {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<LocaleModel>,
    presenter: TerminalErrorPresenter,
    params: TerminalErrorParams,
    listener: TerminalErrorListener,
    contactCustomerSupport: ContactCustomerSupport,
    stringsRepo: StringsRepository,
    analytics: Analytics,
    eventRecorder: EventRecorder
  ): TerminalErrorInteractor {
    val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    val screenStrings: TerminalErrorStrings = stringsRepo.getScreenStrings(
      screenIdentifier = "terminal_error"
    )
    // This store is passed to the interactor under the reducer parameter name, not stateStore.
    val stateStore = TerminalErrorStateStore(dispatcher = dispatcher.stateDispatcher)
    val mapper = TerminalErrorStringsMapper(strings = screenStrings)

    // Analytics and eventRecorder are not passed in directly; they are combined into one
    // TerminalErrorAnalytics created here for this interactor.
    return TerminalErrorInteractor(
      dispatchers = dispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      reducer = stateStore,
      vmMapper = mapper,
      presenter = presenter,
      listener = listener,
      params = params,
      contactCustomerSupport = contactCustomerSupport,
      analytics = TerminalErrorAnalytics(analytics = analytics, eventRecorder = eventRecorder)
    )
  }
}
