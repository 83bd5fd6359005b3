/*
 * Drives a monthly cash ledger screen. On activation it loads msisdn, seeds the state and fetches
 * the ledger for the selected month. Separate coroutines handle retry, month selection, the
 * deposit-only toggle, scrolling, back clicks and a repository status stream. The last fetched
 * ledger is cached in a field, so a filter change re-derives the shown transactions without a new
 * request. lastSelectedMonth is shared by the handlers and is first set in Init, after the initial
 * state update.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talberen

import cash.analytics.TalbeRenAnalytics
import garriria.TalbeRenListener
import garriria.TalbeRenMarker
import garriria.TalbeRenParams as CashLedgerParams
import app.ledger.Ledger
import app.ledger.TransactionType
import calsadex.TalbeRenRepository
import cash.collection.TalbeRenState
import cash.collection.TalbeRenStore
import evrolia.TalbeRenContract
import evrolia.TalbeRenVM as TalbeRenVm
import evrolia.CashLedgerMapper
import com.soywiz.klock.parse
import app.util6.dateFormatMY
import app.util6.dateFormatYMD
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coroutine.action.SuspendAction

class TalbeRenInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: TalbeRenStore,
  vmMapper: CashLedgerMapper,
  private val presenter: TalbeRenContract,
  private val listener: TalbeRenListener,
  private val params: CashLedgerParams,
  private val talbeRenRepo: TalbeRenRepository,
  private val analytics: TalbeRenAnalytics,
  private val msisdn: SuspendAction<String>,
  private val ioDispatcher: CoroutineDispatcher
) : BaseStateVMInteractor<CashLedgerParams, TalbeRenState, TalbeRenVm>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {
  lateinit var router: TalbeRenMarker
  /**
   * Holds the last successful response in full. It is reset to null on failure, so toggling does
   * nothing until a later fetch succeeds.
   */
  private var ledger: Ledger? = null
  /**
   * Month string in dateFormatMY form. Init and month selection write it; retry, filtering and
   * analytics read it.
   */
  private lateinit var lastSelectedMonth: String

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each handler runs in its own coroutine, so they all run at the same time rather than one
    // after another.
    launch { Init().invoke() }
    launch { TalbeRenSteamHandler().invoke() }
    launch { LedgerScrollHandler().invoke() }
    launch { RetryClickHandler().invoke() }
    launch { MonthItemClickedHandler().invoke() }
    launch { ToggleClickHandler().invoke() }
    launch { BackClickHandler().invoke() }
  }

  private suspend fun callLedgerApi(startDate: String, endDate: String) {
    // Both showLoading and the fetch sit inside runCatching, so an exception from either goes to
    // the error path.
    runCatching {
      reducer.showLoading()
      talbeRenRepo.getLedger(startDate, endDate)
    }
      .onSuccess {
        ledger = it
        // Reapplies the current toggle value, so a newly fetched month keeps the deposit-only
        // filter if it is on.
        updateLedgerForFilter(currState.showOnlyDeposit)
      }
      .onFailure {
        // Clearing the cache stops a later toggle from showing the previous month's transactions.
        ledger = null
        analytics.logTalbeRenDetailsLoadFailed(it.message.orEmpty())
        reducer.showError()
      }
  }

  // The cached ledger keeps all transactions; only the copy handed to the reducer is filtered.
  private suspend fun updateLedgerForFilter(enable: Boolean) {
    val ledger = ledger ?: return
    val updatedTxns = if (enable) {
      ledger.txns.filter { it.type == TransactionType.DEPOSIT }
    } else {
      ledger.txns
    }
    // Reports emptiness after filtering. For example, deposit-only on a month with only
    // non-deposit transactions is logged as empty, even though the ledger has entries.
    analytics.logTalbeRenDetailsLoaded(lastSelectedMonth, updatedTxns.isEmpty())
    reducer.updateLedger(
      enable,
      ledger.copy(txns = updatedTxns),
      lastSelectedMonth
    )
  }

  fun getStartAndEndDate(monthYear: String): Pair<String, String> {
    // Parses the month string, then takes the first and last day of that month. localUnadjusted
    // formats the local wall-clock date, so the time zone offset does not move either date into a
    // neighbouring day.
    val dateTime = dateFormatMY.parse(monthYear).local
    val startDate = dateTime.startOfMonth
    val endDate = dateTime.endOfMonth
    return Pair(
      dateFormatYMD.format(startDate.localUnadjusted),
      dateFormatYMD.format(endDate.localUnadjusted)
    )
  }

  private inner class Init {
    suspend operator fun invoke() {
      // msisdn is read on ioDispatcher and must finish before the initial state is seeded.
      val msisdn = withContext(ioDispatcher) {
        this@TalbeRenInteractor.msisdn()
      }
      reducer.updateInitialState(msisdn, params.talbeRenStatus)
      analytics.logTalbeRenDetailsViewShown()
      // Reads the month back from state after updateInitialState, so the first fetch uses the
      // month the reducer chose.
      lastSelectedMonth = currState.selectedMonth
      val dates = getStartAndEndDate(lastSelectedMonth)
      callLedgerApi(dates.first, dates.second)
    }
  }

  private inner class RetryClickHandler {
    suspend operator fun invoke() {
      presenter.retryClicked().collectSafeForeground {
        analytics.logReloadLedgerClick(lastSelectedMonth)
        val dates = getStartAndEndDate(lastSelectedMonth)
        callLedgerApi(dates.first, dates.second)
      }
    }
  }

  private inner class BackClickHandler {
    suspend operator fun invoke() {
      presenter.backButtonClicked().collectSafeForeground {
        listener.onBackClick()
      }
    }
  }

  private inner class ToggleClickHandler {
    suspend operator fun invoke() {
      presenter.toggleClicked().collectSafeForeground { isEnabled ->
        analytics.logShowOnlyDepositClick(isEnabled)
        // Only re-filters the cached ledger; no request is made.
        updateLedgerForFilter(enable = isEnabled)
      }
    }
  }

  private inner class MonthItemClickedHandler {
    suspend operator fun invoke() {
      presenter.monthDropDownItemClicked().collectSafeForeground { item ->
        handleMonthSelected(item)
      }
    }

    private suspend fun handleMonthSelected(selectedMonth: String) {
      // Selecting the already-shown month neither refetches nor logs.
      if (selectedMonth == lastSelectedMonth) return
      lastSelectedMonth = selectedMonth
      analytics.logTimePeriodChanges(selectedMonth)
      val dates = getStartAndEndDate(lastSelectedMonth)
      callLedgerApi(dates.first, dates.second)
    }
  }

  private inner class TalbeRenSteamHandler {
    suspend operator fun invoke() {
      // distinctUntilChanged drops consecutive equal values, so the reducer is updated only when
      // the status actually changes.
      talbeRenRepo.values.distinctUntilChanged().collectSafeForeground { ledgerResponse ->
        reducer.updateTalbeRenStatus(ledgerResponse)
      }
    }
  }

  private inner class LedgerScrollHandler {
    suspend operator fun invoke() {
      presenter.onScrollLedgerList().collectSafeForeground {
        // Scrolling can happen before the initial month has been selected.
        if (this@TalbeRenInteractor::lastSelectedMonth.isInitialized) {
          analytics.logCashDetailsScreenScrollEvent(lastSelectedMonth)
        }
      }
    }
  }
}
