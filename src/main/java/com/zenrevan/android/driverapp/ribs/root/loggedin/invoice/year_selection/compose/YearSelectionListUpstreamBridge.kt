/*
 * Splits the inherited stream of year-selection UI events into the two flows the presenter
 * interface needs, one for dismiss taps and one for chosen years, by filtering on event subtype.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection.compose

import com.valvotra.ui.KMPUpstreamBridge
import yearselection.LifecycleEvents
import yearselection.ReferralPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import yearselectionui.YearSelectionEvent

class YearSelectionListUpstreamBridge :
    KMPUpstreamBridge<LifecycleEvents, YearSelectionEvent>(), ReferralPresenter {
    /**
     * Emits Unit for each Dismiss event, because the empty map drops the event object itself.
     */
    override fun dismissClicks(): Flow<Unit> {
        val events = this.events
        return events
            .filterIsInstance<YearSelectionEvent.Dismiss>()
            .map { }
    }

    /**
     * Emits just the year of each YearSelected event and ignores every other event type.
     */
    override fun yearClicks(): Flow<Int> {
        val events = this.events
        return events
            .filterIsInstance<YearSelectionEvent.YearSelected>()
            .map { it.year }
    }
}
