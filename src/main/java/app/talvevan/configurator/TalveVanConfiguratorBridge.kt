/*
 * Turns the single stream of UiEvent values that this class inherits into the separate per-action
 * flows that TrainingView asks for. Each method filters that stream down to one event subtype and
 * maps it to Unit or to the value listeners need.
 */
package app.talvevan.configurator

import app.base.ComposeUiEventsRenderer
import app.talvevan.vm.TrainingView
import app.talvevan.vm.TripConfigVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class TalveVanConfiguratorBridge : ComposeUiEventsRenderer<TripConfigVm, UiEvent>(), TrainingView {
    override fun retryClicks(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.RetryClicks>().map { Unit }
    }

    override fun serviceabilityChanges(): Flow<Boolean> {
        // Unlike the click flows, this one passes data on: each toggle emits its new enabled
        // state, true or false.
        return events.filterIsInstance<UiEvent.ServiceabilityChanges>().map {
            it.isServiceabilityEnabled
        }
    }

    override fun keepItOnClicks(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.KeepItOnClicks>().map { Unit }
    }

    override fun turnOffClicks(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.TurnOffClicks>().map { Unit }
    }

    override fun toggleFullVideo(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.ToggleFullVideo>().map { Unit }
    }

    override fun trainingCompletes(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.TrainingCompletes>().map { Unit }
    }

    override fun dismissClicks(): Flow<Unit> {
        return events.filterIsInstance<UiEvent.DismissClicks>().map { Unit }
    }

    override fun preferenceUpdates(): Flow<String> {
       // Keeps only each update's id and drops its other fields.
       return events.filterIsInstance<UiEvent.PreferenceUpdates>().map { it.id }
    }
}
