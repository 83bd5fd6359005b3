package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.orderflow.OrderFlowParams
import app.orderflow.data.OrderFlowApi
import app.orderflow.usecase.WaypointDistanceChecker
import app.ui6.FullScreenLoader
import cancellation.container.CancellationContainerListener
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getFare

class OrderFlowInteractor(
    private val analytics: InteractorCoroutineExceptionHandler,
    private val orderStateUpdater: OrderFlowStateReducer,
    private val flowConfig: OrderFlowParams,
    private val waypointDistanceChecker: WaypointDistanceChecker,
    private val loader: FullScreenLoader,
    private val orderService: OrderFlowApi,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    override fun onViewCreated(viewModel: OrderFlowVM) {
        super.onViewCreated(viewModel)
        // Init runs in a coroutine, so view creation does not wait for the vicinity fetch.
        launch { Init().invoke() }
    }

    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.cancelOrderNotificationStream,
                handler = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onDismiss() {
            dismissCancellationFlow()
        }

        /**
         * A cancellation failure is handled the same as a dismissal.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            launch(block = CancellationContainerCompleteCoroutine(isMideTia, this@OrderFlowInteractor))
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            // Unlike the notification streams, this stream is collected with the background
            // variant.
            collectSafeBackground(
                stream = flowConfig.mideTiaAcceptedStream,
                MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.endTripNotificationStream,
                handler = EndTripNotificationCoroutine(this@OrderFlowInteractor)
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                stream = notificationStreams.fareUpdateNotificationStream,
                handler = FareUpdateNotifier(this@OrderFlowInteractor),
            )
        }
    }

    inner class GetVicinityInfo {
        suspend operator fun invoke() {
            // Any fetch failure is reported to the background handler and becomes VicinityAbsent,
            // so the flow continues instead of failing.
            val vicinityState: OrderFlowState.OrderState.VicinityState = try {
                loader.showWhile {
                    fetchVicinityInfo()
                }
            } catch (e: Exception) {
                analytics.backgroundExceptionHandler.handleException(coroutineContext, e)
                OrderFlowState.OrderState.VicinityState.VicinityAbsent
            }

            // The order state is rebuilt only when vicinity info was actually obtained;
            // VicinityAbsent keeps the existing order state.
            orderStateUpdater.updateVicinityInfo(vicinityState)
            if (vicinityState is OrderFlowState.OrderState.VicinityState.VicinityInfo) {
                if (vicinityState is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2) {
                    // Only intermediate stops are kept, dropping the first (pickup) and last
                    // (drop) waypoint. With 5 waypoints this is indices 1 to 3, so 3 stops. With 2
                    // or fewer waypoints there are no stops and this is null.
                    val waypoints =
                        if (currState.order.waypointInfo.waypoints.size > 2) currState.order.waypointInfo.waypoints.subList(
                            1,
                            currState.order.waypointInfo.waypoints.size - 1
                        )
                        else null
                    // first() and last() throw if the waypoint list is empty. Stop timestamp lists
                    // are null rather than empty when no stop has a timestamp yet.
                    orderStateUpdater.updateAllWaitingTimeV2Timestamps(
                        startToPickupArrived = currState.order.waypointInfo.waypoints.first().arrivedTimestamp,
                        startToPickupExited = currState.order.waypointInfo.waypoints.first().exitTimestamp,
                        pickupToDropArrived = currState.order.waypointInfo.waypoints.last().arrivedTimestamp,
                        stopsArrivedWaypoints = waypoints?.mapNotNull { it.arrivedTimestamp }
                            ?.takeIf { it.isNotEmpty() },
                        stopsExitedWaypoints = waypoints?.mapNotNull { it.exitTimestamp }
                            ?.takeIf { it.isNotEmpty() },
                    )
                }
                // The fare is read from the order state that is about to be replaced, so it
                // carries over into the new state.
                val newState = orderStateUpdater.getStateFromOrder(
                    vicinityInfo = vicinityState,
                    order = currState.order,
                    fare = currState.orderState.getFare()
                )
                orderStateUpdater.updateOrderState(newState)
            }
            // State observers start whether or not the vicinity fetch succeeded.
            launch {
                OrderStateStreamHandler().invoke()
            }
        }

        private suspend fun fetchVicinityInfo() =
            orderService.fetchVicinityInfo(
                orderId = currState.order.id,
                driverUUID = flowConfig.driverUuid
            ).toDM()
    }

    inner class Init {
        suspend operator fun invoke() {
            router.attachTripDetails(
                buildWaypointDrawerParams(
                    order = currState.order,
                    currentWaypoint = currState.orderState.waypoint
                ),
                TripDetailsListener()
            )
            // Vicinity info is fetched only while still unknown; otherwise observers start right
            // away.
            when (currState.vicinityInfo) {
                is OrderFlowState.OrderState.VicinityState.VicinityUnknown -> GetVicinityInfo().invoke()
                else -> OrderStateStreamHandler().invoke()
            }
        }
    }

    inner class OrderStateStreamHandler {
        suspend operator fun invoke() {
            // Initial state is collected to completion behind the loader before any observer
            // subscribes, so the first emissions seen come from the initialized state.
            loader.showWhile { orderStateUpdater.initState().collect() }
            orderStateUpdater.state.onEach {
                // A reject-stop error shows a toast, and the CTA is still refreshed for that same
                // state below.
                if (it is OrderFlowState.OrderState.RejectStopError) {
                    action { vm.showOrderRejectStopToast(it.rejectData) }
                }
                action { vm.handleCtaState(it) }
            }.launchIn(this@OrderFlowInteractor)
            // Status changes carry no state of their own, so the CTA is redrawn from the current
            // order state.
            orderStateUpdater.status.onEach {
                action { vm.handleCtaState(currState.orderState) }
            }.launchIn(this@OrderFlowInteractor)

            // Every polyline emission attaches the polyline pickup again with a new listener.
            orderStateUpdater.currentPolyline.onEach {
                router.attachPolylinePickup(it, PolylinePickupListener())
            }.launchIn(this@OrderFlowInteractor)

            orderStateUpdater.rerouteState.onEach {
                action { this@OrderFlowInteractor.vm.updateRerouteState(it) }
            }.launchIn(this@OrderFlowInteractor)
        }
    }

    inner class TripDetailsListener :
        TripDetailsInteractor.MapsListener,
        TripDetailsInteractor.TripDetailsControllerListener {

        override fun onTransformToDetailedTripDetail() {
            vm.onTripDetailTransformed()
        }

        override fun onTransformToDetailedTripDetailEnd() {
            vm.onTripDetailCollapsed()
        }

        override fun cancelOrder() {
            router.attachCancelOrder(
                buildCancellationParam(),
                this@OrderFlowInteractor.CancellationListener()
            )
        }

        override fun reportIssue() {
            action { vm.navigateToReportIssue() }
        }

        override fun onRequestTicket() {
            router.detachTripDetails()
        }
    }

    inner class PolylinePickupListener : PolylinePickupInteractor.Listener {
        override fun onPolylineRequested(
            destination: LatLng,
            start: LatLng,
            startName: String?,
            destinationName: String?,
            encodedPoly: String
        ) {
            // Navigation starts from a straight two-point line between start and destination.
            // Missing names fall back to fixed labels.
            router.attachNavigationOrderFlow(
                flowConfig.polylinePickupNavigationProvider(
                    NavigationListener(
                        interactor = this@OrderFlowInteractor,
                        start = start,
                        destination = destination,
                        initialPolyline = listOf(start.toPair(), destination.toPair()),
                        originName = startName ?: "source",
                        destinationName = destinationName ?: "destination"
                    )
                )
            )
        }
    }

    companion object : LoggerProvider
}
