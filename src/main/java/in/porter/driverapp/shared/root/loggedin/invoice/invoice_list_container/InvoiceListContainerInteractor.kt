/*
 * Loads a driver's invoices for one year and switches the container's router between a loading
 * view, a failure view and the invoice list view. On activation it fetches invoices for the
 * constructor's currentYear. Year changes from the list view store the year in the reducer and
 * then refetch, and retry after a failure refetches the reducer's stored year. GetInvoiceList sets
 * loading, reads the app user, calls the repo and attaches the list, or shows failure and
 * rethrows. The router is lateinit and must be assigned before any of these paths run.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container

import dradator.DradaTorFeature
import dradator.DradaTorMapper
import dradator.DradaTorModel
import app.invoice.list.InvoiceListContainer
import app.invoice.list.InvoiceListContainerState
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import failure.FailureListener
import failure.FailureParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import invoicelist.container.InvoiceListContainerListener
import invoicelist.container.InvoiceListContainerParams
import invoicelist.container.InvoiceListContainerRouter
import app.invoicelist.InvoiceListDependency
import app.invoicelist.InvoiceListListener
import app.invoicelist.InvoiceListParams
import app.invoice.InvoiceList
import invoice.api.InvoiceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading2.LoadingParams
import root.config.TeldeNia as GetAppUser

class InvoiceListContainerInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val listener: InvoiceListContainerListener,
    private val reducer: InvoiceListContainer,
    private val getAppUser: GetAppUser,
    private val repo: InvoiceApi,
    private val currentYear: Int,
    localeStream: Flow<Locale>,
    params: InvoiceListContainerParams,
    vmMapper: DradaTorMapper,
    presenter: DradaTorFeature,
) : BaseStateVMInteractorV2<InvoiceListContainerParams, InvoiceListContainerState, DradaTorModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    /**
     * Retry reads the year from reducer state rather than capturing one, so it repeats whichever
     * year onYearChanged last stored.
     */
    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            launchSafeForeground {
                GetInvoiceList()(reducer.currState.selectedYear)
            }
        }
    }

    /**
     * Tags the failure with this interactor's flowName before handing it to the router.
     */
    private suspend fun showFailure(throwable: Throwable) {
        router.setFailure(
            FailureParams(
                throwable = throwable,
                flowName = flowName
            )
        )
    }

    /**
     * Accessing this before it is assigned throws, which would break both activation and every
     * fetch path.
     */
    lateinit var router: InvoiceListContainerRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            // The first load uses the injected currentYear, not reducer.currState.selectedYear.
            GetInvoiceList()(currentYear)
        }
    }

    /**
     * Holds no state, so a fresh instance per call is harmless.
     */
    inner class GetInvoiceList {
        suspend operator fun invoke(year: Int) {
            router.setLoading(
                LoadingParams(
                    null,
                    flowName = flowName
                )
            )
            try {
                val user = getAppUser.invoke()
                val invoiceList = repo.getInvoiceList(
                    user.msisdn(),
                    year,
                    user.uuid
                )
                attachInvoiceList(invoiceList)
            } catch (e: Exception) {
                showFailure(e)
                // After the failure view is shown, the exception still propagates to the launching
                // coroutine.
                throw e
            }
        }

        /**
         * Each attach creates a new InvoiceListListenerImpl and calls getAppUser again for the
         * list params.
         */
        private suspend fun attachInvoiceList(invoiceList: InvoiceList) {
            router.attachInvoiceListView(
                InvoiceListDependency(
                    listener = InvoiceListListenerImpl(),
                    params = InvoiceListParams(
                        invoiceList = invoiceList,
                        appUser = getAppUser(),
                        flowName = flowName
                    )
                )
            )
        }
    }

    inner class InvoiceListListenerImpl : InvoiceListListener {
        override fun onYearChanged(year: Int) {
            launch {
                // Storing the year first means a later retry refetches this year rather than an
                // older one.
                reducer.updateSelectedYear(year)
                GetInvoiceList()(year)
            }
        }

        override fun onDismiss() {
            listener.onDismiss()
        }
    }
}
