/*
 * Assembles an IxdaTiaV2Interactor from the caller's services plus objects it builds itself: a
 * state reducer, a view-model mapper with localized strings, an accept-trip HTTP service and an
 * analytics recorder. The dependency's params feed several places: the reducer and the interactor
 * get them whole, while analytics gets the order, sent timestamp and overlay flag pulled out by
 * destructuring. The dependency's listener goes straight to the interactor. Each build call
 * creates its own dispatchers and coroutine scope rather than reusing any from an earlier call.
 */
package app.acceptorder

import ixdatia.analytics.AcceptOrderAnalytics
import ixdatia.vm.IxdaTiaV2VMMapper
import ixdatia.vm.IxdaTiaV2View
import cydevio.IxdaTiaV2StateReducer
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.connectivity3.ConnectivityMonitor
import io.ktor.client.HttpClient
import app.localization2.LocalizationRepository
import app.session2.ChatInfoRepo
import app.state4.DispatcherFactory
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.view.IxdaTiaV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import orderflow.CartReader
import orders.notification.OrderNotificationSource
import order.AcceptTripHttpService
import tracking.OrderEventLogger

class IxdaTiaV2Factory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: IxdaTiaV2Dependency,
        presenter: IxdaTiaV2View,
        httpClient: HttpClient,
        responsibleRinger: PrioritizedTask,
        orderNotificationsRepo: OrderNotificationSource,
        stringsRepo: LocalizationRepository,
        chatInfoRepo: ChatInfoRepo,
        porterAlvotiaEventManager: OrderEventLogger,
        eventRecorder: EventRecorder2,
        cartReader: CartReader,
        connectivityListener: ConnectivityMonitor,
        rootPrefs: UserPrefsWrapper,
        appConfigRepo: AppConfigProvider,
    ): IxdaTiaV2Interactor {
        // Positional destructuring takes the first three Params fields, so their declaration order
        // in IxdaTiaV2Params matters.
        val (order, notificationSentTs, overlayFlow) = dependency.params
        // The reducer uses only the state dispatcher; the whole set goes to the interactor.
        val dispatchers =
            DispatcherFactory.createStateVMInteractorDispatcher()
        // A new scope on the IO dispatcher for each build, given only to the view-model mapper.
        val scope = CoroutineScope(Dispatchers.IO)
        val reducer = IxdaTiaV2StateReducer(
            dispatchers.stateDispatcher,
            dependency.params
        )

        // Strings are looked up under the accept_order_flow_v2 screen key and typed as
        // IxdaTiaV2Strings.
        val strings =
            stringsRepo.getScreenStrings<IxdaTiaV2Strings>("accept_order_flow_v2")
        val ixdaTiaV2VMMapper = IxdaTiaV2VMMapper(strings, scope)
        // Built with the shared JsonHolder.json configuration rather than its own.
        val http = AcceptTripHttpService(httpClient, json = JsonHolder.json)
        val listener = dependency.listener
        // Analytics gets only the three destructured fields plus the recorder, not the full
        // params.
        val analytics = AcceptOrderAnalytics(
            eventRecorder = eventRecorder,
            details = order,
            sentTs = notificationSentTs,
            overlayFlow = overlayFlow
        )

        // The parameter after orderNotificationsRepo keeps its default value
        return IxdaTiaV2Interactor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            ixdaTiaV2VMMapper,
            reducer,
            presenter,
            listener,
            dependency.params,
            http,
            responsibleRinger,
            chatInfoRepo,
            orderNotificationsRepo,
            porterAlvotiaEventManager = porterAlvotiaEventManager,
            analytics = analytics,
            cartReader = cartReader,
            connectivityListener = connectivityListener,
            rootPrefs = rootPrefs,
            appConfigRepo = appConfigRepo
        )
    }
}
