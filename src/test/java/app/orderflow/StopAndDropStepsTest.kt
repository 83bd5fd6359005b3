package app.orderflow

import alertdialog.AlertDialogShower
import app.location.PorterLocation
import app.location7.LocationRepo
import kotlinx.coroutines.runBlocking
import analytics3.AppConfigProvider
import android.os.Looper
import app.delivery.callbacks.BooleanTeldeNia
import app.flow.UndefinedFlowType
import app.json.JsonFactory
import app.localization2.LocalizationRepository
import app.orderflow.data.OrderFlowApi
import app.orderflow.usecase.ClearOrderData
import app.orderflow.usecase.EncodedDriverLocationsSource
import app.orderflow.usecase.OrderStateSource
import app.orderflow.waypoint.EvbeNiaListener
import app.prefs5.UserPrefsFactory
import app.riskassessment.StartRiskAssessment
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import app.common.factory.OrderNotificationHub
import coroutine2.InteractorCoroutineExceptionHandler
import download.RequestLogger
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.HttpMethod
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import location.provider.OneTimeLatLongFetcher
import orderflow.CartReader
import orderdetails2.OrderDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.config.FeatureFlags2

/**
 * The order flow that the app's factory builds, on a trip at a stop (the trip itself, its stop and its drop, runs from
 * the start in RunTripTest).
 */
@RunWith(RobolectricTestRunner::class)
class StopAndDropStepsTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when {
                Flow::class.java.isAssignableFrom(m.returnType) -> emptyFlow<Any>()
                m.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val calls = CopyOnWriteArrayList<String>()
    private val screens = CopyOnWriteArrayList<Pair<OrderFlowState.OrderState, EvbeNiaListener>>()
    private val fare = TripJson.fare(450f, "trip_fare" to 450f)
    private val order = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59, arrivedTs = 1L),
        TripJson.waypoint(2, "MIDDLE", "LIVE", 12.95, 77.60), TripJson.waypoint(3, "END", "NOT_STARTED", 12.93, 77.62))
    private val stop = order.waypointInfo.waypoints[1]
    private val here = PorterLatLong(12.95, 77.60)

    private val backend = object : OrderFlowApi {
        override suspend fun fetchDriverOrderDetails() = error("not called")
        override suspend fun fetchVicinityInfo(orderCrn: String, driverUUID: String) = error("not called")
        override suspend fun arrivedAtPoint(request: ArrivedAtPointRequest) =
            ArrivedAtPointResponse(ArrivedAtPointResponse.MarkedStatusEnum.Marked, 1_000L)
                .also { calls += "arrived " + Regex("type=(\\w+)").find(request.toString())!!.groupValues[1] }
        override suspend fun startTrip(request: StartTripRequest) = error("not called")
        override suspend fun completeWaypoint(request: CompleteWaypointRequest) = CompleteWaypointResponse(7_000L).also { calls += "stop completed" }
        override suspend fun endTrip(request: EndTripRequest) = fare.also { calls += "trip ended" }
        override suspend fun endPartnerJob(request: EndJobRequest) = error("not called")
        override suspend fun fetchNewOrderDetails(newOrderDetailsRequest: NewOrderDetailsRequest) = error("not called")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; calls: $calls; errors: " + errors.joinToString { "$it at ${it.stackTrace.take(3)}" }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun build(locations: Flow<PorterLocation> = emptyFlow(), http: HttpClient = HttpClient(OkHttp),
                      hub: OrderNotificationHub = OrderNotificationHub()): OrderFlowInteractor {
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val prefs = UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "stop-and-drop-test"))
        val appConfig = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), "{}")
        val remoteConfig = JsonFactory().createJson(emptyList()).decodeFromString(
            RemoteConfig.serializer(), """{"http_client_config":"retrofit","location_config":{"items":[]}}""")
        val strings = OrderFlowStrings("No GPS", "No GPS", "No OTP", "Can't start", "End the trip?", "Changed", "Thanks",
            "Request failed", "Order #arg1 cancelled", "Next order", "Next order assigned", "Next order cancelled", "Continue")
        val initState = OrderFlowState(order, ArrivedAtMidWaypointState(stop), null,
            TripJson.vicinity(pickupRadius = 200, dropRadius = 200, stopRadius = 150), false, null, false)
        val cache = OrderCacheManager(prefs)
        return OrderFlowInteractorFactory().build(
            coroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            presenter = silent(),
            params = OrderFlowParams(order, "Ravi", "driver-1", false, false, false, null, MutableSharedFlow(), false,
                MutableSharedFlow(), initState, UndefinedFlowType.UNDEFINED_FLOW),
            listener = object : OrderFlowListener {},
            localeStream = flowOf(EnglishLocale),
            alertDialog = object : AlertDialogShower {
                override suspend fun show(params: alertdialog.AlertDialogParams) = true
            },
            uiUtility = silent(), analytics = silent(), rootPrefs = prefs,
            fullScreenLoader = object : FullScreenLoader {
                override fun show() = Unit
                override fun hide() = Unit
            },
            featureEncounterManager = silent(), platformDependency = silent(),
            porterLocationRepo = object : LocationRepo by silent<LocationRepo>() {
                override val locations = locations
            },
            getLocationAndUploadToTrackingService = object : OrderStateSource {
                override suspend fun invoke() = OrderStateSource.OrderStateUpdate.OrderStateNone
            },
            getEncodedDriverLocations = object : EncodedDriverLocationsSource {
                override suspend fun invoke() = "encoded-path"
            },
            showValdaLioAlert = silent(), orderNotificationsRepo = hub,
            retryFailedRequestLater = object : RequestLogger {
                override fun invoke(url: String, method: HttpMethod, requestBody: String) { calls += "queued $url" }
            },
            orderService = backend, chatInfoRepo = silent(), canBlockPartnerAtEndTrip = false, dateTimeUtility = silent(),
            deliveryNoteRepo = silent(),
            oneTimeLatLongFetcher = object : OneTimeLatLongFetcher {
                override suspend fun fetchCurrentLatLng() = here
            },
            platformNudgeManager = silent(),
            stringsRepo = object : LocalizationRepository by silent<LocalizationRepository>() {
                @Suppress("UNCHECKED_CAST")
                override fun <S> getScreenStrings(name: String): S = strings as S
            },
            httpClient = http, eventRecorder = silent(), remoteConfig = remoteConfig,
            appLifeCycleEventStream = silent(), responsibleRinger = silent(),
            appConfigRepo = object : AppConfigProvider {
                override fun getAppConfigStream() = flowOf(appConfig)
                override fun getAppConfig() = appConfig
            },
            isElviRexFeatureEnabled = object : BooleanTeldeNia {
                override suspend fun invoke() = false
            },
            featureFlagManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags2::class.java)) { _, _, _ -> false }
                as FeatureFlags2,
            porterAlvotiaEventManager = silent(), orderDestinationRepo = silent(),
            isIxdeTraEnabled = silent(),
            cartReader = object : CartReader {
                override suspend fun getObmeVex() = null
                override suspend fun getCurrentOrderDetails(): OrderDetails? = null
            },
            appLanguageRepository = silent(),
            startRiskAssessment = StartRiskAssessment(silent(), silent(), silent(), silent(), silent()),
            orderCacheManager = cache,
            clearOrderData = ClearOrderData(cache, silent(), silent()),
            dalbeRelRepo = silent(),
        ).also { interactor ->
            interactor.router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderFlowRouter::class.java)) { _, m, a ->
                if (m.name == "attachEvbeNia") {
                    screens += (a[0] as app.orderflow.waypoint.EvbeNiaParams).orderState to (a[1] as EvbeNiaListener)
                }
                if (m.returnType == Boolean::class.javaPrimitiveType) false else Unit
            } as OrderFlowRouter
        }
    }

    /**
     * The backend's cancellation of a chained order reaches the trip only for the driver's last chained
     * order (the one the app stored when he accepted it): the stream replays its latest cancellation, which may be
     * another order's; his own shows the "next order cancelled" status.
     */
    @Test
    fun onlyTheCancellationOfHisLastChainedOrderIsShown() {
        runBlocking {
            UserPrefsWrapper(UserPrefsFactory().build(RuntimeEnvironment.getApplication(), "stop-and-drop-test"))
                .writeStringSuspend(UserPrefKey.LastMideTiaId, "CRN50")
        }
        val hub = OrderNotificationHub()
        val interactor = build(hub = hub)
        interactor.didBecomeActive()
        val cancel = { id: String -> hub.updateCancelMideTiaNotification(CancelNotification(1L, "oms", 0L, id, "Cancelled", null, 1L, true)) }
        cancel("CRN49")
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end && interactor.reducer.currState.mideTiaStatus == null) Thread.sleep(10)
        assertEquals(null, interactor.reducer.currState.mideTiaStatus)
        cancel("CRN50")
        waitFor("the cancelled status") { interactor.reducer.currState.mideTiaStatus != null }
        assertEquals(OrderFlowState.MideTiaStatus(true, OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED),
            interactor.reducer.currState.mideTiaStatus)
        interactor.willResignActive()
    }
}
