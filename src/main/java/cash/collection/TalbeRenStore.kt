/*
 * Keeps the ledger screen's state and changes it only through copy-based calls to updateState, so
 * each update changes just the fields it names. The store starts in loading, lists only the
 * current month and has an empty msisdn. updateInitialState sets the msisdn and status. After
 * that, showLoading, updateLedger and showError move the screen between loading, loaded and error,
 * and each returns the state it produced.
 */
package cash.collection

import app.ledger.TalbeRenStatus
import app.ledger.Ledger
import app.mvi.StateStore
import app.util6.dateFormatMY
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.MonthSpan
import com.soywiz.klock.format
import kotlinx.coroutines.CoroutineDispatcher

class TalbeRenStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<TalbeRenState>(stateDispatcher) {
  override val initState: TalbeRenState = TalbeRenState(
      talbeRenStatus = null,
      isLoading = true,
      showError = false,
      ledger = null,
      months = defaultMonths(),
      selectedMonth = defaultMonths().first(),
      showOnlyDeposit = false,
      msisdn = ""
  )

  suspend fun updateTalbeRenStatus(talbeRenStatus: TalbeRenStatus) {
    updateState { it.copy(talbeRenStatus = talbeRenStatus) }
  }

  suspend fun updateInitialState(msisdn: String, talbeRenStatus: TalbeRenStatus) {
    updateState { it.copy(talbeRenStatus = talbeRenStatus, msisdn = msisdn) }
  }

  private fun defaultMonths(): List<String> = buildMonths(totalMonths = 1)

  // Month labels starting with the current local month and going back one month per entry
  private fun buildMonths(totalMonths: Int): List<String> {
    val now = DateTimeTz.nowLocal()
    // For example, a count of 3 gives the current month and the two before it, formatted with
    // dateFormatMY; a count of 0 gives an empty list.
    return (0 until totalMonths).map {
      dateFormatMY.format(now.minus(MonthSpan(it)).local)
    }
  }

  suspend fun updateLedger(showOnlyDeposit: Boolean, ledger: Ledger, selectedMonth: String): TalbeRenState {
    return updateState {
      // The month list is rebuilt from the ledger's month count, while selectedMonth comes from
      // the caller and is not checked against that list.
      it.copy(isLoading = false, showError = false, ledger = ledger, months = buildMonths(ledger.months),
          selectedMonth = selectedMonth, showOnlyDeposit = showOnlyDeposit
      )
    }
  }

  suspend fun showError(): TalbeRenState {
    // Only the flags change, so any previously loaded ledger and months stay in the state.
    return updateState { it.copy(isLoading = false, showError = true) }
  }

  suspend fun showLoading(): TalbeRenState {
    // Clearing showError here means a retry hides an earlier error while it loads.
    return updateState { it.copy(isLoading = true, showError = false) }
  }
}
