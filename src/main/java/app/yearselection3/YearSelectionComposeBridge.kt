/*
 * Splits the single stream of Compose UI actions into the typed click flows that the year
 * selection view exposes, picking actions by their subtype.
 */
package app.yearselection3

import app.base.ComposeUiEventsRenderer
import app.yearselection.YearSelectionVM
import app.yearselection.YearSelectionView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class YearSelectionListUpstreamBridge : ComposeUiEventsRenderer<YearSelectionVM, YearSelectionAction>(), YearSelectionView {

    /**
     * A header click counts as a dismissal, and its payload is dropped.
     */
    override fun dismissClicks(): Flow<Unit> = events.filterIsInstance<YearSelectionAction.HeaderClick>().map { Unit }

    override fun yearClicks(): Flow<Int> = events.filterIsInstance<YearSelectionAction.YearClick>().map { it.year }
}
