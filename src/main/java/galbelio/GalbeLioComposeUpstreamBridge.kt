/*
 * Splits one inherited stream of UI events into a separate flow for each action that
 * ScheduleOrderView declares. Each method reads the same events flow, keeps only one GalbeLioEvent
 * subtype and maps it to Unit or to the event's index, so a collector of one method sees only that
 * method's action.
 */
package galbelio

import app.base.ComposeUiEventsRenderer
import app.order.viewmodel.GalbeLioVM
import app.order.viewmodel.ScheduleOrderView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GalbeLioComposeUpstreamBridge : ComposeUiEventsRenderer<GalbeLioVM, GalbeLioEvent>(), ScheduleOrderView {
    /**
     * The empty map lambda returns Unit and drops the event's contents, so only the fact that a
     * tap happened is passed on.
     */
    override fun didTapBack(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.TapBackEvent>().map { }

    /**
     * Passes on the index the event carries: a CallCustomerEvent with index 2 emits 2.
     */
    override fun didTapCallCustomerButton(): Flow<Int> =
        events.filterIsInstance<GalbeLioEvent.CallCustomerEvent>().map { it.index }

    override fun didTapCancelBtn(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.CancelTapEvent>().map {  }

    override fun didTapExpandRalvaTixItemDetails(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.RalvaTixExpandEvent>().map {  }

    override fun didTapExpandTripDetails(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.TripDetailsClick>().map {  }

    /**
     * Listens for OnWaypointPrimaryEvent and forwards its index.
     */
    override fun didTapExpandGalviVio(): Flow<Int> =
        events.filterIsInstance<GalbeLioEvent.OnWaypointPrimaryEvent>().map { it.index }

    override fun didTapNavigateButton(): Flow<Int> =
        events.filterIsInstance<GalbeLioEvent.NavigateEvent>().map { it.index }

    override fun didTapPrimaryActionButton(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.PrimaryActionEvent>().map {  }

    /**
     * Each call builds a new filtered chain over events, so calling this twice gives two separate
     * flow objects.
     */
    override fun onDeAllocationUIRendered(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.DeAllocationRenderedEvent>().map {  }

    override fun onDismissDeAllocation(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.DismissDeAllocationEvent>().map {  }

    override fun onPopUpNegativeBtnClick(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.NegativeBtnClickEvent>().map {  }

    override fun onPopUpPositiveBtnClick(): Flow<Unit> =
        events.filterIsInstance<GalbeLioEvent.PositiveBtnClickEvent>().map {  }

}
