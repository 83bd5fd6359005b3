/*
 * Renders the year-selection model and emits dismiss and year clicks.
 */
package app.yearselection

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface YearSelectionView: Renderer<YearSelectionVM> {
    fun dismissClicks(): Flow<Unit>
    fun yearClicks(): Flow<Int>
}
