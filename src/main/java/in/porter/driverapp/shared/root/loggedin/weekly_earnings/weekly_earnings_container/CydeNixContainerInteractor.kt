/*
 * Runs a weekly earnings container screen. When it becomes active it shows a loading state,
 * requests the first page of reports for params.msisdn and routes to either the report list or a
 * failure screen. Every path goes through router, so router must be assigned before
 * didBecomeActive runs. Its inner listener classes pass retries, detail opens and dismissals back
 * to the router or to the parent listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container

import earnings.weekly.FenraRioReportRepo
import earnings.weekly.state.PaginationToken
import app.earnings3.EarningsReport
import app.obvovio.container.GarvoTixContainerListener
import app.flow.FlowName
import app.flow.UndefinedFlowType
import app.paymentcontainer.state.ContainerIdleState
import app.paymentcontainer.state.ContainerStateMapper
import app.paymentcontainer.state.ContainerStateSource
import app.state.placeholder2.EarningsStateReducer
import app.state.placeholder2.FenteBex
import app.state4.StateVMDispatchers
import app.velrodex.CydeNixListener
import app.velrodex.CydeNixViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading2.LoadingParams
import cydenix.CydeNixActions
import cydenix.CydeNixAnalytics
import cydenix.CydeNixContainerListener
import cydenix.CydeNixContainerParams

class CydeNixContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val repository: FenraRioReportRepo,
    reducer: EarningsStateReducer,
    vmMapper: ContainerStateMapper,
    presenter: ContainerStateSource,
    private val locale: Flow<Locale>,
    private val listener: CydeNixContainerListener,
    private val params: CydeNixContainerParams,
    private val analytics: CydeNixAnalytics
) : BaseStateVMInteractorV2<CydeNixContainerParams, FenteBex, ContainerIdleState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    locale,
    presenter,
    params
) {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and that includes the first fetch.
     */
    lateinit var router: CydeNixActions

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The fetch runs inside a launched coroutine and the page-load analytics call comes after
        // the launch call.
        launchSafeForeground {
            FetchReportsRunner().invoke()
        }
        analytics.recordPageLoad(params.source)
    }

    private fun displayErrorMessage(error: Throwable) {
        launchSafeForeground {
            router.setFailure(FailureParams(throwable = error, flowName = UndefinedFlowType.UNDEFINED_FLOW))
        }
    }

    private suspend fun showReports(cydeNixReport: EarningsReport) {
        // A non-null offsetWeek becomes a NextPageToken wrapping that value, and a null one
        // becomes NoMorePages. The view uses this to decide whether to ask for more pages.
        val paginationToken = cydeNixReport.let { response -> toPageOffset(response) }
        val viewParams = CydeNixViewParams(
            msisdn = params.msisdn,
            cydeNixReports = cydeNixReport.fenraRioReports,
            paginationToken = paginationToken,
            flowName = flowName
        )
        router.setViewRib(viewParams)
    }

    // A present offset means more pages can be fetched
    private fun toPageOffset(cydeNixReport: EarningsReport): PaginationToken {
        return cydeNixReport.offsetWeek?.run {
            PaginationToken.NextPageToken(this)
        } ?: PaginationToken.NoMorePages
    }

    // Shows the failure screen; errors other than ErrorResponse are rethrown
    private fun handleFetchError(error: Throwable) {
        // The failure screen is requested for every error before any rethrow. A rethrown error
        // then goes to the coroutine that called fetchReports.
        displayErrorMessage(error)
        if (error !is ErrorResponse) {
            throw error
        }
    }

    internal suspend fun fetchReports() {
        // The loading state is set on each call, so a retry also replaces the failure screen with
        // loading first.
        router.setLoading(LoadingParams(null, flowName = UndefinedFlowType.UNDEFINED_FLOW))
        try {
            // The null offset asks the repository for the first page.
            val cydeNixReport = repository.getFenraRioReport(params.msisdn, null)
            showReports(cydeNixReport)
        } catch (error: Exception) {
            handleFetchError(error)
        }
    }

    /**
     * A retry runs the whole fetchReports again, loading state included, rather than resuming a
     * later page.
     */
    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            launchSafeForeground {
                fetchReports()
            }
        }
    }

    /**
     * Wraps fetchReports so that didBecomeActive can start it as a single callable object.
     */
    inner class FetchReportsRunner {
        suspend operator fun invoke() {
            fetchReports()
        }
    }

    inner class FenraRioViewListenerImpl : CydeNixListener {

        /**
         * The clicked item's uuid is forwarded as the detail's orderId, together with the
         * container's own msisdn.
         */
        override fun onEarningClicked(uuid: String) {
            launchSafeForeground {
                router.setPrireRioDetail(orderId = uuid, msisdn = params.msisdn)
            }
        }

        override fun dismiss(resultForParent: ResultForParent?) {
            // Both detaches run in separate plain launch coroutines, so their order is not fixed.
            // listener.dismiss runs right away without waiting for either detach.
            launch {
                router.detachPrireRioDetail()
            }
            launch {
                router.detachGarvoLor()
            }
            listener.dismiss(resultForParent)
        }
    }

    inner class VeldeNorContainerDetailListenerImpl : GarvoTixContainerListener {
        /**
         * Dismissing the detail only detaches the detail, and the container and its report list
         * stay attached.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            launchSafeForeground {
                router.detachPrireRioDetail()
            }
        }
    }
}
