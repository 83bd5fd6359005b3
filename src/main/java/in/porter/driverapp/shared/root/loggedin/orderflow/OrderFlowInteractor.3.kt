package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.shared.model.AppFlow
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import deliverynote.DeliveryNoteRepo
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import flowdependency.FlowDependency
import app.ui6.FullScreenLoader
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.ClearOrderData
import app.orderflow.usecase.OrderStateSource
import valdalio.ThankYouEffect
import app.ui2.UiActions
import cylelia.CyleLiaBottomSheetDependency
import cylelia.CyleLiaBottomSheetParams
import orderflow.presentation.OrderFlowVM

/**
 * State starts from the reducer's default and work runs on Dispatchers.Main.immediate.
 */
class OrderFlowInteractor(
    flowConfig: OrderFlowParams,
    analytics: OrderFlowEventTracker,
    private val u: OrderFlowStateReducer,
    private val mideTiaHandler: OrderFlowListener,
    private val toaster: UiActions,
    private val analyticsTracker: ThankYouEffect,
    private val notificationStreams: OrderNotificationSource,
    private val arrivalChecker: OrderStateSource,
    private val loader: FullScreenLoader,
    private val clearOrderData: ClearOrderData,
    private val flowDependency: FlowDependency,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(
    c = Dispatchers.Main.immediate,
    flowConfig = flowConfig,
    initState = u.default(),
    flowAnalytics = analytics,
) {
    /**
     * Interactor Collectors
     */
    inner class FareUpdateCollector {
        suspend operator fun invoke() = collectSafeForeground(stream = notificationStreams.fareUpdateNotificationStream) {
            updateFareChange(order = it.order, fare = it.fare, waypoint = it.evbeNia)
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() =
            flowConfig.mideTiaAcceptedStream.collectSafeBackground { handleMideTiaAccepted(it) }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // onComplete is not suspending, so the handling runs in a coroutine on this
            // interactor's scope.
            launch { handleCancellationComplete(isMideTia = isMideTia) }
        }
    }

    /**
     * Interactor Collectors
     */
    inner class CancelOrderCollector {
        suspend operator fun invoke() = collectSafeForeground(stream = notificationStreams.cancelOrderNotificationStream) {
            handleCancelOrderNotification(orderId = it.order.id)
        }
    }
}
