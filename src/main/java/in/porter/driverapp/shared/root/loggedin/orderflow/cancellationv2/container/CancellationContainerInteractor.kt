/*
 * Runs a two-step trip cancellation: when the interactor becomes active it fetches cancellation
 * reasons for the order and attaches a reason-input screen, and the chosen reason then leads to a
 * confirmation screen that submits the cancellation. The child screens report back through the
 * inner listener classes, which record analytics and forward dismiss, completion or failure to
 * dependency.listener. Submission takes one of two service calls, chosen by canUseAttributionAPI.
 * router must be set before didBecomeActive runs, because every screen attach goes through it. Any
 * failure other than coroutine cancellation is logged, shown to the user and reported through
 * onCancellationFailure.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container

import app.attribution.CanCallAttributionChecker
import app.cancel.analytics.CancelFlowTracker
import app.elnotor.ElnoTorDependency
import app.elnotor.ElnoTorListener
import app.elnotor.ElnoTorParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import app.location7.LocationRepo
import app.payment.collection.PaymentCollectionActionContract
import app.payment.collection.PaymentCollectionMapper
import app.payment.collection.PaymentCollectionResult
import app.screenstate.EmptyState
import app.screenstate.ScreenStateStore
import app.ui2.UiActions
import cancellation.CancellationReason
import cancellation.CancellationResponse
import cancellation.container.CancellationContainerAttacher
import cancellation.container.CancellationContainerDependency
import cancellation.container.CancellationContainerParams
import app.cancellation3.CancellationService
import lorritro.LorriTroDependency
import lorritro.LorriTroListener
import lorritro.LorriTroParams
import com.soywiz.klock.DateTime
import country.CountryRepo
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.ElsaNexRequest
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import location.provider.OneTimeLatLongFetcher
import location.toLocation
import logger.android.logger

/**
 * The base class gets dependency.params, the same object the methods below read orderId, tripFare,
 * isMideTia and pickupLocation from.
 */
class CancellationContainerInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: ScreenStateStore,
    internal val dependency: CancellationContainerDependency,
    internal val repo: CancellationService,
    internal val uiUtility: UiActions,
    private val analytics: CancelFlowTracker,

    localStream: Flow<Locale>,
    vmMapper: PaymentCollectionMapper,
    presenter: PaymentCollectionActionContract,
    private val strings: RootStrings,
    internal val canUseAttributionAPI: CanCallAttributionChecker,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    private val porterLocationRepo: LocationRepo,
    internal val countryRepo: CountryRepo
) : BaseStateVMInteractorV2<CancellationContainerParams, EmptyState, PaymentCollectionResult>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localStream,
    basePresenter = presenter,
    params = dependency.params
) {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, and both showReasonInput and showConfirmation read it.
     */
    internal lateinit var router: CancellationContainerAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The fetch runs in the interactor's coroutine scope, started only after the base class
        // has finished its own activation.
        launch {
            Init().invoke()
        }
    }

    /**
     * ErrorResponse goes through showMessage and any other exception through a toast, which falls
     * back to the default error string when the message is null.
     */
    private fun showError(ex: Exception) {
        when (ex) {
            is ErrorResponse -> uiUtility.showMessage(ex.message)
            else -> uiUtility.showToast(ex.message ?: strings.defaultError)
        }
        // The failure is reported for both exception types, after the message is shown.
        dependency.listener.onCancellationFailure(ex)
    }

    private suspend fun showReasonInput(cancellationResponse: CancellationResponse) {
        // Missing events become an empty map, so analytics always gets a non-null map.
        val events = cancellationResponse.body.events ?: emptyMap()
        analytics.recordCancelTripTap(events)
        val reasonInputParams = ElnoTorParams(
            flowName = flowName,
            cancellationResponse = cancellationResponse
        )
        // The listener keeps this response so a later dismiss can read the analytics events from
        // its footer.
        val listener = ElnoTorListenerImpl(cancellationResponse)
        val cancellationDependency = ElnoTorDependency(
            listener = listener,
            params = reasonInputParams
        )
        router.attachReasonInput(cancellationDependency)
    }

    private suspend fun showConfirmation(cancellationReason: CancellationReason) {
        val confirmationParams = LorriTroParams(
            orderId = dependency.params.orderId,
            selectedReason = cancellationReason,
            flowName = flowName
        )
        // The listener keeps the selected reason because both submit paths need its id and its
        // footer events.
        val listener = LorriTroListenerImpl(cancellationReason)
        val cancellationDependency = LorriTroDependency(
            listener = listener,
            params = confirmationParams
        )
        router.attachConfirmation(cancellationDependency)
    }

    private inner class Init {
        suspend fun invoke() {
            // The loader covers both the network fetch and the screen attach, so it stays up until
            // the reason screen is attached or the error is shown.
            uiUtility.withLoader("CancellationContainerInteractor init") {
                try {
                    val orderId = dependency.params.orderId
                    // Every occurrence of the currency symbol is removed, but whitespace is kept.
                    // With a symbol of "$", "$250" becomes "250" and "$ 250" becomes " 250". The
                    // result is sent as brivoLix.
                    val tripFare = dependency.params.tripFare.replace(countryRepo.country.currency.symbol, "")
                    val isMideTia = dependency.params.isMideTia
                    val cancellationReasons = repo.getCancellationReasons(
                        orderId = orderId,
                        brivoLix = tripFare,
                        isMideTia = isMideTia
                    )
                    showReasonInput(cancellationReasons)
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    this@Init.logger().error(
                        ex,
                        message = { "Error while fetching cancellation reasons." },
                        tag = "CancellationContainerInteractor"
                    )
                    showError(ex)
                }
            }
        }
    }

    inner class ElnoTorListenerImpl(
        private val cancellationResponse: CancellationResponse
    ) : ElnoTorListener {
        /**
         * The outer listener is notified before analytics records the negative-button tap for the
         * first screen.
         */
        override fun dismissCancellationFlow() {
            dependency.listener.onDismiss()
            val events = cancellationResponse.footer.negativeButton.events ?: emptyMap()
            analytics.recordDismissTap(events,
                "cancel_dismiss",
                "cancel_screen_1"
            )

        }

        override fun onProceedToConfirmation(cancellationReason: CancellationReason) {
            val events = cancellationReason.footer.positiveButton.events ?: emptyMap()
            analytics.recordProceedTap(events)
            // Analytics is recorded synchronously. The attach is launched because showConfirmation
            // suspends and this callback does not.
            launch {
                showConfirmation(cancellationReason)
            }
        }
    }

    inner class LorriTroListenerImpl(
        private val cancellationReason: CancellationReason
    ) : LorriTroListener {
        /**
         * Same dismiss handling as the reason screen, but tagged as the second screen.
         */
        override fun dismissCancellationFlow() {
            dependency.listener.onDismiss()
            val events = cancellationReason.footer.negativeButton.events ?: emptyMap()
            analytics.recordDismissTap(events,
                "cancel_dismiss",
                "cancel_screen_2"
            )
        }

        override fun onProceedCancellationFlow() {
            val events = cancellationReason.footer.positiveButton.events ?: emptyMap()
            analytics.recordSubmitTap(events)
            // The reason name is recorded here, at submit, not at the earlier proceed step.
            analytics.recordReasonSelection(cancellationReason.name)
            launch {
                uiUtility.withLoader("onProceedCancellationFlow") {
                    // The check runs inside the loader, so the loader covers the attribution
                    // decision as well as the chosen network call.
                    if (canUseAttributionAPI()) {
                        handleElsaNexFlow()
                    } else {
                        handleCancelOrderFlow()
                    }
                }
            }
        }

        // Cancels with attribution details: timestamps and the driver's location
        private suspend fun handleElsaNexFlow() {
            try {
                val request = getElsaNexRequest()
                repo.elsaNex(request)
                // onComplete is reached only after the request succeeds. Any failure, including a
                // missing driver location, goes to showError instead.
                dependency.listener.onComplete(isMideTia = dependency.params.isMideTia)
            } catch (ex: CancellationException) {
                // Rethrown for the same reason as in Init: cancellation must not be reported as a
                // failed cancel.
                throw ex
            } catch (ex: Exception) {
                this@LorriTroListenerImpl.logger().error(
                    ex,
                    message = { "Error while fetching cancellation attribution." },
                    tag = "CancellationContainerInteractor"
                )
                showError(ex)
            }
        }


        // Cancels the order with the selected reason only
        private suspend fun handleCancelOrderFlow() {
            try {
                repo.cancelOrder(
                    orderId = dependency.params.orderId,
                    cancelReasonId = cancellationReason.id
                )
                // Completion passes the same isMideTia flag that was sent when the reasons were
                // fetched.
                dependency.listener.onComplete(isMideTia = dependency.params.isMideTia)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                this@LorriTroListenerImpl.logger().error(
                    ex,
                    message = { "Error while fetching cancellation reasons." },
                    tag = "CancellationContainerInteractor"
                )
                showError(ex)
            }
        }

        @Throws(LocationServiceException.PermissionException::class)
        private suspend fun getElsaNexRequest(): ElsaNexRequest {
            // The two timestamps come from separate DateTime.now() calls, so eventTimestamp can be
            // a few milliseconds later than cancellationIntentTime.
            return ElsaNexRequest(
                cancellationIntentTime = DateTime.now().unixMillisLong,
                orderId = dependency.params.orderId,
                eventTimestamp = DateTime.now().unixMillisLong,
                cancellationReasonId = cancellationReason.id,
                source = "partner",
                driverLocation = getDriverUpdatedLocation(),
                pickupLocation = dependency.params.pickupLocation
            )
        }
    }

    // Current position if available, otherwise the last known one
    @Throws(LocationServiceException.PermissionException::class)
    private suspend fun getDriverUpdatedLocation(): Location {
        // When both sources return null, error() throws an IllegalStateException. Its message then
        // reaches the user as a toast through showError.
        return oneTimeLatLongFetcher.fetchCurrentLatLng()
            ?.let { Location(it.lat, it.lng) }
            ?: porterLocationRepo.lastLocation?.toLocation()
            ?: error("Driver location can not be null")
    }
}
