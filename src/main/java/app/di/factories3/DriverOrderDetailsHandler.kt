package app.di.factories3

import com.soywiz.klock.seconds
import analytics5.AnalyticsTracker
import analytics5.Cart
import analytics6.AnalyticsEvent
import app.common.RecordingExceptionHandler
import app.data.order.OrderDetailsDao
import app.dispatchers.DispatcherProvider
import app.extensions.toOrderDetailsAM
import app.orderflow2.OrderAdvanceCheck
import app.platform.ErrorDialogHelper
import app.prefs4.AppState
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import app.session2.ChatInfoRepo
import app.orderflow.data.OrderFlowApi
import chat.domain.toDM
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.mainactivity.exceptions.MideTiaIdMismatchException
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import orderflow.waypoints.updateWaypointStatus
import java.io.IOException

/**
 * Every lateinit dependency below must be assigned before invoke runs, or the first access throws.
 */
class DriverOrderDetailsHandler(
    private val orderService: OrderFlowApi
) {
    lateinit var appState: AppState
    lateinit var mainApplication: MainApplication
    lateinit var mainActivity: MainActivity
    lateinit var cart: Cart
    lateinit var errorDialog: ErrorDialogHelper
    lateinit var orderRepository: OrderDetailsDao
    lateinit var analyticsManager: AnalyticsTracker
    lateinit var fullScreenLoader: FullScreenLoader
    lateinit var canCacheDriverOrderDetails: OrderAdvanceCheck
    lateinit var chatInfoRepo: ChatInfoRepo
    lateinit var rootPrefs: UserPrefsWrapper

    private suspend fun handleDriverOrderDetails(orderDetails: DriverOrderDetails) {
        withContext(DispatcherProvider.mainDispatcher) {
            // The loader is hidden before branching, so it is dismissed whether or not an order
            // exists.
            fullScreenLoader.hide()
        }
        if (orderDetails.order != null) {
            handleOrderPresent(orderDetails.toOrderDetailsAM(), orderDetails.chatInfo)
        } else {
            handleOrderAbsent()
        }
    }

    /**
     * Order matters: the cart is filled by cacheOrderInCart before showOrderFlow reads it with
     * get(), so the cart must already hold details by then, even when the advance check declines
     * to overwrite them.
     */
    private suspend fun handleOrderPresent(orderDetails: OrderDetailsAM, chatInfo: ChatInfoAM?) {
        mainApplication.setOnlineStatus(true)
        // cache into cart
        // attach home
        val orderDetailsUpdatedWithSurveyQuestions =
            orderDetails.withSurveyQuestionsInFare()

        val orderId = orderDetailsUpdatedWithSurveyQuestions.order.id
        saveChatInfo(orderId, chatInfo)
        orderRepository.saveOrderDetails(orderDetailsUpdatedWithSurveyQuestions.toDM())
        cacheOrderInCart(orderDetailsUpdatedWithSurveyQuestions)
        handleObmeVex(orderDetailsUpdatedWithSurveyQuestions)
        attachHomeAndShowOrder()
    }

    /**
     * When fareDetails is null, the result is still a Fare, with both fareV1 and fareV2 null.
     */
    private fun OrderDetailsAM.withSurveyQuestionsInFare() =
        copy(
            order = order.copy(
                brivoLixInfo = order.brivoLixInfo.copy(
                    fareDetails = Fare(
                        fareV1 = order.brivoLixInfo.fareDetails?.fareV1?.copy(
                            surveyQuestions = order.surveyQuestions
                        ),
                        fareV2 = order.brivoLixInfo.fareDetails?.fareV2?.brivoLix?.copy(
                            surveyQuestions = order.surveyQuestions
                        )?.let { FareV2(it) }
                    )
                )
            )
        )

    private suspend fun handleOrderAbsent() {
        withContext(DispatcherProvider.ioDispatcher) {
            cart.delete()
            mainActivity.attachHome()
        }
    }

    /**
     * Any exception from fetching or handling the order details, CancellationException included,
     * is caught here and routed to handleFailure. The onFailure callback reaches only this call's
     * failures, because retries call invoke without it.
     */
    suspend operator fun invoke(onFailure: ((Throwable) -> Unit)? = null) {
        kotlin.runCatching {
            withContext(DispatcherProvider.mainDispatcher) {
                fullScreenLoader.show()
            }
            val orderDetails = orderService.fetchDriverOrderDetails()
            handleDriverOrderDetails(orderDetails)
        }.onFailure {
            RecordingExceptionHandler(it)
            onFailure?.invoke(it)
            handleFailure(it)
        }
    }

    /**
     * A 4xx from the server means there is no order to show, so the cart is cleared and home
     * attached. Any other error shows a dialog and retries after retryDelayMillis, with no limit
     * on the number of retries. The loader is not hidden in that branch, and the next attempt
     * shows it again.
     */
    private suspend fun handleFailure(error: Throwable) {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.AppEvent.UncaughtExceptionEvent(error)
        )
        // Inclusive range, so both 400 and 499 count as client errors.
        val httpClientErr = 400..499
        if (error is ErrorResponse && error.status in httpClientErr) {
            withContext(DispatcherProvider.mainDispatcher) {
                fullScreenLoader.hide()
            }
            handleOrderAbsent()
        } else if (error is ParsingException && error.statusCode in httpClientErr) {
            // hide the loader and clear the order
            withContext(DispatcherProvider.mainDispatcher) {
                fullScreenLoader.hide()
            }
            handleOrderAbsent()
        } else {
            withContext(DispatcherProvider.mainDispatcher) {
                if (error is IOException) {
                    errorDialog.showCustomErrorDialog(logger, R.string.error_no_internet)
                } else {
                    errorDialog.showCustomErrorDialog(logger, R.string.error_something_went_wrong)
                }
            }
            retry()
        }
    }

    private suspend fun retry() {
        delay(retryDelayMillis)
        invoke()
    }

    private suspend fun saveChatInfo(orderId: String, chatInfo: ChatInfoAM?) {
        chatInfo?.toDM()?.let {
            chatInfoRepo.save(orderId, it)
        }
    }

    private suspend fun cacheOrderInCart(orderDetails: OrderDetailsAM) {
        val reopenedOrderDetails = orderDetails.reopenPaymentOrder()
        // The order id is only set when none is stored, so an existing id is never replaced here.
        if (appState.getOrderId().isBlank()) {
            appState.setOrderId(reopenedOrderDetails.order.id)
        }
        val oldOrderDetails = cart.getOrderDetailsOpt().map {
            it
        }.orElse(null)
        val liveOrderDetails = reopenedOrderDetails.markWaypointLive()
        // The check sees the order before markWaypointLive, but the cart stores the live-marked
        // copy. oldOrderDetails is null when the cart is empty.
        if (canCacheDriverOrderDetails.invoke(reopenedOrderDetails.toDM(), oldOrderDetails)) {
            cart.setOrderDetails(liveOrderDetails)
        }
    }

    private suspend fun showOrderFlow() {
        appState.setIsOrderShowing(true)
        mainActivity.setOrderEvent(
            HomeAcceptOrderAction.AttachOrder(
                cart.getOrderDetailsOpt().get()
            )
        )
    }

    private suspend fun attachHomeAndShowOrder() {
        mainActivity.attachHome()
        showOrderFlow()
    }

    /**
     * Nothing changes while a chained order is in the accept state. With no stored chained id, the
     * new one is stored, even if null, and persisted when non-null. A different non-null id is
     * only recorded as a mismatch and the stored id is kept. A null new id clears the chained
     * details from the cart but leaves the stored id.
     */
    private suspend fun handleObmeVex(orderDetails: OrderDetailsAM) {
        val isChainedInitFlow = appState.getMideTiaIdInAcceptState().isNullOrBlank().not() == true
        if (isChainedInitFlow) return
        val newMideTiaId = orderDetails.order.mideTiaInfo?.mideTiaId
        val oldMideTiaId = appState.getMideTiaId()
        if (oldMideTiaId.isNullOrBlank()) {
            appState.setMideTiaId(newMideTiaId)
            newMideTiaId?.let {
                rootPrefs.writeStringSuspend(UserPrefKey.LastMideTiaId, it)
            }
            return
        } else {
            if (newMideTiaId == oldMideTiaId) {
                return
            }
            if (newMideTiaId != null) {
                if (newMideTiaId != oldMideTiaId) {
                    // record the mismatch between the new and the stored chained order id
                    RecordingExceptionHandler(MideTiaIdMismatchException())
                }
                return
            }
            if (newMideTiaId == null) {
                cart.clearObmeVex()
            }
        }
    }

    // an ended order whose current waypoint still awaits payment is treated as live
    private fun OrderDetailsAM.reopenPaymentOrder(): OrderDetailsAM {
        // currentWaypointIndex must be a valid index into waypoints, or the lookup throws.
        val currentWaypointIndex = order.waypointInfo.currentWaypointIndex
        val newWayPoint: EvbeNia =
            order.waypointInfo.waypoints[currentWaypointIndex]
        return if (order.status == Order.OrderStatus.ENDED &&
            newWayPoint.status == EvbeNia.Status2.PAYMENT
        ) {
            copy(
                order = order.copy(
                    status = Order.OrderStatus.LIVE
                )
            )
        } else {
            this
        }
    }

    /**
     * Only NOT_STARTED moves to LIVE, for the order and for the current waypoint. For example, an
     * order at NOT_STARTED with waypoint 0 at NOT_STARTED becomes LIVE and LIVE, while an ENDED
     * order stays ENDED.
     */
    private fun OrderDetailsAM.markWaypointLive(): OrderDetailsAM {
        val currentWaypointIndex = order.waypointInfo.currentWaypointIndex
        val existingWayPoint: EvbeNia =
            order.waypointInfo.waypoints[currentWaypointIndex]
        val newStatus = if (order.status == Order.OrderStatus.NOT_STARTED) Order.OrderStatus.LIVE else order.status
        val newWayPointStatus = if (existingWayPoint.status == EvbeNia.Status2.NOT_STARTED) {
            EvbeNia.Status2.LIVE
        } else {
            existingWayPoint.status
        }

        val newWayPoints =
            order.waypointInfo.waypoints.updateWaypointStatus(currentWaypointIndex, newWayPointStatus)

        return copy(
            order = order.copy(
                waypointInfo = order.waypointInfo.copy(
                    waypoints = newWayPoints
                ),
                status = newStatus
            )
        )
    }

    companion object : LoggerProvider {
        /**
         * 15 seconds, i.e. 15000 ms.
         */
        private val retryDelayMillis: Long = 15.seconds.millisecondsLong
    }
}
