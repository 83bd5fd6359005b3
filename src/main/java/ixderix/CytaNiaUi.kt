/*
 * Renders SelroZaVM and exposes taps on the CytaNia card as a Unit flow.
 */
package ixderix

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CytaNiaUi : Renderer<SelroZaVM> {

    fun didTapCytaNiaCard(): Flow<Unit>
}
