/*
 * Splits the inherited stream of error bottom sheet events into the three click flows the
 * presenter interface asks for, with each flow keeping only one event subtype.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria.compose

import com.valvotra.ui.KMPUpstreamBridge
import event.ErrorBottomSheetEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import presenter.ErrorBottomSheetPresenter
import presenter.MapLifeCycleEvent

class RenteRiaComposeBridge :
    KMPUpstreamBridge<MapLifeCycleEvent, ErrorBottomSheetEvent>(), ErrorBottomSheetPresenter {
    /**
     * Each matching event becomes a single Unit, so collectors learn that a click happened but get
     * none of its data.
     */
    override fun positiveCTAButtonClicks(): Flow<Unit> = events.filterIsInstance<ErrorBottomSheetEvent.PositiveCtaClick>().map {  }

    override fun negativeCTAButtonClicks(): Flow<Unit> = events.filterIsInstance<ErrorBottomSheetEvent.NegativeCtaClick>().map {  }

    override fun cancelClicks(): Flow<Unit> = events.filterIsInstance<ErrorBottomSheetEvent.CancelClick>().map {  }
}
