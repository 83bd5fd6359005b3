/*
 * Turns the cash-ledger screen's params and state into one TalbeRenVm made of a balance header, a
 * partner ID card, a ledger header and a list content state. The header's colours and warning
 * banner come from comparing cash in hand in params.talbeRenStatus against its deposit and
 * pre-suspension thresholds, while its amounts are read from state. The list content depends only
 * on state, and each transaction becomes display strings with a signed amount, a local-time date
 * label and a balance.
 */
package evrolia

import evrolia.TalbeRenHeaderVM as TalbeRenHeaderVm
import evrolia.TalbeRenHeaderVM.WarningStatus
import evrolia.TalbeRenVM as TalbeRenVm
import app.common.toCurrencyString
import app.mvi.StringScreen
import app.theme.GREEN_0E8155
import app.theme.GREEN_192D2C
import app.theme.LIGHT_ORANGE_FFEECC
import app.theme.ORANGE_2D1E01
import app.theme.ORANGE_AB550A
import app.theme.ORANGE_FFBA4D
import app.theme.PINK_FFF4F0
import app.theme.RED_2E2526
import app.theme.RED_DB230A
import app.theme.WHITE_FCFCFC
import app.util6.dateWithOnlyTime
import app.util6.dateWithoutDay
import app.util6.style
import cash.collection.TalbeRenState
import garriria.TalbeRenParams as CashLedgerParams
import color.Color
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenStrings
import `in`.porter.kmputils.commons.Money
import app.ledger.TalbeRenStatus
import app.ledger.Transaction
import fenlelix.isCurrentDate

/**
 * Keeps no mutable state, so every result is built only from the strings, params and state passed
 * in.
 */
class CashLedgerMapper(private val strings: TalbeRenStrings) :
    StringScreen<CashLedgerParams, TalbeRenState, TalbeRenVm>() {
    /**
     * Tiers are checked from most severe down, so red wins once the account is suspended or cash
     * reaches the pre-suspension threshold: with depositThreshold 500 and
     * preSuspensionWarningThreshold 1000, cash of 1200 is red, 700 is orange and 300 is green.
     */
    private fun statusColor(status: TalbeRenStatus): Color {
        return when {
            status.suspended or (status.cashInHand >= status.preSuspensionWarningThreshold) -> RED_DB230A
            status.cashInHand >= status.depositThreshold -> ORANGE_FFBA4D
            else -> GREEN_0E8155
        }
    }

    /**
     * The partner ID text is the partnerIdTxt template filled with state.msisdn.
     */
    private fun partnerIdCard(state: TalbeRenState): PartnerIdCardVM {
        return PartnerIdCardVM(
            title = strings.getString(strings.partnerIdTxt, state.msisdn),
            instruction = strings.instructionTxt,
        )
    }

    /**
     * Suspended is checked first, so a suspended account shows that banner even when its cash is
     * below every threshold; both money banners quote minDepositAmount, and null means no banner
     * is shown.
     */
    private fun warningBanner(status: TalbeRenStatus): WarningStatus? {
        return when {
            status.suspended -> WarningStatus.Suspended(
                warningTxt = strings.suspendedWarningTxt,
                bgColor = WHITE_FCFCFC,
                warningTxtColor = RED_DB230A,
                strokeColor = RED_DB230A
            )
            status.cashInHand >= status.preSuspensionWarningThreshold -> WarningStatus.Suspension(
                warningTxt = strings.getString(strings.suspensionWarningTxt, Money(status.minDepositAmount).toCurrencyString()),
                warningTxtColor = RED_DB230A,
                bgColor = PINK_FFF4F0,
                strokeColor = RED_DB230A
            )
            // Any cash at or above depositThreshold and below the pre-suspension threshold shows
            // Deposit. With depositThreshold 500, cash of 500, 1000 or 1001 shows Deposit, matching
            // the deposit tier of statusColor.
            status.cashInHand >= status.depositThreshold -> WarningStatus.Deposit(
                warningTxt = strings.getString(
                    strings.depositWarningTxt,
                    Money(status.minDepositAmount).toCurrencyString()
                ),
                warningTxtColor = ORANGE_AB550A,
                bgColor = LIGHT_ORANGE_FFEECC,
                strokeColor = ORANGE_AB550A
            )
            else -> null
        }
    }

    /**
     * Timestamps on the current date show the today label plus the time only; any other date uses
     * the dateWithoutDay style.
     */
    private fun formatDateLabel(date: DateTimeTz): String {
        return when {
            date.isCurrentDate() -> "${strings.todayTxt}, ${date.style(dateWithOnlyTime)}"
            else -> date.style(dateWithoutDay)
        }
    }

    /**
     * Uses the same three conditions in the same order as statusColor, with a darker shade per
     * tier, so the background and amount colours agree on severity.
     */
    private fun statusAccentColor(status: TalbeRenStatus): Color {
        return when {
            status.suspended or (status.cashInHand >= status.preSuspensionWarningThreshold) -> RED_2E2526
            status.cashInHand >= status.depositThreshold -> ORANGE_2D1E01
            else -> GREEN_192D2C
        }
    }

    /**
     * Amounts come from state.talbeRenStatus with zero defaults, but colours and the banner
     * come from params.talbeRenStatus.
     */
    private fun buildViewModel(params: CashLedgerParams, state: TalbeRenState): TalbeRenHeaderVm {
        // The text form of suspensionWarningThreshold keeps a 0 default, so a zero threshold
        // yields a numeric field of 1f but text formatted from 0f.
        return TalbeRenHeaderVm(
            toolbarTxt = strings.toolbarTxt,
            cashInHand = state.talbeRenStatus?.cashInHand ?: 0f,
            depositThreshold = state.talbeRenStatus?.depositThreshold ?: 0f,
            preSuspensionWarningThreshold = state.talbeRenStatus?.preSuspensionWarningThreshold ?: 0f,
            // A zero or missing threshold falls back to 1f
            suspensionWarningThreshold = if (state.talbeRenStatus?.suspensionWarningThreshold == 0f) 1f
            else state.talbeRenStatus?.suspensionWarningThreshold ?: 1f,
            suspensionWarningThresholdTxt = (state.talbeRenStatus?.suspensionWarningThreshold ?: 0f)
                .toCurrencyString(),
            amountWithCurrencyTxt = (state.talbeRenStatus?.cashInHand ?: 0f)
                .toCurrencyString(),
            amountTxtColor = statusColor(params.talbeRenStatus),
            cashBalanceTxt = strings.cashBalanceTxt,
            bgColor = statusAccentColor(params.talbeRenStatus),
            warningStatus = warningBanner(params.talbeRenStatus)
        )
    }

    private fun ledgerHeader(state: TalbeRenState): LedgerHeaderVM {
        return LedgerHeaderVM(
            title = strings.cashLedgerTxt,
            selectedMonthTxt = state.selectedMonth,
            months = state.months,
            showOnlyDepositTxt = strings.showOnlyDepositTxt,
            showOnlyDepositEnable = state.showOnlyDeposit
        )
    }

    /**
     * Only positive amounts get a leading plus; 250f becomes "+" before the formatted 250, while
     * 0f and -250f are formatted with no prefix added.
     */
    private fun Float.formatSignedAmount(): String {
        return when {
            this < 0f -> this.toCurrencyString()
            this == 0f -> this.toCurrencyString()
            else -> "+${this.toCurrencyString()}"
        }
    }

    /**
     * The timestamp is wrapped in a klock DateTime and converted to local time before labelling,
     * and the balance goes through Money into the balanceWithColonTxt template.
     */
    private fun toTransactionItem(txn: Transaction): TransactionItemVM {
        return TransactionItemVM(
            title = txn.title,
            subTitle = formatDateLabel(DateTime(txn.ts).local),
            targetId = txn.targetId,
            amountTxt = txn.amount.formatSignedAmount(),
            balanceTxt = strings.getString(strings.balanceWithColonTxt, Money(txn.balance).toCurrencyString()),
            type = txn.type
        )
    }

    /**
     * Branch order sets priority: loading hides an error, an error hides the list, and a null
     * ledger, null txns or an empty list all give Empty with the selected month in its text.
     */
    private fun contentState(state: TalbeRenState): LedgerContent {
        return when {
            state.isLoading -> LedgerContent.Loading
            state.showError -> LedgerContent.Error(
                errorTxt = strings.errorTxt,
                retryBtnTxt = strings.retryBtnTxt
            )
            state.ledger?.txns.isNullOrEmpty() -> LedgerContent.Empty(
                emptyTxt = strings.getString(strings.emptyTxt, state.selectedMonth)
            )
            else -> LedgerContent.Show(transactions = state.ledger?.txns.orEmpty().map { toTransactionItem(it) })
        }
    }

    /**
     * The four sections are built independently; only the header reads params, and the rest depend
     * on state alone.
     */
    override fun map(params: CashLedgerParams, state: TalbeRenState): TalbeRenVm {
        return TalbeRenVm(
            headerVm = buildViewModel(params, state),
            partnerIdCardVm = partnerIdCard(state),
            ledgerHeaderVm = ledgerHeader(state),
            ledgerStateVM = contentState(state)

        )
    }
}
