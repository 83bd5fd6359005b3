/*
 * On activation, this interactor decides whether to show a SynoLio waiting-time card or to detach
 * itself. A coroutine runs SynoLioGate, which goes on only when vicinityInfo is VicinityInfoV1 and
 * the order is heading to a START or END waypoint. SynoLioAttacher then picks the pickup card for
 * START or the drop card for END, and attaches SynoLio through router when that card is enabled.
 * Otherwise the gate calls the parent listener's detach.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix

import app.cancellation.state.CancellationInitState
import app.cancellation.state.CancellationStateViewModel
import app.quanonix.QuanoNixDependency
import app.quanonix.QuanoNixParent
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import synolio.SynoLioDependency
import synolio.SynoLioParams

class QuanoNixInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: CancellationStateViewModel,
    private val dependency: QuanoNixDependency
) : BaseStateInteractor<CancellationInitState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    dependency.params
) {

    /**
     * Runs only after SynoLioGate has passed, and reads both cards from the same vicinity info.
     */
    private inner class SynoLioAttacher {
        private fun toDependency(
            waitingTimeDisplayCardInfo: OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled
        ): SynoLioDependency {
            // flowName comes from the base interactor, so SynoLio reports under the same flow as
            // this interactor.
            val params = SynoLioParams(
                waitingTimeDisplayCardInfo.animationData,
                waitingTimeDisplayCardInfo.headerText,
                waitingTimeDisplayCardInfo.infoText,
                waitingTimeDisplayCardInfo.additionalInfoText,
                this@QuanoNixInteractor.flowName
            )

            return SynoLioDependency(SynoLioNoOpListener(), params)
        }

        suspend fun invoke() {
            // Unchecked cast: this is only reached through SynoLioGate, which has already
            // confirmed vicinityInfo is VicinityInfoV1, a VicinityEnabled subtype.
            val info =
                dependency.params.vicinityInfo as OrderFlowState.OrderState.VicinityState.VicinityInfo
            val waitingTimeDisplayCardInfo = info.pickupWaitingTimeDisplayCardInfo
            // If the waypoint is START but the pickup card is disabled, control reaches the else
            // branch, where isEnd() is false, so nothing attaches.
            if (isStart() && waitingTimeDisplayCardInfo is OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled) {
                router.attachSynoLio(toDependency(waitingTimeDisplayCardInfo))
            } else {
                val endPointDisplayCardInfo = info.dropWaitingTimeDisplayCardInfo
                // When neither branch matches, no child is attached and detach is not called.
                if (isEnd() && endPointDisplayCardInfo is OrderFlowState.WaitingTimeDisplayCard.WaitingTimeDisplayCardEnabled) {
                    router.attachSynoLio(toDependency(endPointDisplayCardInfo))
                }
            }
        }
    }

    private inner class SynoLioGate {
        /**
         * A waypoint type check alone is not enough, because the state must also be
         * GoingToWaypoint.
         */
        private fun isGoingToStartOrEnd(orderState: OrderFlowState.OrderState): Boolean {
            if (orderState is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint) {
                if (orderState.waypoint.type == EvbeNia.WaypointType.START || orderState.waypoint.type == EvbeNia.WaypointType.END) {
                    return true
                }
            }
            return false
        }

        suspend fun invoke() {
            if (dependency.params.vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV1
                && isGoingToStartOrEnd(dependency.params.orderState)
            ) {
                SynoLioAttacher().invoke()
            } else {
                // Reached for any other vicinity info or order state, including intermediate
                // waypoints.
                dependency.listener.detach()
            }
        }

    }

    /**
     * Must be assigned before didBecomeActive, because the launched gate may call
     * attachSynoLio on it.
     */
    lateinit var router: QuanoNixParent

    private fun isEnd() = dependency.params.orderState.waypoint.type == EvbeNia.WaypointType.END

    private fun isStart() = dependency.params.orderState.waypoint.type == EvbeNia.WaypointType.START

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The gate runs asynchronously after activation, so attachment happens some time after
        // this method returns.
        launch {
            SynoLioGate().invoke()
        }
    }

}
