/*
 * Adapts the driver state tracker to the shared platform-dependency interface. The current state
 * is read synchronously, and changes arrive as an Rx observable turned into a Flow. Each value
 * passes through mapState, which converts the tracker's enum into the shared module's DriverState.
 */
package app.valrinor

import app.driver.tracker.StateTracker
import appstate.DriverState
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import valrinor.JalvoLioPlatformDependency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow

class JalvoLioDependencyProvider(private val stateTracker: StateTracker, private val getLoggedInDriverRole: GetLoggedInDriverRole) : JalvoLioPlatformDependency {
    // Translates the tracker's driver state into the shared module's driver state
    private fun mapState(state: app.driver.tracker.DriverState) : DriverState{
         // The when has no else branch, so adding a tracker state breaks compilation until a
         // mapping is added here.
         val mappedState = when(state){
            app.driver.tracker.DriverState.logged_out -> appstate.DriverState.LoggedOut
            app.driver.tracker.DriverState.offline -> appstate.DriverState.Offline
            app.driver.tracker.DriverState.online -> appstate.DriverState.Online
            app.driver.tracker.DriverState.accept_screen -> appstate.DriverState.AcceptScreen
            app.driver.tracker.DriverState.in_order -> appstate.DriverState.InOrder
        }
        return mappedState
    }

    override fun getCurrentUserState(): DriverState {
        return mapState(stateTracker.currentState)
    }

    override fun getUserStateFlow(): Flow<DriverState> {
        // asFlow subscribes to the observable on each collection and disposes the subscription
        // when collection ends.
        val flow = stateTracker.stateObservable.asFlow()
        return UserStateFlow(flow,this)
    }

    /**
     * Acts as a hand-written map operator. Each collect wraps the downstream collector so every
     * upstream state is converted before it is emitted. The flow stays cold, so every collector
     * starts its own upstream collection.
     */
    class UserStateFlow(private val flow: Flow<app.driver.tracker.DriverState>, private val provider: JalvoLioDependencyProvider) : Flow<DriverState>{
        override suspend fun collect(collector: FlowCollector<DriverState>) {
            flow.collect(UserStateCollector(collector,provider))
        }

        class UserStateCollector(private val collector: FlowCollector<DriverState>, private val provider: JalvoLioDependencyProvider) : FlowCollector<app.driver.tracker.DriverState>{
            override suspend fun emit(value: app.driver.tracker.DriverState) {
                val mappedState = provider.mapState(value)
                collector.emit(mappedState)
            }

        }
    }
}
