/*
 * Drives a schedule-order detail screen. When the interactor becomes active it launches one
 * coroutine per handler, and most of them collect a tap stream from the presenter and pass each
 * event to a handler function or continuation object. Results come back as state updates through
 * reducer and as callbacks on dependency.listener, which ends or redirects the flow. The workflow
 * in dependency.params decides which paths apply, such as the deallocation check and the CTA
 * enable timer. Analytics are recorded when the screen becomes visible, when the CTA is enabled,
 * on go-to-pickup and on detach.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderErrorResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import com.soywiz.klock.DateTime
import app.state4.StateVMDispatchers
import app.common.recordException
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import scheduleorder4.GalbeLioDependency
import scheduleorder4.GalbeLioMarker
import scheduleorder4.GalbeLioParams
import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.ralvatix.model.ScheduleOrder
import booking.order.TrimmedOrderDetails
import scheduleorder3.GalbeLioRepo
import app.scheduleorder.GalbeLioState
import app.scheduleorder.GalbeLioStore
import app.order.viewmodel.GalbeLioVM
import app.order.viewmodel.GalbeLioVMMapper
import app.order.viewmodel.ScheduleOrderView
import app.order.viewmodel.WaypointVM
import app.ui2.UiActions

class GalbeLioInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: GalbeLioStore,
    internal val vmMapper: GalbeLioVMMapper,
    private val presenter: ScheduleOrderView,
    internal val dependency: GalbeLioDependency,
    internal val uiUtility: UiActions,
    internal val scheduleOrderAnalytics: ScheduleOrderAnalytics,
    private val galbeLioRepo: GalbeLioRepo,
) : BaseStateVMInteractor<GalbeLioParams, GalbeLioState, GalbeLioVM>(
    dispatchers = dispatchers,
    reducer = reducer,
    exceptionHandler = interactorCoroutineExceptionHandler,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params,
) {

    /**
     * Set from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException, and nothing in this file reads it.
     */
    lateinit var router: GalbeLioMarker

    internal fun detachListener() = dependency.listener.detach(false)

    /**
     * Classifies a waypoint by its position in currState.orderWaypoints and returns the enum name.
     * The checks run in order, so with three waypoints index 0 gives START, 1 gives MIDDLE and 2
     * gives END, and a single waypoint at index 0 is START rather than END.
     */
    internal fun getWaypointType(waypointIndex: Int): String {
        return when {
            waypointIndex == 0 -> WaypointVM.WaypointType.START
            waypointIndex == currState.orderWaypoints.size - 1 -> WaypointVM.WaypointType.END
            else -> WaypointVM.WaypointType.MIDDLE
        }.name
    }

    /**
     * Calls super first, then starts each handler in its own coroutine so all the streams are
     * collected at the same time and a handler that never completes does not block the others. The
     * visibility event is recorded right after the launches, without waiting for any handler.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { OrderDeAllocationStatusHandler().invoke() }
        launch { PrimaryActionButtonHandler().invoke() }
        launch { PrimaryActionButtonEnableHandler().invoke() }
        launch { CallCustomerHandler().invoke() }
        launch { NavigateButtonHandler().invoke() }
        launch { ExpandTripDetailsHandler().invoke() }
        launch { ExpandRalvaTixHandler().invoke() }
        launch { ExpandWaypointHandler().invoke() }
        launch { BackClickHandler().invoke() }
        launch { CancelButtonHandler().invoke() }
        launch { DismissDeAllocationHandler().invoke() }
        launch { PopUpNegativeHandler().invoke() }
        launch { PopUpPositiveHandler().invoke() }
        launch { DeAllocationRenderedHandler().invoke() }

        scheduleOrderAnalytics.recordScheduleOrderDetailsVisible(dependency.params.workFlow)
    }

    /**
     * Does what detachListener does and also records a back-click analytics event for the current
     * workflow.
     */
    fun detach() {
        detachListener()
        scheduleOrderAnalytics.recordBackClicked(dependency.params.workFlow)
    }

    private inner class PrimaryActionButtonEnableHandler {
        /**
         * Runs StartCtaButtonTimerContinuation for the same timestamp through
         * launchSafeBackground, alongside the wait that invoke does itself.
         */
        private suspend fun launchEnableDelay(enableAfterTs: Long) {
            launchSafeBackground {
                StartCtaButtonTimerContinuation(enableAfterTs, this@GalbeLioInteractor)()
            }
        }

        suspend operator fun invoke() {
            // Only the two bottom-sheet workflows can carry an enable time; JalmeLorTabs and a
            // missing acceptanceConfig both give null.
            val enableAfterTs = when (val orderState = dependency.params.workFlow) {
                is ScheduleOrderWorkFlow.AcceptBottomSheet -> {
                    orderState.order.acceptanceConfig?.enableAfterTs
                }
                is ScheduleOrderWorkFlow.GoToTripBottomSheet -> {
                    orderState.order.acceptanceConfig?.enableAfterTs
                }
                is ScheduleOrderWorkFlow.JalmeLorTabs -> null
            }

            // No enable time configured, so the button is enabled right away
            if (enableAfterTs == null) {
                reducer.updatePrimaryActionButtonState(true)
                return
            }

            launchEnableDelay(enableAfterTs)

            // Time left until the enable timestamp, in epoch milliseconds on both sides. Example:
            // with enableAfterTs equal to now plus 5000 the wait is 5000 ms; a timestamp already
            // passed gives a negative value, and delay then returns at once.
            val millis =
                enableAfterTs - DateTime.now().unixMillisLong

            delay(millis)

            // The button is enabled and the CTA recorded as visible only after the wait, so the
            // analytics event matches the moment the button turns on.
            reducer.updatePrimaryActionButtonState(true)
            scheduleOrderAnalytics.recordScheduleOrderCtaVisible(dependency.params.workFlow)
        }
    }

    private inner class OrderDeAllocationStatusHandler {

        /**
         * Only the GoToTripBottomSheet workflow has its deallocation status fetched; for other
         * workflows the state is left as it is.
         */
        suspend operator fun invoke() {
            try {
                (dependency.params.workFlow as? ScheduleOrderWorkFlow.GoToTripBottomSheet)?.let {
                    val scheduleOrderId = it.order.scheduleOrderId
                    logger().info(
                        null,
                        emptyMap(),
                        { "Getting schedule order id : $scheduleOrderId" },
                        "GalbeLioInteractor",
                    )
                    val orderStatusResponse =
                        dependency.params.acceptedScheduleOrderRepo.fetchOrderDeAllocationStatus(
                            scheduleOrderId,
                        )
                    // Stores whether the order may be deallocated; if any exception is thrown,
                    // this update is skipped and the error is recorded and logged instead.
                    reducer.updatedOrderCancellationStatus(orderStatusResponse.isDeallocationEligible)
                }
            } catch (e: Exception) {
                this@GalbeLioInteractor.recordException(e)
                logger().error(
                    message = { "Error fetching order de allocation status: ${e.message}" },
                    tag = "GalbeLioInteractor",
                )
            }
        }
    }

    internal inner class PrimaryActionButtonHandler {

        /**
         * Without a new order CRN the driver is sent to the OLC flow; with one, the order is
         * accepted under that CRN. The click is recorded in both cases.
         */
        internal fun goToPickup(orderState: ScheduleOrderWorkFlow.GoToTripBottomSheet) {
            if (orderState.order.newOrderCrn == null) {
                dependency.listener.onGoToOlcFlow()
            } else {
                dependency.listener.onAcceptOrder(orderState.order.newOrderCrn)
            }
            scheduleOrderAnalytics.recordGoToPickupButtonClicked(orderState)
        }

        suspend operator fun invoke() {
            collectSafeBackground(presenter.didTapPrimaryActionButton()) {
                // A fresh continuation is built for each tap and given both the interactor and
                // this handler, so its code has access to members such as goToPickup and
                // acceptScheduleOrder.
                PrimaryActionButtonContinuation(
                    this@GalbeLioInteractor,
                    this@PrimaryActionButtonHandler,
                )()
            }
        }

        suspend fun acceptScheduleOrder(scheduleOrder: TrimmedOrderDetails) {
            try {
                // skipGtp is true only for EXPRESS_OR_DRIVER_PICK orders. A non-blank CRN in the
                // response goes to onCrnGeneratedWhenGtpSkip, while a null or blank one is
                // reported as a plain acceptance.
                val orderCrnResp = galbeLioRepo.acceptOrder(
                    scheduleOrderId = scheduleOrder.scheduleOrderId,
                    skipGtp = scheduleOrder.isExpressOrDriverPick(),
                )
                if (!orderCrnResp.orderCrn.isNullOrBlank()) {
                    dependency.listener.onCrnGeneratedWhenGtpSkip(orderCrnResp.orderCrn)
                } else {
                    dependency.listener.onOrderAccepted()
                }
            } catch (e: Exception) {
                // Every exception from the accept call, typed or not, goes through
                // handleAcceptError.
                handleAcceptError(e)
            }
        }

        private fun TrimmedOrderDetails.isExpressOrDriverPick(): Boolean {
            return driverAssignmentType == ScheduleOrder.DriverAssignmentType.EXPRESS_OR_DRIVER_PICK
        }

        /**
         * Maps accept failures to listener calls. ALREADY_ACCEPTED, ACCEPT_TIME_NOT_REACHED and
         * INCORRECT_SCHEDULE_ORDER_STATUS pass the error to onNorvoLio, and SERVER_ERROR detaches
         * with false and shows no message.
         */
        private fun handleAcceptError(e: Exception) {
            if (e is AcceptScheduleOrderErrorResponse) {
                when (e.error) {
                    AcceptScheduleOrderErrorResponse.ErrorType.ALREADY_ACCEPTED,
                    AcceptScheduleOrderErrorResponse.ErrorType.ACCEPT_TIME_NOT_REACHED,
                    AcceptScheduleOrderErrorResponse.ErrorType.INCORRECT_SCHEDULE_ORDER_STATUS -> {
                        dependency.listener.onNorvoLio(e)
                    }
                    AcceptScheduleOrderErrorResponse.ErrorType.SERVER_ERROR -> {
                        dependency.listener.detach(false)
                    }
                    else -> {
                        // Any other typed error shows its message before detaching with true, the
                        // only place here that passes true; untyped exceptions detach with false.
                        uiUtility.showMessage(e.message)
                        dependency.listener.detach(true)
                    }
                }
            } else {
                dependency.listener.detach(false)
            }
        }
    }

    // Handlers
    inner class CallCustomerHandler {
        suspend operator fun invoke() {
            // collectSafeBackground runs the block once per emission, and the emitted value is
            // handed on to callCustomerButtonHandler.
            collectSafeBackground(
                presenter.didTapCallCustomerButton(),
            ) {
                callCustomerButtonHandler(it)
            }
        }
    }

    inner class NavigateButtonHandler {
        suspend operator fun invoke() {
            // As with calling the customer, each emitted value is passed on unchanged, here to
            // navigateButtonHandler.
            collectSafeBackground(
                presenter.didTapNavigateButton(),
            ) {
                navigateButtonHandler(it)
            }
        }
    }

    inner class ExpandTripDetailsHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.didTapExpandTripDetails()) {
                // A new continuation object is created per tap, so nothing held in it carries over
                // from one tap to the next.
                ExpandTripDetailsHandlerContinuation(this@GalbeLioInteractor)()
            }
        }
    }

    inner class ExpandRalvaTixHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.didTapExpandRalvaTixItemDetails()) {
                // The emitted value is ignored; each emission alone triggers
                // expandRalvaTixDetailsHandler.
                expandRalvaTixDetailsHandler()
            }
        }
    }

    inner class ExpandWaypointHandler {
        suspend operator fun invoke() {
            // Unlike the trip-details and back handlers, this one forwards the emitted value, so
            // expandGalviVioHandler gets the event's payload.
            collectSafeBackground(presenter.didTapExpandGalviVio()) {
                expandGalviVioHandler(it)
            }
        }
    }

    inner class BackClickHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.didTapBack()) {
                backTapHandler()
            }
        }
    }

    inner class CancelButtonHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.didTapCancelBtn()) {
                cancelTapHandler()
            }
        }
    }

    inner class DeAllocationRenderedHandler {
        suspend operator fun invoke() {
            // Reacts when the view reports that the deallocation UI has been drawn, not to a tap.
            collectSafeBackground(presenter.onDeAllocationUIRendered()) {
                deAllocationUIRenderedHandler()
            }
        }
    }

    inner class DismissDeAllocationHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.onDismissDeAllocation()) {
                dismissDeAllocationTapHandler()
            }
        }
    }

    inner class PopUpNegativeHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.onPopUpNegativeBtnClick()) {
                // This continuation gets the handler as well as the interactor, while
                // PopUpPositiveContinuation below gets only the interactor.
                DeallocateOrderNegativeContinuation(
                    this@GalbeLioInteractor,
                    this@PopUpNegativeHandler,
                )()
            }
        }
    }

    inner class PopUpPositiveHandler {
        suspend operator fun invoke() {
            collectSafeBackground(presenter.onPopUpPositiveBtnClick()) {
                // Built fresh for each positive pop-up click, with the interactor as its only
                // argument.
                PopUpPositiveContinuation(this@GalbeLioInteractor)()
            }
        }
    }

    companion object
}
