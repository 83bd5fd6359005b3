/*
 * Turns user events from the transaction info screen into listener and analytics calls once the
 * interactor becomes active. The base interactor receives the state store, mapper, locale stream
 * and presenter, and this class adds only three event handlers. Each handler collects one
 * presenter stream. Dismiss requests and OK clicks both end in listener.dismiss(), while support
 * clicks first log analytics and then ask the listener to contact customer care.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info

import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.wallet.transactioninfo2.TransactionInfoListener
import app.wallet.transactioninfo2.TransactionInfoMarker
import app.wallet.transactioninfo2.TransactionInfoParams
import app.wallet.transactioninfo2.TransactionInfoSupport
import app.transaction2.TransactionState
import app.transaction2.TransactionStateStore
import app.transaction3.TransactionInfoMapper
import app.transaction3.TransactionInfoVM
import app.transaction3.TransactionInfoView2

/**
 * Interactor for logic related to the [TransactionInfoView2].
 * Implements all the logic related to the component
 */
@Suppress("LongParameterList")
class TransactionInfoInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: TransactionStateStore,
    vmMapper: TransactionInfoMapper,
    private val presenter: TransactionInfoView2,
    private val listener: TransactionInfoListener,
    private val analytics: TransactionInfoSupport,
    params: TransactionInfoParams,
) : BaseStateVMInteractorV2<TransactionInfoParams, TransactionState, TransactionInfoVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Assigned from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: TransactionInfoMarker

    /**
     * The base setup runs first, then each event stream gets its own coroutine, because each
     * collection suspends while it runs and would block any handler placed after it in the same
     * coroutine.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch { DismissRequestsHandler().invoke() }

        launch { OkClicksHandler().invoke() }

        launch { CallSupportClicksHandler().invoke() }
    }

    inner class CallSupportClicksHandler {
        /**
         * On each support click, the analytics event is recorded before the listener is notified.
         */
        suspend fun invoke() = presenter.callSupportClicks().collectSafeForeground {
            analytics.callSupport()
            listener.onContactCustomerCare()
        }
    }

    inner class DismissRequestsHandler {
        suspend fun invoke() = presenter.detachRequests().collectSafeForeground {
            listener.dismiss()
        }
    }

    inner class OkClicksHandler {
        suspend fun invoke() = presenter.okClicks().collectSafeForeground {
            listener.dismiss()
        }
    }
}
