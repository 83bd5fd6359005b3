/*
 * Converts the shared UI layer's icon and color enums into Android resource ints. Each function is
 * a when expression with no else branch, so adding a constant to either type without a matching
 * branch here fails to compile. Icons resolve to R.drawable references, while colors are given as
 * integer literals rather than R references.
 */
package app.icons

import ui.assets.IconAsset
import ui.assets.ThemeColor

/**
 * Similar names do not imply shared drawables. For example, Wallet maps to ic_own_wallet rather
 * than ic_wallet, and LowWalletBalanceWarningIcon and WalletBalanceLowWarning map to two different
 * drawables.
 */
fun IconAsset.resolve(): Int = when (this) {
    IconAsset.Warning -> R.drawable.ic_warning
    IconAsset.CircleSourceAddressGreen -> R.drawable.ic_circle_src_address_green
    IconAsset.CircleDestinationAddressRed -> R.drawable.ic_circle_dest_address_red
    IconAsset.DashedCircleGrey -> R.drawable.ic_circle_dashed_grey
    IconAsset.RupeeNote -> R.drawable.ic_rupee_note
    IconAsset.WalletEarnings -> R.drawable.ic_money_bag
    // The three weekdate states each have their own circle drawable, and the caller picks one per
    // date.
    IconAsset.SelectedWeekdate -> R.drawable.ic_selected_weekdate_circle
    IconAsset.EnabledWeekdate -> R.drawable.ic_enabled_weekdate_circle
    IconAsset.CurrentWeekdate -> R.drawable.ic_current_weekdate_circle
    IconAsset.InternetNA -> R.drawable.ic_internet_na
    IconAsset.PorterWallet -> R.drawable.ic_wallet
    IconAsset.Card -> R.drawable.ic_card
    IconAsset.Wallet -> R.drawable.ic_own_wallet
    IconAsset.UPI -> R.drawable.ic_upi
    IconAsset.NetBanking -> R.drawable.ic_netbanking
    IconAsset.EmptyPaymentTransactions -> R.drawable.ic_wallet_transaction_list_empty_state
    IconAsset.SuccessIcon -> R.drawable.ic_success
    IconAsset.PendingIcon -> R.drawable.ic_pending
    IconAsset.FailureIcon -> R.drawable.ic_failure
    IconAsset.Advantage10Sec -> R.drawable.ic_10sec
    IconAsset.IncreasedEarnings -> R.drawable.ic_increased_earnings
    IconAsset.PremiumSubscription -> R.drawable.ic_subscription
    IconAsset.Loan -> R.drawable.ic_loan
    IconAsset.LoanRequestSuccess -> R.drawable.ic_loan_request_success
    // The _BG variants are separate drawables from the plain wallet icons above.
    IconAsset.WalletPink_BG -> R.drawable.ic_wallet_pink_bg
    IconAsset.WalletBlue_BG -> R.drawable.ic_wallet_blue_bg
    IconAsset.WalletDisabled_BG -> R.drawable.ic_wallet_disabled_bg
    IconAsset.WalletEnabled_BG -> R.drawable.ic_wallet_enabled_bg
    // These transaction-status drawables are distinct from the generic SuccessIcon, PendingIcon
    // and FailureIcon mappings.
    IconAsset.PendingTransaction -> R.drawable.ic_wallet_transaction_status_pending
    IconAsset.FailedTransaction -> R.drawable.ic_wallet_transaction_status_failed
    IconAsset.HeldTransaction -> R.drawable.ic_wallet_transaction_status_held
    IconAsset.CompletedTransaction -> R.drawable.ic_wallet_transaction_status_completed
    IconAsset.WalletRechargeProceedEnabled -> R.drawable.ic_wallet_recharge_proceed_enabled
    IconAsset.WalletRechargeProceedDisabled -> R.drawable.ic_wallet_recharge_proceed_disabled
    IconAsset.WalletRechargeResultPending -> R.drawable.ic_wallet_recharge_result_pending
    IconAsset.WalletRechargeResultSuccess -> R.drawable.ic_wallet_recharge_result_success
    IconAsset.WalletRechargeResultFailure -> R.drawable.ic_wallet_recharge_result_failure
    IconAsset.LowWalletBalanceWarningIcon -> R.drawable.warning_circled
    IconAsset.WalletBalanceLowWarning -> R.drawable.ic_baseline_error_outline_24_wallet
    IconAsset.StoreFrontPaymentFailed -> R.drawable.ic_store_front_payment_failed
}

// Maps each theme color to its color resource id.
fun ThemeColor.resolve(): Int = when (this) {
    ThemeColor.Gray -> 2131100002
    ThemeColor.CodGray -> 2131099811
    ThemeColor.CodGrayAlpha_39 -> 2131099812
    ThemeColor.SelectedWeekDate -> 2131099891
    ThemeColor.SelectedWeekDay -> 2131099892
    ThemeColor.DisabledWeekdate -> 2131099888
    ThemeColor.DisabledWeekday -> 2131099889
    ThemeColor.CurrentWeekDay -> 2131099886
    ThemeColor.CurrentWeekDate -> 2131099885
    ThemeColor.Red -> 2131101139
    ThemeColor.WalletEnabled -> 2131100737
    ThemeColor.WalletDisabled -> 2131101294
    ThemeColor.InvalidAmountError -> 2131101138
}
