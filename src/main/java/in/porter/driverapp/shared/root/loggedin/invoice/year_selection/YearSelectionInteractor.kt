/*
 * Forwards the year-selection view's clicks to a listener. When the interactor becomes active, it
 * starts two coroutines. One passes each year the view emits to onYearSelected, and the other
 * turns dismiss clicks into onDismiss calls. Both collect through collectSafeForeground, which the
 * base interactor provides; the base is also given the reducer, mapper, locale stream and params.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import yearselection.YearSelectionListener
import yearselection.YearSelectionMarker
import yearselection.YearSelectionParams
import app.state.ready.FailedState
import app.state.ready.ReadyStateHolder
import app.yearselection.YearSelectionMapper
import app.yearselection.YearSelectionVM
import app.yearselection.YearSelectionView

class YearSelectionInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: ReadyStateHolder,
    vmMapper: YearSelectionMapper,
    private val presenter: YearSelectionView,
    private val listener: YearSelectionListener,
    params: YearSelectionParams
) : BaseStateVMInteractorV2<YearSelectionParams, FailedState, YearSelectionVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var router: YearSelectionMarker

    override fun didBecomeActive() {
        // Calling super first lets the base interactor finish its activation before click
        // collection starts.
        super.didBecomeActive()
        // Each handler needs its own coroutine because collecting a flow suspends; run in one
        // coroutine, the dismiss handler would wait behind the year handler.
        launch { YearClicksHandler().invoke() }
        launch { DismissClicksHandler().invoke() }
    }

    inner class DismissClicksHandler {
        suspend operator fun invoke() {
            presenter.dismissClicks()
                .collectSafeForeground {
                    listener.onDismiss()
                }
        }
    }

    inner class YearClicksHandler {
        suspend operator fun invoke() {
            presenter.yearClicks()
                .collectSafeForeground { year ->
                    listener.onYearSelected(year)
                }
        }
    }
}
