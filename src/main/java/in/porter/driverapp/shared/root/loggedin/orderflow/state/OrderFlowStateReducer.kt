/*
 * Holds OrderFlowState in a StateStore and derives an OrderState for an order's current waypoint
 * from the Order and the vicinity data. Each public update method hands a copy-based patch to
 * updateState. Most of them go through updateAndCacheState, which also saves the result with
 * OrderCacheManager, while updateCanContinueWithPod and updateMideTiaStatus only change the
 * in-memory state. updateOrder passes the new order to getStateFromOrder, which picks one of three
 * resolvers from the vicinity state; every resolver ends in resolveStartOrMiddleState or
 * toOrderStatus. The timestamp setters only act on VicinityInfoV2 and return other vicinity states
 * unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.MideTiaStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityAbsent
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityUnknown
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import orderflow.waypoints.getFare
import orderflow.waypoints.getNextWaypoint

/**
 * stateDispatcher goes straight to StateStore, and initOrderFlowState is only used to seed
 * initState; orderCacheManager is the one dependency kept as a field.
 */
class OrderFlowStateReducer(
        stateDispatcher: CoroutineDispatcher,
        initOrderFlowState: OrderFlowState,
    private val orderCacheManager: OrderCacheManager,
    ) : StateStore<OrderFlowState>(
        stateDispatcher
) {
    /**
     * The state the store starts from, taken as given by the constructor; nothing here reads it
     * from the cache.
     */
    override val initState: OrderFlowState = initOrderFlowState


    // Helper functions for state resolution
    private fun resolveStateForWaypoint(
        order: Order,
        waypoint: EvbeNia,
        fare: Fare?
    ): OrderState = when (waypoint.type) {
        // For a START waypoint the order's sub status chooses between the arrival screen and the
        // status-driven state. The when lists ARRIVED_AT_PICKUP, ARRIVED_AT_DROP and null, so
        // adding a SubStatus constant forces a new branch here.
        EvbeNia.WaypointType.START -> {
            when (order.subStatus) {
                Order.SubStatus.ARRIVED_AT_PICKUP -> {
                    resolveStartOrMiddleState(waypoint, order)
                }
                // No sub status yet means pickup arrival has not been recorded, so the pickup
                // arrival state is shown whatever the waypoint status is.
                null -> {
                    OrderState.WaypointProgress.ArrivedAtPickupWaypoint(
                        waypoint = waypoint
                    )
                }
                // error throws IllegalStateException, so a START waypoint paired with a drop sub
                // status stops the whole state update.
                Order.SubStatus.ARRIVED_AT_DROP -> {
                    error("ARRIVED_AT_DROP status not supported for Start Waypoint")
                }
            }
        }

        // MIDDLE waypoints ignore the sub status entirely and go by waypoint status alone.
        EvbeNia.WaypointType.MIDDLE -> {
            resolveStartOrMiddleState(waypoint, order)
        }

        // For END, a pickup sub status still maps to the drop arrival state, while null and
        // ARRIVED_AT_DROP both fall through to the END status mapping.
        EvbeNia.WaypointType.END -> {
            when (order.subStatus) {
                Order.SubStatus.ARRIVED_AT_PICKUP -> {
                    OrderState.WaypointProgress.ArrivedAtDropWaypoint(
                        waypoint = waypoint
                    )
                }
                null -> {
                    toOrderStatus(waypoint, fare)
                }
                Order.SubStatus.ARRIVED_AT_DROP -> {
                    toOrderStatus(waypoint, fare)
                }
            }
        }
    }

    /**
     * Same shape as resolveStateForWaypoint, but arrival is read from the waypoint's own
     * arrivedTimestamp instead of the order's sub status. For example, an arrivedTimestamp of 0 or
     * null gives the matching ArrivedAt state, and 5000 switches to the status-based state.
     */
    private fun resolveStateWithArrival(
        order: Order,
        waypoint: EvbeNia,
        fare: Fare?
    ): OrderState = when (waypoint.type) {
        EvbeNia.WaypointType.START -> {
            if(waypoint.arrivedTimestamp.hasArrivedTimestamp()) {
                resolveStartOrMiddleState(waypoint, order)
            } else {
                OrderState.WaypointProgress.ArrivedAtPickupWaypoint(
                    waypoint = waypoint
                )
            }
        }

        // Unlike resolveStateForWaypoint, a MIDDLE waypoint here can show
        // ArrivedAtMidWaypointState before its arrival is stamped.
        EvbeNia.WaypointType.MIDDLE -> {
            if(waypoint.arrivedTimestamp.hasArrivedTimestamp()) {
                resolveStartOrMiddleState(waypoint, order)
            } else {
                OrderState.WaypointProgress.ArrivedAtMidWaypointState(
                    waypoint = waypoint
                )
            }
        }

        EvbeNia.WaypointType.END -> {
            if(waypoint.arrivedTimestamp.hasArrivedTimestamp()) {
                toOrderStatus(waypoint, fare)
            } else {
                OrderState.WaypointProgress.ArrivedAtDropWaypoint(
                    waypoint = waypoint
                )
            }
        }
    }


    /**
     * Maps the status of an END waypoint to a state. Only the five completed-waypoint states carry
     * the fare, so a NOT_STARTED or LIVE END waypoint drops any fare passed in. The when covers
     * all seven statuses, so a new status constant must be added here.
     */
    private fun toOrderStatus(
        waypoint: EvbeNia,
        fare: Fare?
    ): OrderState = when (waypoint.status) {
        EvbeNia.Status.NOT_STARTED,
        EvbeNia.Status.LIVE -> OrderState.WaypointProgress.GoingToWaypoint(
            waypoint = waypoint
        )

        EvbeNia.Status.SIGNATURE -> OrderState.CompletedWaypointState.CollectFinalSignature(
            waypoint = waypoint,
            fare = fare
        )

        EvbeNia.Status.ACKNOWLEDGEMENT -> OrderState.CompletedWaypointState.CollectFinalAcknowledgement(
            waypoint = waypoint,
            fare = fare
        )

        EvbeNia.Status.COMPLETED -> OrderState.CompletedWaypointState.CollectRating(
            waypoint = waypoint,
            fare = fare
        )

        EvbeNia.Status.UPLOAD_DELIVERY_NOTE -> OrderState.CompletedWaypointState.ZallaTra(
            waypoint = waypoint,
            fare = fare
        )

        EvbeNia.Status.PAYMENT -> OrderState.CompletedWaypointState.CollectPayment(
            waypoint = waypoint,
            fare = fare
        )
    }

    /**
     * Status mapping for START and MIDDLE waypoints. It never returns a completed-waypoint state,
     * and the narrower WaypointProgress return type enforces that.
     */
    private fun resolveStartOrMiddleState(
        waypoint: EvbeNia,
        order: Order,
    ): OrderState.WaypointProgress = when (waypoint.status) {
        EvbeNia.Status.NOT_STARTED,
        EvbeNia.Status.LIVE -> OrderState.WaypointProgress.GoingToWaypoint(
            waypoint = waypoint)

        EvbeNia.Status.SIGNATURE -> OrderState.WaypointProgress.CollectSignature(
            waypoint = waypoint)

        EvbeNia.Status.ACKNOWLEDGEMENT -> OrderState.WaypointProgress.CollectAcknowledgement(
            waypoint = waypoint)

        // A completed START or MIDDLE waypoint is shown as heading to the following waypoint
        // rather than as finished.
        EvbeNia.Status.COMPLETED -> {
            // The !! throws NullPointerException when getNextWaypoint returns null, so this branch
            // relies on a later waypoint existing in the order.
            val nextWaypoint = order.getNextWaypoint(waypoint)!!
            OrderState.WaypointProgress.GoingToWaypoint(
                waypoint = nextWaypoint)
        }
        // Neither UPLOAD_DELIVERY_NOTE nor PAYMENT is accepted for any START or MIDDLE waypoint,
        // and both branches throw.
        EvbeNia.Status.UPLOAD_DELIVERY_NOTE -> {
            throw IllegalArgumentException("Upload Delivery Note not supported for Start Waypoint")
        }
        EvbeNia.Status.PAYMENT -> {
            throw IllegalArgumentException("PAYMENT status not supported for Start Waypoint")
        }
    }

    /**
     * Used when there is no vicinity data. It reads neither the sub status nor arrival timestamps,
     * so it never yields an ArrivedAt state.
     */
    private fun getCurrentWaypointState(
        order: Order,
        fare: Fare?
    ): OrderState {
        // Indexing assumes currentWaypointIndex lies within waypoints. An index outside the list
        // throws instead of producing a state.
        val currentWaypoint = order.waypointInfo.waypoints[order.waypointInfo.currentWaypointIndex]
        return when (currentWaypoint.type) {
            EvbeNia.WaypointType.START -> {
                resolveStartOrMiddleState(currentWaypoint, order)
            }
            EvbeNia.WaypointType.MIDDLE -> {
                resolveStartOrMiddleState(currentWaypoint, order)
            }
            EvbeNia.WaypointType.END -> {
                toOrderStatus(currentWaypoint, fare)
            }
        }
    }


    /**
     * Treats null, 0 and negative values as not arrived. Only a strictly positive timestamp
     * counts.
     */
    private fun Long?.hasArrivedTimestamp(): Boolean {
        return this != null && this > 0
    }


    /**
     * Applies the patch first and then saves the state updateState returned, so the cache holds
     * the same value the caller gets back. If saving throws, the in-memory state is already
     * changed and the exception reaches the caller.
     */
    private suspend fun updateAndCacheState(patch: (OrderFlowState) -> OrderFlowState): OrderFlowState {
        val newState = updateState { patch(it) }
        orderCacheManager.saveOrderFlowState(newState)
        return newState
    }

    // Public update methods
    suspend fun updateCanContinueWithPod(canContinueWithPod: Boolean): OrderFlowState {
        // Uses updateState directly, so orderCacheManager is not called for this flag.
        return updateState { state: OrderFlowState ->
            state.copy(canContinueWithPod = canContinueWithPod)
        }
    }

    /**
     * Also bypasses updateAndCacheState, like updateCanContinueWithPod.
     */
    suspend fun updateMideTiaStatus(showMideTiaAccepted: MideTiaStatus): OrderFlowState {
        return updateState { state: OrderFlowState ->
            state.copy(mideTiaStatus = showMideTiaAccepted)
        }
    }

    suspend fun updateIsOrderTrusted(isOrderTrusted: Boolean): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            state.copy(isOrderTrusted = isOrderTrusted)
        }
    }

    /**
     * The time is written only when vicinityInfo is VicinityInfoV2. Any other vicinity state is
     * returned unchanged but is still saved, because the call goes through updateAndCacheState.
     */
    suspend fun updateMarkArrivedDropTime(markArrivedDropTime: Long): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                arrivedAtDrop = vic.waitingTimeAppConfigs.arrivedAtDrop.copy(
                                    markArrivedDropTime = markArrivedDropTime
                                )
                            )
                        )
                    )
                else -> state
            }
        }
    }

    /**
     * Same VicinityInfoV2-only rule as the drop time, writing arrivedAtPickup instead. A second
     * call overwrites the earlier time.
     */
    suspend fun updateMarkArrivedPickupTime(markArrivedPickupTime: Long): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                arrivedAtPickup = vic.waitingTimeAppConfigs.arrivedAtPickup.copy(
                                    markArrivedPickupTime = markArrivedPickupTime
                                )
                            )
                        )
                    )
                else -> state
            }
        }
    }

    /**
     * Appends instead of replacing, and duplicates are kept. For example, entry times [100, 250]
     * plus 400 become [100, 250, 400], and a null list plus 400 becomes [400].
     */
    suspend fun updateMidWaypointEntryTime(midWaypointEntryTime: Long): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                arrivedAtMidWaypoint = vic.waitingTimeAppConfigs.arrivedAtMidWaypoint.copy(
                                    midWaypointEntryTimes = vic.waitingTimeAppConfigs.arrivedAtMidWaypoint.midWaypointEntryTimes
                                        ?.plus(midWaypointEntryTime)
                                        ?: listOf(midWaypointEntryTime)
                                )
                            )
                        )
                    )
                else -> state
            }
        }
    }

    /**
     * Appends to midWaypoint.midWaypointExitTimes, while entry times are kept under
     * arrivedAtMidWaypoint. A null list starts as a single-item list.
     */
    suspend fun updateMidWaypointExitTime(midWaypointExitTime: Long): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                midWaypoint = vic.waitingTimeAppConfigs.midWaypoint.copy(
                                    midWaypointExitTimes = vic.waitingTimeAppConfigs.midWaypoint.midWaypointExitTimes
                                        ?.plus(midWaypointExitTime)
                                        ?: listOf(midWaypointExitTime)
                                )
                            )
                        )
                    )
                else -> state
            }
        }
    }

    /**
     * Replaces the order and recomputes orderState in the same patch. It uses the vicinity already
     * in state and the fare that getFare pulls from the current orderState, so updateVicinityInfo
     * has to run first if the new vicinity should shape this result.
     */
    suspend fun updateOrder(order: Order): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            state.copy(
                order = order,
                orderState = getStateFromOrder(
                    vicinityInfo = state.vicinityInfo,
                    order = order,
                    fare = state.orderState.getFare()
                )
            )
        }
    }

    /**
     * Stores the request as given, with no derived state recomputed.
     */
    suspend fun updateStartTripRequest(request: StartTripRequest): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            state.copy(startTripRequest = request)
        }
    }

    /**
     * Sets startTrip.tripStartedTime on VicinityInfoV2 only. Other vicinity states are passed
     * through unchanged.
     */
    suspend fun updateStartTripTime(tripStartedTime: Long): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                startTrip = vic.waitingTimeAppConfigs.startTrip.copy(
                                    tripStartedTime = tripStartedTime
                                )
                            )
                        )
                    )
                else -> state
            }
        }
    }

    /**
     * Only swaps the vicinity; orderState is not recomputed until the next updateOrder.
     */
    suspend fun updateVicinityInfo(vicinityInfo: VicinityState): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            state.copy(vicinityInfo = vicinityInfo)
        }
    }

    /**
     * The when lists every OrderState subtype, so adding a new state forces a decision here about
     * whether it takes the fare.
     */
    suspend fun updateFare(fare: Fare): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            // Only the completed-waypoint states carry a fare; waypoint progress states stay as they are
            val newState = when (val prevState = state.orderState) {
                is OrderState.WaypointProgress.ArrivedAtPickupWaypoint,
                is OrderState.WaypointProgress.ArrivedAtMidWaypointState,
                is OrderState.WaypointProgress.CollectAcknowledgement -> {
                    // Progress states have no fare field, so the new fare is dropped for them.
                    prevState
                }

                is OrderState.CompletedWaypointState.CollectFinalAcknowledgement -> {
                    prevState.copy(fare = fare)
                }

                is OrderState.WaypointProgress.ArrivedAtDropWaypoint,
                is OrderState.WaypointProgress.CollectSignature -> {
                    prevState
                }

                is OrderState.CompletedWaypointState.CollectFinalSignature -> {
                    prevState.copy(fare = fare)
                }

                is OrderState.CompletedWaypointState.CollectPayment -> {
                    prevState.copy(fare = fare)
                }

                is OrderState.CompletedWaypointState.CollectRating -> {
                    prevState.copy(fare = fare)
                }

                is OrderState.WaypointProgress.GoingToWaypoint -> {
                    prevState
                }

                is OrderState.CompletedWaypointState.ZallaTra -> {
                    prevState.copy(fare = fare)
                }

                is OrderState.CompletedWaypointState.WrapUpOrder -> {
                    // WrapUpOrder is never produced by the resolvers here, but it still takes the
                    // fare if it was set through updateOrderState.
                    prevState.copy(fare = fare)
                }
            }

            // Only orderState changes, and order keeps the value set by updateOrder.
            state.copy(orderState = newState)
        }
    }


    /**
     * Sets the state as given, bypassing the resolvers, so states such as WrapUpOrder can only
     * come in through here.
     */
    suspend fun updateOrderState(orderState: OrderState): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            state.copy(orderState = orderState)
        }
    }

    /**
     * Overwrites all five VicinityInfoV2 timestamps at once, and null arguments clear stored
     * values. This differs from the single-value setters, which append to the mid-waypoint lists
     * instead of replacing them.
     */
    suspend fun updateAllWaitingTimeV2Timestamps(
        markArrivedPickupTime: Long?,
        tripStartedTime: Long?,
        markArrivedDropTime: Long?,
        midWaypointEntryTimes: List<Long>?,
        midWaypointExitTimes: List<Long>?,
    ): OrderFlowState {
        return updateAndCacheState { state: OrderFlowState ->
            when (val vic = state.vicinityInfo) {
                is VicinityInfoV2 ->
                    state.copy(
                        vicinityInfo = vic.copy(
                            waitingTimeAppConfigs = vic.waitingTimeAppConfigs.copy(
                                arrivedAtPickup = vic.waitingTimeAppConfigs.arrivedAtPickup.copy(
                                    markArrivedPickupTime = markArrivedPickupTime
                                ),
                                startTrip = vic.waitingTimeAppConfigs.startTrip.copy(
                                    tripStartedTime = tripStartedTime
                                ),
                                arrivedAtDrop = vic.waitingTimeAppConfigs.arrivedAtDrop.copy(
                                    markArrivedDropTime = markArrivedDropTime
                                ),
                                arrivedAtMidWaypoint = vic.waitingTimeAppConfigs.arrivedAtMidWaypoint.copy(
                                    midWaypointEntryTimes = midWaypointEntryTimes,
                                ),
                                midWaypoint = vic.waitingTimeAppConfigs.midWaypoint.copy(
                                    midWaypointExitTimes = midWaypointExitTimes
                                )
                            )
                        )
                    )

                else -> state
            }
        }
    }

    /**
     * Public entry used by updateOrder that picks a resolver from the vicinity state.
     */
    fun getStateFromOrder(vicinityInfo: VicinityState, order: Order, fare: Fare?): OrderState {
        // Read here for the VicinityInfo branches, while getCurrentWaypointState indexes the same
        // list again itself.
        val currentWaypoint = order.waypointInfo.waypoints[order.waypointInfo.currentWaypointIndex]

        return when (vicinityInfo) {
            VicinityUnknown, VicinityAbsent -> {
                // When vicinity is unknown or absent, use waypoint status only
                getCurrentWaypointState(order = order, fare = fare)
            }
            is VicinityInfo -> {
                // With a mid-waypoint radius, arrival timestamps decide the state; otherwise the order's sub status does
                if (vicinityInfo.vicinityMidWaypointRadius == null) {
                    // No mid-waypoint radius means resolveStateForWaypoint, driven by the order's
                    // sub status.
                    resolveStateForWaypoint(order = order, waypoint = currentWaypoint, fare = fare)
                } else {
                    // Any non-null radius, even zero, selects resolveStateWithArrival, driven by
                    // the waypoint's arrivedTimestamp.
                    resolveStateWithArrival(order = order, waypoint = currentWaypoint, fare = fare)
                }
            }
        }
    }
}
