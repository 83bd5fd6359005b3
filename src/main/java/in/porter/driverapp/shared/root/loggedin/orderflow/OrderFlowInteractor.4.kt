package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.location7.LocationRepo
import app.orderflow.OrderFlowEventTracker
import app.orderflow.OrderFlowParams
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.usecase.FetchUpdatedOrderDetails
import app.orderflow.usecase.OrderStateSource
import app.uiactions.ToastDuration
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import analytics14.AnalyticsTracker
import cancellation.container.CancellationContainerListener
import customersupport2.CustomerSupportListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.isZallaTraRequired
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import orders.notification.OrderNotificationSource
import orderflow.presentation.OrderFlowVM
import orderflow.waypoints.getNextWaypoint

internal class OrderFlowInteractor constructor(
  vm: OrderFlowVM,
  private val flowConfig: OrderFlowParams,
  private val fetchUpdatedOrderDetails: FetchUpdatedOrderDetails,
  private val orderStateUpdater: OrderFlowStateReducer,
  private val fetchCustomerProfileNumberUseCase: FetchCustomerProfileNumber,
  private val fetchCurrentEvbeNiaUseCase: FetchCurrentEvbeNia,
  private val suppressEmergencyUseCase: SuppressEmergencyUseCase,
  private val simulationModeDataSource: SimulationModeDataSource,
  private val vicinityUseCase: VicinityUseCase,
  private val arrivedAtPointUseCase: ArrivedAtPointUseCase,
  private val loader: FullScreenLoader,
  private val toaster: UiActions,
  private val flowType: OrderFlowOutputType,
  private val endTripUseCase: EndTripUseCase,
  private val routePublisher: RoutePublisher,
  private val waypointRepo: WaypointRepo,
  private val sheetStateChange: OrderFlowSheetStateChange,
  private val bodToEodConverter: BodToEodConverter,
  private val uploadMedia: UploadMedia,
  private val loaderTitleEmitter: OrderFlowLoaderTitleEmitter,
  private val analytics2: OrderFlowEventTracker,
  private val analytics: AnalyticsTracker,
  private val allocationSimForDebug: AllocationSimForDebug,
  private val tracker: DriverServicePresenceTracker,
  private val customerProfileNumberFetchAnalytics: CustomerProfileNumberFetchAnalytics,
  private val allocationAnalytics: AllocationAnalytics,
  private val cancellationUtil: CancellationUtil,
  private val generalAnalytics: GeneralAnalytics,
  private val notificationStreams: OrderNotificationSource,
  private val reassignSatisfactionSurveyAnalytics: ReassignSatisfactionSurveyAnalytics,
  private val userRepo: UserRepo,
  private val analyticsReporter: LocationRepo,
  private val backOfficeDataSource: BackOfficeDataSource,
  private val eodConfigUtil: EODConfigUtil,
  private val experimentUtil: ExperimentUtil,
  private val fareRepository: FareRepository,
  private val arrivalChecker: OrderStateSource,
  private val pickedUpExperimentProvider: PickedUpExperimentProvider,
  private val galleryRequestFactory: GalleryRequestFactory,
  private val userOnline: UserOnline
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(
  vm = vm,
  initialState = run {
    // The starting state is whatever the reducer holds when the interactor is built.
    orderStateUpdater.currState
  }
) {
  // Read once when the interactor is built and treated as false when the config leaves it unset.
  // Later config changes are not seen here.
  private val canBlockPartnerAtEndTrip =
    backOfficeDataSource.invoke().canBlockPartnerAtEndTrip ?: false
  private val strings: OrderFlowStrings = orderFlowStrings()

  private val endTripValidator = EndTripConfirmDialog(
    backofficeConfigProvider = backOfficeDataSource,
    eodConfigProvider = eodConfigUtil,
    vicinityUseCase = vicinityUseCase,
    orderStateProvider = orderStateUpdater
  )

  inner class FareUpdateCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        notificationStreams.fareUpdateNotificationStream,
        notifier = FareUpdateNotifier(this@OrderFlowInteractor)
      )
    }
  }

  inner class CancelOrderCollector {
    suspend operator fun invoke() {
      collectSafeForeground(
        notificationStreams.cancelOrderNotificationStream,
        notifier = CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor)
      )
    }
  }

  inner class MideTiaAcceptedCollector {
    suspend operator fun invoke() {
      collectSafeBackground(
        flowConfig.mideTiaAcceptedStream,
        notifier = MideTiaAcceptedCoroutine(this@OrderFlowInteractor)
      )
    }
  }
}
