package garvolor.evvetro

import app.base.ComposeUiEventsRenderer
import My.EarningsHomeState
import My.EvveTroInteractions
import My.MonthlyReportItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Splits the screen's EvveTroEvent stream into the interactor's click flows; the see-details
 * button sends RefreshClick.
 */
class EvveTroUIEventsComposeBridge :
    ComposeUiEventsRenderer<EarningsHomeState, EvveTroEvent>(),
    EvveTroInteractions {

    override fun onBackClick(): Flow<Unit> = events.filterIsInstance<EvveTroEvent.BackClick>().map {}

    override fun onRetryClick(): Flow<Unit> = events.filterIsInstance<EvveTroEvent.RetryClick>().map {}

    override fun onSeeDetailsClick(): Flow<Unit> = events.filterIsInstance<EvveTroEvent.RefreshClick>().map {}

    override fun onMonthlyReportClick(): Flow<MonthlyReportItem> =
        events.filterIsInstance<EvveTroEvent.MonthlyReportClick>().map { MonthlyReportItem(it.month, it.year) }
}
