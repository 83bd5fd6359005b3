/*
 * Runs a trip details screen by starting one coroutine per incoming stream when it becomes active.
 * Order, fare, waypoint and chained order (mideTia) streams are written into the reducer
 * (`TripDetailsInteractor2`). Presenter taps are turned into phone calls, chat, support pages,
 * popups or listener callbacks. Handlers read the state snapshot `currState` at the moment each
 * event arrives, so they act on the latest reducer updates. A call to a waypoint contact can be
 * routed through one of two popups attached by `router`, so `router` has to be set before such a
 * tap is handled.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import telephony.CallPhone
import app.chat2.ChatInitiator
import app.either.Either2
import app.orderflow.rennevik.RenneVikDependency
import app.orderflow.rennevik.RenneVikListener
import app.orderflow.rennevik.RenneVikParams
import app.orderflow4.ActiveOrderMapper
import app.orderflow4.TripDetailsVM
import app.orderflow4.TripDetailsView2
import app.state4.StateVMDispatchers
import app.tripdetails.VelvaRexImpressionsRepo
import app.tripdetails.VelvaRexAttacher
import app.tripdetails.TripDetailsAnalytics
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.tripdetails2.TripDetailsInteractor2
import app.tripdetails2.TripDetailsState
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import country.CountryRepo
import devicecontrol.SupportChat
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view.TripDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import `in`.porter.kmputils.chat.data.models.ChatInitiateRequest
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import location.provider.OneTimeLatLongFetcher
import logger.android.logger
import notification.SendbirdNotificationHandler as MutableSendbirdNotificationRepo
import orderflow.CartReader
import orderflow.waypoints.getCustomMessageType
import orderflow.waypoints.getWaypointOrCustomerContactMobile
import orders.notification.OrderNotificationSource
import quarolin.QuaroLinDependency
import quarolin.QuaroLinListener
import quarolin.QuaroLinParams
import strings2.StringProvider
import app.online.marker.Sentinel as CustomerSupportEvent
import time.DateTimeUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The base class receives the reducer, mapper, presenter and locale stream. The same reducer and
 * presenter are kept as properties too, so that handlers can call reducer update methods and
 * subscribe to presenter tap streams directly.
 */
class TripDetailsInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val vmMapper: ActiveOrderMapper,
    internal val reducer: TripDetailsInteractor2,
    private val presenter: TripDetailsView2,
    private val params: TripDetailsParams,
    private val callPhone: CallPhone,
    private val getTicketingUrl: StringProvider,
    private val uiUtility: UiActions,
    internal val analytics: TripDetailsAnalytics,
    internal val listener: TripDetailsListener,
    private val initiateChat: ChatInitiator,
    private val fullScreenLoader: FullScreenLoader,
    private val mutableSendbirdNotificationRepo: MutableSendbirdNotificationRepo,
    private val contactCustomerSupport: SupportChat,
    private val velvaRexImpressionsRepo: VelvaRexImpressionsRepo,
    private val p2CCallingPopupsConfig: P2CCallingPopupsConfig,
    private val vehicleTypeFromAppConfig: String,
    private val countryRepo: CountryRepo,
    private val strings: TripDetailsStrings,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    private val dateTimeUtility: DateTimeUtility,
    private val cartReader: CartReader,
    internal val orderNotificationsRepo: OrderNotificationSource
) : BaseStateVMInteractorV2<TripDetailsParams, TripDetailsState, TripDetailsVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    // Must be assigned before any waypoint-call tap reaches a popup attach or a popup listener
    // fires. Reading it unassigned throws `UninitializedPropertyAccessException`.
    lateinit var router: VelvaRexAttacher

    // Each handler collects a stream that stays open, and `collect` suspends until the stream
    // ends. That is why each of the 17 handlers gets its own `launch`: calling them one after
    // another in a single coroutine would leave every handler after the first never started.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { TripDetailsScreenHandler()() }
        launch { OrderStreamHandler()() }
        launch { FareStreamHandler()() }
        launch { CloseTapHandler()() }
        launch { AddressTapHandler()() }
        launch { CallCustomerTapHandler()() }
        launch { CallWaypointContactTapHandler()() }
        launch { FareDetailsTapHandler()() }
        launch { CallCustomerSupportHandler()() }
        launch { ChatWithCustomerTapHandler()() }
        launch { SendbirdNotificationHandler()() }
        launch { CancellationTapHandler()() }
        launch { MideTiaAcceptedStreamHandler()() }
        launch { CancelMideTiaNotificationHandler()() }
        launch { CallChainedCustomerTapHandler()() }
        launch { CancelMideTiaTapHandler()() }
        launch { PartnerMideTiaCancellationHandler()() }
    }

    // Each fare value is passed to the reducer unchanged, in arrival order.
    inner class FareStreamHandler {
        suspend operator fun invoke() {
            params.fareStream.collect { fare ->
                reducer.updateFare(fare)
            }
        }
    }

    inner class OrderStreamHandler {
        suspend operator fun invoke() {
            params.orderStream.collect { order ->
                reducer.updateOrder(order)
            }
        }
    }

    // The screen-shown event is tracked once per activation, before the first waypoint value is
    // collected.
    inner class TripDetailsScreenHandler {
        suspend operator fun invoke() {
            analytics.trackTripDetailsScreenShown()
            params.currWaypointStream.collect { currWaypoint ->
                reducer.updateCurrWaypoint(currWaypoint)
            }
        }
    }

    inner class CloseTapHandler {
        suspend operator fun invoke() {
            presenter.didTapClose().collect {
                listener.onTapClose()
            }
        }
    }

    inner class AddressTapHandler {
        suspend operator fun invoke() {
            // The analytics flag is true only when the waypoint current at tap time has type
            // `START`. The reducer then receives the tap payload to toggle the address.
            presenter.didTapAddress()
                .onEach { analytics.trackExpandAddressClicked(currState.currWaypoint.type == EvbeNia.WaypointType.START) }
                .collect { reducer.expandOrCollapseAddress(it) }
        }
    }

    // Handles a tap on the call button of the current waypoint contact. A tap passes only after
    // 500 ms without another tap. For example, taps at 0 ms and 200 ms yield one emission at about
    // 700 ms. Each passed tap is tracked, then either dials or shows a popup.
    inner class CallWaypointContactTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCallWaypointContact()
                .debounce(500L)
                .collect {
                    trackPartnerCallUserActionEvent()
                    handlePopupOrCall()
                }
        }

        /**
         * Dials straight away unless all conditions in `showP2CPopups` hold.
         */
        suspend fun handlePopupOrCall() {
            if (showP2CPopups()) {
                maybeShowCallRelatedPopup()
            } else {
                callWaypointContact()
            }
        }

        /**
         * With no doorstep address, the `RenneVik` popup is tried. With one, the `QuaroLin`
         * avoid-calling popup is shown. In both popup paths the impression is recorded before
         * attaching, so later `canShowPopup` checks can see it.
         */
        private suspend fun maybeShowCallRelatedPopup() {
            if (currState.currWaypoint.locationDetails.place.doorstepAddress == null) {
                mayBeShowRenneVik()
            } else {
                recordPopupImpression()
                attachAvoidCallingPopup()
            }
        }

        /**
         * If the config has no strings for this waypoint type, it dials directly and records no
         * impression.
         */
        private suspend fun mayBeShowRenneVik() {
            if (!hasPopupStrings()) {
                callWaypointContact()
                return
            }
            recordPopupImpression()
            attachTeldeRelPopup()
        }

        /**
         * Attaching returns at once. Dialing happens later, only through
         * `AvoidCallingListener.onTapProceed`.
         */
        private suspend fun attachAvoidCallingPopup() {
            val popupParams = QuaroLinParams(
                orderId = currState.order.id,
                currWaypoint = currState.currWaypoint,
                flowName = flowName
            )
            val dependency = QuaroLinDependency(
                listener = AvoidCallingListener(),
                params = popupParams
            )
            router.attachQuaroLin(
                dependency = dependency
            )
        }

        /**
         * `getWaypointOrCustomerContactMobile` picks the number from the order and the current
         * waypoint. Dial failures are reported inside `callCustomer`.
         */
        suspend fun callWaypointContact() {
            val number = currState.order.getWaypointOrCustomerContactMobile(reducer.currState.currWaypoint)
            callCustomer(number)
        }

        private suspend fun recordPopupImpression() {
            velvaRexImpressionsRepo.recordPopupImpressionForEvbeNia(
                currState.order.id, currState.currWaypoint.type
            )
        }

        /**
         * The four values are all computed before being combined, so the suspend `canShowPopup`
         * lookup always runs. The country must match any entry of `supportedCountryList`, ignoring
         * case. The vehicle type must equal "2 Wheeler" ignoring case: "2 wheeler" passes, "Two
         * Wheeler" fails.
         */
        private suspend fun showP2CPopups(): Boolean {
            val orderId = currState.order.id
            val waypointTYpe = currState.currWaypoint.type
            val canShowP2CCallingPopups = p2CCallingPopupsConfig.showP2CCallingPopups
            val supportedCountries = p2CCallingPopupsConfig.supportedCountryList
            val isCountryNameSupported = supportedCountries.any { it.equals(countryRepo.country.name, true) }
            val canShowPopup = velvaRexImpressionsRepo.canShowPopup(
                orderId = orderId,
                evbeNiaType = waypointTYpe
            )
            val isTwoWheelerVehicle = vehicleTypeFromAppConfig.equals("2 Wheeler", ignoreCase = true)

            return canShowP2CCallingPopups
                    && isCountryNameSupported
                    && canShowPopup
                    && isTwoWheelerVehicle
        }

        /**
         * `START` waypoints use `startTripStrings`. Every other waypoint type uses
         * `endTripStrings`.
         */
        fun hasPopupStrings(): Boolean {
            val list = if (currState.currWaypoint.type == EvbeNia.WaypointType.START) {
                p2CCallingPopupsConfig.startTripStrings
            } else {
                p2CCallingPopupsConfig.endTripStrings
            }
            return list.isNotEmpty()
        }

        /**
         * The popup gets the order id, the current waypoint and `flowName`. `TeldeRelListener`
         * decides whether a call follows.
         */
        suspend fun attachTeldeRelPopup() {
            val popupParams = RenneVikParams(
                orderId = currState.order.id,
                currWaypoint = currState.currWaypoint,
                flowName = flowName
            )
            val dependency = RenneVikDependency(
                listener = TeldeRelListener(),
                params = popupParams
            )
            router.attachRenneVik(
                dependency = dependency
            )
        }

        /**
         * Submit dials first and then detaches the popup. Dismiss only detaches and does not call.
         */
        inner class TeldeRelListener : RenneVikListener {
            override suspend fun onDismissRequest() {
                router.detachRenneVik()
            }

            override suspend fun onTapSubmit() {
                callWaypointContact()
                router.detachRenneVik()
            }
        }

        /**
         * `onTapProceed` is not a suspend function, so the call is launched in the interactor's
         * scope. Here the popup is detached only through `onDismissRequest`.
         */
        inner class AvoidCallingListener : QuaroLinListener {
            override suspend fun onDismissRequest() {
                router.detachQuaroLin()
            }

            override fun onTapProceed() {
                launch {
                    callWaypointContact()
                }
            }

        }
    }

    // Dials the order's own contact number directly, with no debounce, popup check or call
    // tracking.
    inner class CallCustomerTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCallCustomer().collect {
                val customerContactMobile = currState.order.contact.number
                callCustomer(customerContactMobile)
            }
        }
    }

    // The tap is ignored when there is no chained order or it has no contact number.
    inner class CallChainedCustomerTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCallChainedCustomer().collect {
                val customerContactMobile = currState.mideTia?.contact?.number
                    ?: return@collect
                callCustomer(customerContactMobile)
            }
        }
    }

    // Passes each tap to the listener, which handles cancelling the chained order.
    inner class CancelMideTiaTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCancelMideTia().collectSafeForeground {
                listener.onCancelMideTiaClicked()
            }
        }
    }

    // Shared by the cancel notification and the partner cancellation stream. The
    // chained order state is cleared every time. The order is copied only when it still carries
    // mideTiaInfo, so a repeated call only clears state again.
    internal suspend fun handleMideTiaCancellation() {
        val currentMideTia = currState.order.mideTiaInfo
        reducer.updateMideTia(null)
        if (currentMideTia == null) return
        // The order no longer carries the cancelled chained order
        reducer.updateOrder(currState.order.copy(mideTiaInfo = null))
    }

    // The tap payload is unused. The reducer toggles the fare details section open or closed.
    inner class FareDetailsTapHandler {
        suspend operator fun invoke() {
            presenter.didTapHideOrViewFareDetails()
                .collect {
                    reducer.expandOrCollapseFareDetails()
                }
        }
    }

    // Tracking is launched in its own coroutine, so the location fetch in `getEventMetadata` does
    // not hold up opening support. In-app ticketing opens only when the params flag is enabled and
    // the order is `LIVE`. Otherwise `Empty` is emitted on `customerSupportStream` for whoever
    // collects it.
    inner class CallCustomerSupportHandler {
        suspend operator fun invoke() {
            presenter.didTapContactCustomerSupport().collectSafeBackground {
                launch { trackPartnerOpenedSupportPageUserActionEvent() }

                if (params.inAppTicketingEnabled && currState.order.status == Order.Status.LIVE) {
                    openInAppTicketing()
                } else {
                    params.customerSupportStream.emit(CustomerSupportEvent.Empty)
                }
            }
        }

        /**
         * An exception from analytics is logged and not rethrown. A location failure is already
         * turned into a null location inside `getEventMetadata`.
         */
        private suspend fun trackPartnerOpenedSupportPageUserActionEvent() {
            val eventMetadata = getEventMetadata()
            try {
                analytics.trackPartnerOpenedSupportPageClick(eventMetadata)
            } catch (e: Exception) {
                logger(this).error(
                    message = { buildSupportPageTrackingErrorMessage(e) },
                    tag = "TripDetailsInteractor"
                )
            }
        }

        private fun buildSupportPageTrackingErrorMessage(e: Exception) =
            "Error while tracking partner opened chat user action event ${e.message}"

        /**
         * The click is tracked before the URL is read from the provider and handed to the listener
         * to open.
         */
        private suspend fun openInAppTicketing() {
            analytics.trackOpenInAppTicketingClick()
            val url = getTicketingUrl()
            listener.openWebLink(url)
        }
    }

    // Starts the order chat with the customer behind a full-screen loader and reports any failure
    // to the user.
    private inner class ChatWithCustomerTapHandler() {
        suspend operator fun invoke() {
            presenter.didTapChatWithCustomer().collect { handleChatInitiate() }
        }

        private suspend fun handleChatInitiate() {
            analytics.trackChatWithCustomerClick()
            // The loader stays up while `initiateChat` runs. On success, the new-message flag is
            // cleared. On failure, the shown text is the error's own message for
            // `SimpleErrorResponse`, or the generic `someErrorOccured` string for anything else.
            // That same text goes to analytics, the log and the toast.
            runCatching { fullScreenLoader.showWhile { initiateChat() } }.onSuccess {
                mutableSendbirdNotificationRepo.updateNotificationReceived(isNewMessage = false)
            }.onFailure {
                val errorMessage = (if (it is SimpleErrorResponse) it.message else strings.someErrorOccured)
                analytics.trackChatWithCustomerFailed(errorMessage)
                logger(this).error(
                    throwable = it,
                    message = { buildChatInitiateFailureMessage(errorMessage) },
                    tag = "TripDetailsInteractor"
                )
                uiUtility.showToast(errorMessage)
            }
        }

        /**
         * The qualified call reaches the injected `ChatInitiator`, not this private method of the
         * same name. It sends the order id, the `Order` chat type and a message type taken from
         * the current waypoint.
         */
        private suspend fun initiateChat() {
            this@TripDetailsInteractor.initiateChat.invoke(
                currState.order.id,
                ChatInitiateRequest.ChatType.Order,
                currState.currWaypoint.getCustomMessageType()
            )
        }

        private fun buildChatInitiateFailureMessage(errorMessage: String) = "Sendbird chat initiate failed: $errorMessage"
    }

    inner class SendbirdNotificationHandler {
        suspend operator fun invoke() {
            // A chat push reports true; the chat's launch (a successful chat initiation, or the
            // chat push notification's tap) reports false, which clears the flag.
            mutableSendbirdNotificationRepo.sendbirdNotificationStream.collect(NewMessageCollector(this@TripDetailsInteractor))
        }
    }

    // Each tap is passed to the listener, which handles trip cancellation.
    inner class CancellationTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCancellation()
                .collectSafeForeground { listener.onCancelTripClicked() }
        }
    }

    // Reads the chained order once on start, so state is filled before any acceptance event
    // arrives. It then reads it again after every event on `mideTiaAcceptedStream`.
    inner class MideTiaAcceptedStreamHandler {
        suspend operator fun invoke() {
            updateMideTia()
            params.mideTiaAcceptedStream.collectSafeForeground { updateMideTia() }
        }
    }

    // Replaces the reducer's chained order with whatever `cartReader.getObmeVex` returns at that
    // moment.
    internal suspend fun updateMideTia() {
        val details = cartReader.getObmeVex()
        reducer.updateMideTia(details)
    }

    // Each notification is handed to a new `MideTiaCancellationNotificationHandler` built around
    // this interactor.
    inner class CancelMideTiaNotificationHandler {
        suspend operator fun invoke() {
            orderNotificationsRepo.cancelMideTiaNotificationStream
                .collectSafeForeground { MideTiaCancellationNotificationHandler(this@TripDetailsInteractor)(it) }
        }
    }

    // Partner-side cancellations skip the notification handler and clear the chained order through
    // `handleMideTiaCancellation` directly.
    inner class PartnerMideTiaCancellationHandler {
        suspend operator fun invoke() {
            params.partnerMideTiaCancellationStream.collectSafeForeground { handleMideTiaCancellation() }
        }
    }

    // Shared by every call path. A `Left` result shows the mapper's call error message, and a
    // `Right` result needs no further action.
    internal suspend fun callCustomer(number: String) {
        when (callPhone(number)) {
            is Either2.Left<*> -> uiUtility.showMessage(vmMapper.callPhoneErrorMsg)
            is Either2.Right<*> -> Unit
        }
    }

    // Called before the popup check, so every debounced waypoint-call tap is tracked even when a
    // popup shows instead of dialing. A tracking failure is only logged.
    internal suspend fun trackPartnerCallUserActionEvent() {
        val eventMetadata = getEventMetadata()
        try {
            analytics.trackPartnerCallClick(eventMetadata)
        } catch (e: Exception) {
            logger(this).error(
                message = { buildPartnerCallTrackingErrorMessage(e) },
                tag = "TripDetailsInteractor"
            )
        }
    }

    // A failed location fetch is logged and becomes null, so the event is still built with the
    // order id and the current time in Unix milliseconds.
    private suspend fun getEventMetadata(): EventMetadata {
        val currentLatLng = try {
            oneTimeLatLongFetcher.fetchCurrentLatLng()
        } catch (e: Exception) {
            logger(this).error(
                message = { buildLocationErrorMessage(e) },
                tag = "TripDetailsInteractor"
            )
            null
        }
        // A `Location` is created only when a position was fetched. Otherwise the location at call
        // stays null.
        val locationAtCall = currentLatLng?.let { Location(it.lat, it.lng) }
        return EventMetadata.EventMetadataBuilder()
            .setOrderId(currState.order.id)
            .setPartnerCallTimestamp(dateTimeUtility.now().unixMillisLong)
            .setLocationAtCall(locationAtCall)
            .build()
    }

    private fun buildLocationErrorMessage(e: Exception) = "Error while fetching current driver location ${e.message}"

    private fun buildPartnerCallTrackingErrorMessage(e: Exception) =
        "Error while tracking partner call user action event ${e.message}"

    companion object
}
