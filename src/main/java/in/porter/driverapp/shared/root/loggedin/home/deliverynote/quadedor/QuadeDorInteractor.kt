/*
 * Turns the user's actions on a pending delivery-note screen into side effects. Once active, the
 * interactor starts one coroutine per presenter event stream. Each handler first logs an analytics
 * click, then either places a phone call, opens navigation, attaches the confirm-delivery child
 * through the router, or asks the parent listener to dismiss. Phone numbers, the CRN and the
 * drop-off place all come from the params given at construction. The router must be assigned
 * before a mark-as-delivered tap arrives, because that handler and its callbacks read it directly.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor

import analytics3.AppConfigProvider
import app.shared.model.AppFlow
import app.shared.model.CustomerCareListener
import app.location7.LocationRepo
import app.state4.StateVMDispatchers
import confirmdelivery.CalviVikConfig
import confirmdelivery.CalviVikFlow
import confirmdelivery.CalviVikListener
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote2.DeliveryNoteActions
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import location.toLocation
import navigation.NavigationListener
import navigation.NavigationMetaData
import navigation.NavigationMode
import quadedor.QuadeDorListener as PendingNoteDetailsListener
import quadedor.QuadeDorParams as PendingNoteDetailsParams
import pendingnote.QuadeDorRouting as PendingNoteDetailsRouter
import notestate.PendingNoteDetailsReducer
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.state.QuadeDorState as PendingNoteDetailsState
import app.deliverynote.DeliveryScreenVM
import presenter.PendingNoteActions
import noteview.PendingNoteDetailsVmMapper

class QuadeDorInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: PendingNoteDetailsReducer,
    vmMapper: PendingNoteDetailsVmMapper,
    private val presenter: PendingNoteActions,
    private val listener: PendingNoteDetailsListener,
    private val params: PendingNoteDetailsParams,
    private val appConfigRepo: AppConfigProvider,
    private val makeCCPhoneCall: CustomerCareListener,
    private val navigationLauncher: NavigationListener,
    private val deliveryNotesAnalytics: DeliveryNoteActions,
    private val porterLocationRepo: LocationRepo,
    localStream: Flow<Locale>,
) : BaseStateVMInteractorV2<
        PendingNoteDetailsParams,
        PendingNoteDetailsState,
        DeliveryScreenVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    params
) {
    /**
     * Set from outside this class and read only by the mark-as-delivered path and its
     * confirm-delivery callbacks; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PendingNoteDetailsRouter
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own launch because collecting suspends the caller, so running the
        // collectors one after another in a single coroutine could keep the later handlers from
        // ever starting.
        launch { CallCustomerClickHandler().invoke() }
        launch { CallCustomerCareClickHandler().invoke() }
        launch { NavigationClickHandler().invoke() }
        launch { MarkAsDeliveredClickHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    private inner class CallCustomerCareClickHandler {
        suspend operator fun invoke() {
            presenter.callCustomerCare().collectSafeForeground {
                deliveryNotesAnalytics.customerCareCallClick(
                    location = porterLocationRepo.lastLocation?.toLocation()
                )
                // Dials the note's customer-care number through the same CustomerCareListener that
                // the customer-call handler uses for the drop-off contact.
                makeCCPhoneCall.invoke(params.pendingDeliveryNote.ccNumber)
            }
        }
    }

    private inner class CallCustomerClickHandler {
        suspend operator fun invoke() {
            presenter.callCustomer().collectSafeForeground {
                deliveryNotesAnalytics.customerCallClick()
                // call to phone numbers for dropOff
                makeCCPhoneCall.invoke(params.pendingDeliveryNote.dropOff.contact.number)
            }
        }
    }

    private inner class MarkAsDeliveredClickHandler {
        suspend operator fun invoke() {
            presenter.markAsDeliveredTap().collectSafeForeground {
                deliveryNotesAnalytics.markAsDeliveredClick()
                // Built fresh on every tap, so each attached confirm-delivery child gets its own
                // listener that is bound to this interactor.
                val confirmAsDeliveredAData = CalviVikConfig(
                    data = CalviVikFlow(params.pendingDeliveryNote.crnNumber, AppFlow.UNDEFINED_FLOW),
                    listener = CalviVikListenerImpl()
                )
                router.attachCalviVik(
                    mode = confirmAsDeliveredAData
                )
            }
        }
    }

    /**
     * Receives the confirm-delivery child's outcome; both callbacks do their work inside a
     * coroutine in the interactor's scope.
     */
    private inner class CalviVikListenerImpl: CalviVikListener {
        override fun dismissConfirmation() {
            launch {
                router.detachCalviVik()
            }
        }

        override fun updateStatusSuccess() {
            launch {
                // Detaching and notifying the parent share one coroutine, so the child is always
                // detached before the parent learns of the status update.
                router.detachCalviVik()
                listener.updateStatusSuccess()
            }
        }
    }

    private inner class NavigationClickHandler {

        private fun EvbeNia.Place.toNavigationMetaData(): NavigationMetaData {
            val latLong = Location(this.location.latitude, this.location.longitude)
            // Reads the vehicle type from app config on every tap, so a config change shows up on
            // the next navigation without restarting the screen.
            val navigationMode = NavigationMode.fromVehicleType(
                appConfigRepo.getAppConfig().vehicleType
            )
            return NavigationMetaData(
                location = latLong,
                avoidParams = null,
                navMode = navigationMode
            )
        }

        private fun EvbeNia.Place.navigateTo() {
            val metaData = this.toNavigationMetaData()
            navigationLauncher.navigate(metaData)
        }

        suspend operator fun invoke() {
            presenter.startNavigation().collectSafeForeground {
                deliveryNotesAnalytics.navigationClick()
                // The label makes it explicit that this is the interactor's params.
                val dropOffWayPoint = this@QuadeDorInteractor.params.pendingDeliveryNote.dropOff.place
                dropOffWayPoint.navigateTo()
            }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            presenter.dismissFlow().collectSafeForeground {
                deliveryNotesAnalytics.goBackClick()
                // Only the parent listener is told; nothing is detached or cleared here, so
                // tearing down the screen is left to the parent.
                listener.dismiss()
            }
        }
    }
}
