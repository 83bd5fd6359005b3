package talberen

import app.base.ComposeUiEventsRenderer
import evrolia.TalbeRenContract
import evrolia.TalbeRenVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Splits the cash screen's actions into the contract's flows, by what each view emits: the top
 * bar's back arrow sends ScreenOpened, the error row's retry sends BackClicked and a list scroll
 * sends RetryClicked.
 */
class TalbeRenUpstreamBridge : ComposeUiEventsRenderer<TalbeRenVM, TalbeRenAction>(), TalbeRenContract {

    override fun toggleClicked(): Flow<Boolean> =
        events.filterIsInstance<TalbeRenAction.DepositHistoryToggleClicked>().map { it.isEnable }

    override fun backButtonClicked(): Flow<Unit> = events.filterIsInstance<TalbeRenAction.ScreenOpened>().map {}

    override fun retryClicked(): Flow<Unit> = events.filterIsInstance<TalbeRenAction.BackClicked>().map {}

    override fun onScrollLedgerList(): Flow<Unit> = events.filterIsInstance<TalbeRenAction.RetryClicked>().map {}

    override fun monthDropDownItemClicked(): Flow<String> =
        events.filterIsInstance<TalbeRenAction.MonthDropDownItemClicked>().map { it.month }
}
