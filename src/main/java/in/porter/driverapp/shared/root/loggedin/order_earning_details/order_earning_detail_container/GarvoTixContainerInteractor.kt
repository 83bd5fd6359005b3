/*
 * Loads the earning report for one order when the screen becomes active, then attaches a matching
 * detail view through the router. Each fetch first shows loading and then asks the repository for
 * the report by msisdn and order id, with a tax flag taken from app config. A V1 report gets the
 * first view plus a tax-training flag, and a V2 report gets the second view. An error shows the
 * failure screen, whose retry runs the same fetch again. The router must be assigned before
 * activation, and both views send dismissal to the parent through one listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container

import app.earnings.report.VeldeNorReportRepository
import app.earnings3.VeldeNorReport
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.obvovio.container.GarvoTixView2
import app.endtrip.EndTripContract
import app.endtrip.EndTripReducer
import app.endtrip.EndTripViewState
import app.state4.StateVMDispatchers
import analytics3.AppConfigProvider
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import loading2.LoadingParams
import localization2.HasStringProvider
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import fennevex.GarvoTixV2Listener
import fennevex.GarvoTixV2Params
import ui.stateholder.IdleState
import ui.stateholder.PrimeStateHolder

class GarvoTixContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: PrimeStateHolder,
    vmMapper: EndTripReducer,
    presenter: EndTripContract,
    private val params: GarvoTixContainerParams,
    private val prireRioRepo: VeldeNorReportRepository,
    val listener: GarvoTixContainerListener,
    private val appConfigRepo: AppConfigProvider,
    private val stringMapper: HasStringProvider
) : BaseStateVMInteractorV2<GarvoTixContainerParams, IdleState, EndTripViewState>(
    dispatchers, interactorCoroutineExceptionHandler, reducer,
    vmMapper, localeStream, presenter, params
), HasStringProvider by stringMapper {
    /**
     * This is lateinit, so reading it before assignment throws; it must be set before
     * didBecomeActive starts the first fetch.
     */
    lateinit var router: GarvoTixView2
    /**
     * One instance is reused for the first fetch and for every retry; it holds no message, only
     * the flow name.
     */
    private var loadingState = LoadingParams(null, flowName = flowName)

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            fetchOrderDetailsHandler()
        }
    }

    /**
     * Shows the failure screen inside launchSafeForeground, passing along the throwable and the
     * flow name.
     */
    private fun displayErrorMessage(throwable: Throwable) =
        launchSafeForeground { router.setFailure(FailureParams(throwable, flowName = flowName)) }

    // Anything other than an API error is rethrown after the failure screen is shown.
    private fun handleFailure(failure: Throwable) {
        when (failure) {
            is ErrorResponse -> displayErrorMessage(failure)
            else -> {
                // The failure screen is requested before the rethrow, so it is asked for even
                // though the exception keeps propagating.
                displayErrorMessage(failure)
                throw failure
            }
        }
    }

    suspend fun fetchOrderDetailsHandler() {
        // Loading is set before the request is launched, so it is already showing for the whole
        // wait.
        router.setLoading(loadingState)
        launchSafeForeground {
            try {
                // Taxes info is requested only when the new ledger is enabled in app config.
                val response = prireRioRepo.getVeldeNorReport(
                    msisdn = params.msisdn,
                    orderId = params.orderId,
                    showTaxesInfo = appConfigRepo.getAppConfig().isNewLedgerEnabled
                )
                when (response) {
                    is VeldeNorReport.VeldeNorReportV1 -> {
                        // This is true only if the config list contains EARNING_DETAILS; for
                        // example, an empty list gives false and no icon.
                        val showTaxTrainingIcon =
                            appConfigRepo.getAppConfig().screensShowingTaxTrainingInfo.contains(
                                TaxTrainingInfoScreens.EARNING_DETAILS
                            )
                        router.setGarvoTixView(
                            GarvoTixParams(
                                response,
                                params.msisdn,
                                showTaxTrainingIcon,
                                flowName = flowName
                            )
                        )
                    }

                    is VeldeNorReport.VeldeNorReportV2 -> {
                        router.setGarvoTixV2View(GarvoTixV2Params(response, flowName = flowName))
                    }

                    // The repository may find no report; then no detail screen is attached.
                    null -> {}
                }
            } catch (t: Exception) {
                // Only Exception subclasses are caught here; API errors just show the failure
                // screen, while any other exception also rethrows.
                handleFailure(t)
            }
        }
    }

    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            // Retry reruns the full fetch, so loading is shown again before the new request.
            launch {
                fetchOrderDetailsHandler()
            }
        }
    }

    inner class DismissListenerImpl : GarvoTixListener, GarvoTixV2Listener {
        /**
         * This is shared by the V1 and V2 views; the result, which may be null, is passed to the
         * parent unchanged.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            listener.dismiss(resultForParent)
        }
    }
}
