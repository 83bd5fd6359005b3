/*
 * Records cash-widget and cash-ledger analytics through the inherited recordEvent. Each public
 * method pairs one CashAnalyticsEvent with a click, scroll or view-shown event type. Every event
 * carries the current cash held value and status, read from the repository's last value. These
 * values appear twice: once as flat attributes, and once repeated as a JSON string under the
 * metadata key. Methods that take arguments merge their own properties in before encoding, so the
 * JSON and the flat attributes hold the same keys.
 */
package cash.analytics

import analytics.events.GestureEvent.ClickEvent
import analytics.events.GestureEvent.ScrollEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import calsadex.TalbeRenRepository
import encounter.json
import kotlinx.serialization.encodeToString
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * featureContext defaults to marking the current screen as cash_details and is passed to
 * EventTracker unchanged.
 */
class TalbeRenAnalytics(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "cash_details"),
    private val talbeRenRepo: TalbeRenRepository,
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext,
) {

    companion object {}

    /**
     * This is a getter, not a stored map: each read builds a fresh map from the repository's
     * latest value, so events reflect the status at call time. With no last value, both entries
     * become empty strings through orEmpty.
     */
    private val cashHeldProperties: MutableMap<String, String>
        get() = mutableMapOf(
            "cash_held_value" to talbeRenRepo.lastValue?.cashInHand?.toString().orEmpty(),
            "cash_held_status" to talbeRenRepo.lastValue?.getCashHeldStatus().orEmpty(),
        )

    fun logJalraLorClick() {
        val map = mapOf(
            "metadata" to json.encodeToString(cashHeldProperties)
        )
        // Puts the flat cash entries beside the JSON. For example, cash in hand 500 with status
        // DepositWarning gives three attributes: metadata holding both pairs as JSON,
        // cash_held_value 500 and cash_held_status DepositWarning.
        val metadata = map.plus(cashHeldProperties)
        recordEvent(
            ClickEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.HomepageCashWidgetClicked
            )
        )
    }

    fun logJalraLorViewShown() {
        val map = mapOf(
            "metadata" to json.encodeToString(cashHeldProperties)
        )
        val metadata = map.plus(cashHeldProperties)
        recordEvent(
            ViewShownEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.HomepageCashWidgetLoaded
            )
        )
    }

    fun logTalbeRenDetailsLoadFailed(
        failureReason: String
    ) {
        // Takes one snapshot so the JSON string and the flat attributes come from the same
        // repository read.
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "failure_reason" to failureReason
        )
        // On a duplicate key, plus keeps the right-hand value, so event properties would override
        // the cash entries; the keys used here do not overlap.
        val properties = cashHeldProperties.plus(eventProps)
        // The JSON is encoded before the flat properties are appended, so the metadata value never
        // contains a metadata key itself.
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        // A load failure is recorded as a view-shown impression tagged CashLedgerPageLoadFailed,
        // with the caller's reason under failure_reason.
        recordEvent(
            ViewShownEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageLoadFailed
            )
        )
    }

    fun logTalbeRenDetailsLoaded(
        selectedMonth: String,
        isLedgerEmpty: Boolean
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "ledger_month_selected" to selectedMonth,
            "is_ledger_entry_empty" to isLedgerEmpty.toString(),
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ViewShownEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageLoaded
            )
        )
    }

    /**
     * Carries only the cash entries and is built the same way as logJalraLorViewShown.
     */
    fun logTalbeRenDetailsViewShown() {
        val map = mapOf(
            "metadata" to json.encodeToString(cashHeldProperties)
        )
        val metadata = map.plus(cashHeldProperties)
        recordEvent(
            ViewShownEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageViewed
            )
        )
    }

    /**
     * Recorded as a scroll gesture, with the month shown at scroll time added to the cash entries.
     */
    fun logCashDetailsScreenScrollEvent(
        selectedMonth: String
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "ledger_month_selected" to selectedMonth,
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ScrollEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageScrolled
            )
        )
    }

    /**
     * Recorded as a click, with only the selected month added to the cash entries.
     */
    fun logReloadLedgerClick(
        selectedMonth: String
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "ledger_month_selected" to selectedMonth,
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ClickEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageReloadClicked
            )
        )
    }

    /**
     * isEnable is stored under deposit_only_toggle_value as text; it records whatever state the
     * caller passes in.
     */
    fun logShowOnlyDepositClick(
        isEnable: Boolean
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "deposit_only_toggle_value" to isEnable.toString(),
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ClickEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageDepositHistoryToggled
            )
        )
    }

    /**
     * Although this is a homepage event, it still carries the cash entries plus the caller's
     * suspension reason text.
     */
    fun logSuspensionCardViewShown(
        reason: String
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "suspension_reason" to reason,
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ViewShownEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.HomepageSuspensionLoaded
            )
        )
    }

    /**
     * A month change is recorded as a click, with the newly selected month under
     * ledger_month_selected.
     */
    fun logTimePeriodChanges(
        selectedMonth: String
    ) {
        val cashHeldProperties = cashHeldProperties
        val eventProps = mapOf(
            "ledger_month_selected" to selectedMonth,
        )
        val properties = cashHeldProperties.plus(eventProps)
        val metadata = mapOf(
            "metadata" to json.encodeToString(properties)
        )
            .plus(properties)
        recordEvent(
            ClickEvent(
                attributes = metadata,
                eventIdentifiers = CashAnalyticsEvent.CashLedgerPageTimePeriodChanged
            )
        )
    }
}
