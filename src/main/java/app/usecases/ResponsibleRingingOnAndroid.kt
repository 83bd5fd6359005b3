/*
 * Adapts the device-control prioritized-task interface to the ringer. Start and stop each launch a
 * coroutine on DispatcherProvider.mainDispatcher in the injected scope and forward to the ringer,
 * so both calls return before the ringer acts. Start first translates the task's Priority2 into
 * the communication Priority enum through the extension property below.
 */
package app.usecases

import com.zenrevan.android.driverapp.usecases.communication.Priority
import app.dispatchers.DispatcherProvider
import app.factories.ResponsibleRinger
import devicecontrol.PrioritizedTask
import devicecontrol.Priority2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResponsibleRingingOnAndroid(
    private val coroutineScope: CoroutineScope,
    private val responsibleRinger: ResponsibleRinger,
) : PrioritizedTask {
    override fun start(priority: Priority2) {
        coroutineScope.launch(
            DispatcherProvider.mainDispatcher
        ) {
            responsibleRinger.startRinging(priority.priority)
        }
    }

    override fun stop() {
        coroutineScope.launch(
            DispatcherProvider.mainDispatcher
        ) {
            responsibleRinger.stopRinging()
        }
    }

    /**
     * One-to-one mapping by matching constant names; the when is exhaustive, so adding a Priority2
     * constant will not compile until it is mapped here.
     */
    private val Priority2.priority
        get() = when (this) {
            Priority2.ORDER -> com.zenrevan.android.driverapp.usecases.communication.Priority.ORDER
            Priority2.SCHEDULE_ORDER -> com.zenrevan.android.driverapp.usecases.communication.Priority.SCHEDULE_ORDER
            Priority2.NEW_SCHEDULE_ORDER -> com.zenrevan.android.driverapp.usecases.communication.Priority.NEW_SCHEDULE_ORDER
            Priority2.ERROR -> com.zenrevan.android.driverapp.usecases.communication.Priority.ERROR
            Priority2.HIGH -> com.zenrevan.android.driverapp.usecases.communication.Priority.HIGH
            Priority2.MEDIUM -> com.zenrevan.android.driverapp.usecases.communication.Priority.MEDIUM
            Priority2.LOW -> com.zenrevan.android.driverapp.usecases.communication.Priority.LOW
            Priority2.DONT_DISTURB -> com.zenrevan.android.driverapp.usecases.communication.Priority.DONT_DISTURB
        }
}
