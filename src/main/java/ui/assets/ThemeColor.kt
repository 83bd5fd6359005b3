/*
 * Enumerates named theme color keys, including week date states and wallet and error states.
 */
package ui.assets

enum class ThemeColor {
    Gray,
    CodGray,
    CodGrayAlpha_39,
    SelectedWeekDate,
    SelectedWeekDay,
    DisabledWeekdate,
    DisabledWeekday,
    CurrentWeekDay,
    CurrentWeekDate,
    Red,
    WalletEnabled,
    WalletDisabled,
    InvalidAmountError,
}
