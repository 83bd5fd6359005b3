/*
 * Drives a profile card once it becomes active by running two independent coroutines. One copies
 * each driver-details emission into the store, and the other turns every card tap into an
 * analytics event followed by a listener callback. The base interactor receives the store, mapper,
 * locale stream, presenter and params. This class keeps no state of its own apart from the router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.profilecard

import app.state4.StateVMDispatchers
import app.driverdetails.DriverDetails
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.profilecard.ProfileCardAnalytics
import app.profilecard.ProfileCardListener
import app.profilecard.ProfileCardMarker
import app.profilecard.ProfileCardParams
import profilecard.ProfileCardState
import profilecard.ProfileCardStore
import profilecard2.ProfileCardMapper
import profilecard2.ProfileCardOutput
import profilecard2.ProfileCardVM

class ProfileCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: ProfileCardStore,
    vmMapper: ProfileCardMapper,
    private val presenter: ProfileCardOutput,
    private val listener: ProfileCardListener,
    private val params: ProfileCardParams,
    private val driverDetailsStream: Flow<DriverDetails>,
    private val analytics: ProfileCardAnalytics,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<ProfileCardParams, ProfileCardState, ProfileCardVM>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params,
    ) {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var router: ProfileCardMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each job gets its own coroutine, so the details collection, which runs for as long as
        // its stream does, cannot keep the tap handler from starting.
        launch { DriverDetailsCollector().invoke() }
        launch { ProfileCardTapHandler().invoke() }
    }

    inner class ProfileCardTapHandler {
        suspend fun invoke() {
            // For each click, the analytics event is logged before the listener is notified.
            presenter.profileClicks().collectSafeForeground {
                analytics.logProfileCardClicked()
                listener.handleProfileCardClick()
            }
        }
    }

    inner class DriverDetailsCollector {
        suspend fun invoke() {
            driverDetailsStream.collect(DriverDetailsEmitter())
        }

        /**
         * Passes every emitted DriverDetails unchanged to the store, one at a time in stream
         * order.
         */
        inner class DriverDetailsEmitter : FlowCollector<DriverDetails> {
            override suspend fun emit(value: DriverDetails) {
                reducer.updateDriverDetails(value)
            }
        }
    }
}
