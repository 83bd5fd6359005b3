package app.tripdetails

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics14.AnalyticsTracker
import app.chat2.ChatInitiator
import app.location7.LocationRepo
import app.localization2.LocalizationRepository
import app.orderflow4.ActiveOrderMapper
import app.orderflow4.TripDetailsView2
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import uiutility.UiUtility
import app.ui6.FullScreenLoader
import telephony.CallPhone
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view.TripDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import notification.SendbirdNotificationSource
import orderflow.CartReader
import orders.notification.OrderNotificationSource
import strings2.StringProvider
import time.DateTimeUtility
import location.provider.OneTimeLatLongFetcher
import app.tripdetails2.TripDetailsInteractor2

/**
 * Builds the interactor together with its state interactor, order mapper and analytics wrapper.
 */
class TripDetailsInteractorFactory {
    /**
     * The tripDetailsAnalytics default is built from analytics, appConfigRepo, portLocationRepo
     * and eventRecorder. A default can only refer to parameters declared before it, so those four
     * must stay above it.
     */
    fun build(
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: TripDetailsView2,
        params: TripDetailsParams,
        analytics: AnalyticsTracker,
        callPhone: CallPhone,
        getTicketingUrl: StringProvider,
        uiUtility: UiUtility,
        listener: TripDetailsListener,
        initiateChat: ChatInitiator,
        fullScreenLoader: FullScreenLoader,
        mutableSendbirdNotificationRepo: SendbirdNotificationSource,
        isCancellationEnabledFromRemoteConfig: Boolean,
        contactCustomerSupport: SupportChat,
        velvaRexImpressionsRepo: VelvaRexImpressionsRepo,
        p2CCallingPopupsConfig: P2CCallingPopupsConfig,
        vehicleTypeFromAppConfig: String,
        countryRepo: CountryRepo,
        stringsRepo: LocalizationRepository,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        dateTimeUtility: DateTimeUtility,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider,
        portLocationRepo: LocationRepo,
        tripDetailsAnalytics: TripDetailsAnalytics = TripDetailsAnalytics(
            analytics = analytics,
            appConfigRepo = appConfigRepo,
            portLocationRepo = portLocationRepo,
            eventRecorder = eventRecorder
        ),
        cartReader: CartReader,
        orderNotificationsRepo: OrderNotificationSource
    ): TripDetailsInteractor {
        // This one strings object goes to both the mapper and the interactor, so both show the
        // same labels.
        val strings: TripDetailsStrings = stringsRepo.getScreenStrings(name = "trip_details")
        val taxTrainingInfo: TaxTrainingInfo = stringsRepo.getScreenStrings(name = "tax_training_info")
        // The state interactor runs on the state dispatcher and starts from the same params the
        // interactor gets.
        val stateInteractor = TripDetailsInteractor2(dispatchers.stateDispatcher, params)
        // p2CCallingPopupsConfig goes to both the mapper and the interactor, so both must see the
        // same config.
        val mapper = ActiveOrderMapper(
            strings = strings,
            taxTrainingInfo = taxTrainingInfo,
            countryRepo = countryRepo,
            isCancellationEnabledFromRemoteConfig = isCancellationEnabledFromRemoteConfig,
            p2CCallingPopupsConfig = p2CCallingPopupsConfig
        )
        // analytics here is the TripDetailsAnalytics wrapper, not the raw AnalyticsTracker passed
        // to build.
        return TripDetailsInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = mapper,
            stateInteractor = stateInteractor,
            presenter = presenter,
            params = params,
            callPhone = callPhone,
            getTicketingUrl = getTicketingUrl,
            uiUtility = uiUtility,
            analytics = tripDetailsAnalytics,
            listener = listener,
            initiateChat = initiateChat,
            fullScreenLoader = fullScreenLoader,
            mutableSendbirdNotificationRepo = mutableSendbirdNotificationRepo,
            contactCustomerSupport = contactCustomerSupport,
            velvaRexImpressionsRepo = velvaRexImpressionsRepo,
            p2CCallingPopupsConfig = p2CCallingPopupsConfig,
            vehicleTypeFromAppConfig = vehicleTypeFromAppConfig,
            countryRepo = countryRepo,
            strings = strings,
            oneTimeLatLongFetcher = oneTimeLatLongFetcher,
            dateTimeUtility = dateTimeUtility,
            cartReader = cartReader,
            orderNotificationsRepo = orderNotificationsRepo
        )
    }
}
