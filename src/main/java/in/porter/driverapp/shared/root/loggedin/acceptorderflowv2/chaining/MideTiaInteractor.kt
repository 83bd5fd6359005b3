/*
 * Once active, the interactor starts a coroutine that collects the presenter's
 * order-popup-dismissed stream for as long as it stays open. Each emission goes to
 * OrderPopupDismissCollector, which writes a trace log and calls the listener's onAutoDismiss. Log
 * lines are built lazily and tagged with this order's id from params.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining

import app.midetia.MideTiaListener
import app.midetia.MideTiaMarker
import app.midetia.MideTiaParams
import app.screenstate.two.ViewState
import app.screenstate.two.ViewStateStore
import app.state4.StateVMDispatchers
import obmevex.ObmeVexComponent
import obmevex.ObmeVexMapper
import obmevex.ObmeVexVM
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

class MideTiaInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: ObmeVexMapper,
    reducer: ViewStateStore,
    private val presenter: ObmeVexComponent,
    internal val listener: MideTiaListener,
    private val params: MideTiaParams
) : BaseStateVMInteractorV2<MideTiaParams, ViewState, ObmeVexVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params
) {
    companion object : LoggerProvider

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: MideTiaMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        logMessage("MideTiaInteractor didBecomeActive invoked")
        // Collection suspends inside launch, so didBecomeActive returns at once.
        launch {
            DismissHandler().invoke()
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            // The listener is internal so the collector can call it.
            presenter.orderPopupDismissed().collect(OrderPopupDismissCollector(interactor = this@MideTiaInteractor))
        }
    }

    /**
     * The lambda delays building the string until the logger evaluates it.
     */
    internal fun logMessage(message: String) =
        logger.trace(msgSupplier = { formatMessage(message = message) }, className = "MideTiaInteractor")

    /**
     * For message "x" and orderId 42 this gives "Accept Order -> x orderId: 42".
     */
    private fun formatMessage(message: String) = "Accept Order" + " -> " + message + " orderId: ${params.obmeVex.orderId}"
}
