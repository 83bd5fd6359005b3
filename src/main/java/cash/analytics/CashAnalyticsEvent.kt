/*
 * Declares a closed set of analytics event identifiers for the cash widget and the cash ledger
 * page. Each nested object is a singleton that fixes only its event name, and callers pass these
 * objects as the eventIdentifiers of recorded events.
 */
package cash.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Every object below sets only eventName, so all of them report productFlow as Screen.HOME and
 * keep both flags true. A new event needs only a new object with its own name string.
 */
internal sealed class CashAnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.HOME
) : EventIdentifiers {

    companion object

    // cash widget homepage

    object HomepageCashWidgetLoaded : CashAnalyticsEvent(eventName = "homepage_cash_widget_loaded")

    object HomepageSuspensionLoaded : CashAnalyticsEvent(eventName = "homepage_suspension_loaded")

    object HomepageCashWidgetClicked : CashAnalyticsEvent(eventName = "homepage_cash_widget_clicked")

    // cash details page

    object CashLedgerPageViewed : CashAnalyticsEvent(eventName = "cash_ledger_page_viewed")

    object CashLedgerPageLoaded : CashAnalyticsEvent(eventName = "cash_ledger_page_loaded")

    object CashLedgerPageLoadFailed : CashAnalyticsEvent(eventName = "cash_ledger_page_load_failed")

    object CashLedgerPageScrolled : CashAnalyticsEvent(eventName = "cash_ledger_page_scrolled")

    object CashLedgerPageTimePeriodChanged : CashAnalyticsEvent(eventName = "cash_ledger_page_timeperiod_changed")

    object CashLedgerPageDepositHistoryToggled : CashAnalyticsEvent(eventName = "cash_ledger_page_deposit_history_toggled")

    object CashLedgerPageReloadClicked : CashAnalyticsEvent(eventName = "cash_ledger_page_reload_clicked")
}
