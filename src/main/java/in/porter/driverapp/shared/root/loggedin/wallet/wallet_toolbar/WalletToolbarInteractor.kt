/*
 * Connects the wallet toolbar's view events to navigation. Once active, it runs two coroutines.
 * One passes back taps to the parent listener. The other handles invoice taps: it records the tap
 * time, hides the notification nudge through the reducer, and attaches one of two invoice screens,
 * chosen by a feature flag. The router must be assigned before any invoice tap arrives, and each
 * attached screen gets a listener that detaches it again.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import invoicelist.container.InvoiceListContainerDependency
import invoicelist.container.InvoiceListContainerListener
import invoicelist.container.InvoiceListContainerParams
import invoices6.InvoicesDependency
import invoices6.InvoicesListener
import invoices6.InvoicesParams
import wallet.toolbar.WalletInvoiceClicksRepository
import wallet.toolbar.WalletInvoicesHost as WalletInvoicesRouter
import wallet.toolbar.WalletToolbarListener
import wallet.toolbar.WalletToolbarParams
import wallet.toolbar2.WalletToolbarViewModel as WalletToolbarReducer
import wallet.toolbar2.WalletToolbarState2 as WalletToolbarState
import wallet.toolbar3.WalletToolbarMapper
import wallet.toolbar3.WalletToolbarView2 as WalletToolbarView
import wallet.toolbar3.WalletToolbarVM
import app.analytics.earnings.EarningsAnalytics as InvoicesAnalytics
import root.config.FeatureFlags2 as FeatureFlagManager
import coroutine.action.SuspendAction
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WalletToolbarInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: WalletToolbarReducer,
    vmMapper: WalletToolbarMapper,
    private val presenter: WalletToolbarView,
    private val listener: WalletToolbarListener,
    params: WalletToolbarParams,
    private val invoiceClicksDataRepository: WalletInvoiceClicksRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val invoicesAnalytics: InvoicesAnalytics,
    private val driverId: SuspendAction<String>,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<WalletToolbarParams, WalletToolbarState, WalletToolbarVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {
    /**
     * Must be set before an invoice tap or dismiss is handled, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: WalletInvoicesRouter

    /**
     * Base setup runs first, then each collector gets its own coroutine, because collecting a flow
     * suspends until it ends and would otherwise block the other.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            BackClicksHandler()()
        }
        launch {
            InvoicesClicksHandler()()
        }
    }

    private inner class BackClicksHandler {
        suspend operator fun invoke() {
            presenter.backClicks().collectSafeBackground {
                listener.onBackClick()
            }
        }
    }

    private inner class InvoicesClicksHandler {
        suspend operator fun invoke() {
            presenter.invoiceClicks().collectSafeBackground {
                invoiceClicksDataRepository.saveInvoiceClickedTime()
                reducer.hideNotificationNudge()
                // With the flag off, the invoice list container opens. With it on, an analytics
                // event carrying the driver id is sent first, and then the invoices screen opens.
                // Saving the tap time and hiding the nudge happen in both cases.
                if (!featureFlagManager.isTurkeyInvoiceEnabled())
                    showInvoiceListContainer()
                else {
                    invoicesAnalytics.invoiceButtonClicked(driverId())
                    showInvoices()
                }
            }
        }
    }

    internal suspend fun showInvoiceListContainer() {
        router.attachInvoiceListContainer(
            InvoiceListContainerDependency(
                listener = InvoiceListContainerListenerImpl(),
                params = InvoiceListContainerParams(flowName),
            ),
        )
    }

    /**
     * onDismiss is not a suspending function, so the detach runs in a new coroutine of this
     * interactor.
     */
    private inner class InvoiceListContainerListenerImpl : InvoiceListContainerListener {
        override fun onDismiss() {
            launch {
                router.detachInvoiceListContainer()
            }
        }
    }

    internal suspend fun showInvoices() {
        router.attachInvoices(
            InvoicesDependency(
                listener = InvoicesBackClickListener(),
                InvoicesParams(),
            ),
        )
    }

    /**
     * This callback suspends, so it can detach directly without launching a coroutine.
     */
    private inner class InvoicesBackClickListener : InvoicesListener {
        override suspend fun onBackClick() {
            router.detachInvoices()
        }
    }
}
