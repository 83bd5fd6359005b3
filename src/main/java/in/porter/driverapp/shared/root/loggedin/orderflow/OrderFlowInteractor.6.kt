package `in`.porter.driverapp.shared.root.loggedin.orderflow

import analytics14.AnalyticsTracker
import cancellation.container.CancellationContainerListener
import chat.domain.ChatInfo
import coroutine.CoroutineExceptionHandlers
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.launch
import app.ui6.FullScreenLoader
import logger.android.LoggerProvider
import app.orderflow.OrderFlowParams
import orderflow.presentation.OrderFlowVM
import app.session2.ChatInfoRepo
import app.ui2.UiActions
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.OrderStateSource

internal class OrderFlowInteractor(
    private val exceptionHandlers: CoroutineExceptionHandlers,
    private val orderStateUpdater: OrderFlowStateReducer,
    private val toaster: UiActions,
    private val listener: OrderFlowListener,
    private val loader: FullScreenLoader,
    private val arrivalChecker: OrderStateSource,
    private val analyticsTracker: AnalyticsTracker,
    private val chatInfoRepo: ChatInfoRepo,
    private val strings: OrderFlowStrings,
    private val remoteConfig: RemoteConfig,
    private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>() {
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            notificationStreams.cancelOrderNotificationStream.collectSafeForeground(
                CancelOrderNotificationHandlerCoroutine(receiver = this@OrderFlowInteractor),
            )
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            flowConfig.mideTiaAcceptedStream.collectSafeBackground(
                MideTiaAcceptedCoroutine(receiver = this@OrderFlowInteractor),
            )
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            notificationStreams.fareUpdateNotificationStream.collectSafeForeground(
                FareUpdateNotifier(receiver = this@OrderFlowInteractor),
            )
        }
    }

    private inner class CancellationListener : CancellationContainerListener {
        override fun onComplete(isMideTia: Boolean) {
            // The listener callback does not suspend, so completion work runs in a new coroutine.
            launch(
                block = CancellationContainerCompleteCoroutine(
                    receiver = this@OrderFlowInteractor,
                    isMideTia = isMideTia,
                ),
            )
        }
    }
}
