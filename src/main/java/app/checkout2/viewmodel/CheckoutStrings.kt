package app.checkout2.viewmodel

import `in`.porter.kmputils.commons.localization.StringRes

object CheckoutStrings {
    val header = StringRes(englishStr = "Header", banglaStr = "Header", turkishStr = "Header")
    val merchantHeader = StringRes(englishStr = "Merchant header", banglaStr = "Merchant header", turkishStr = "Merchant header")
    val amountInfo = StringRes(englishStr = "Amount info", banglaStr = "Amount info", turkishStr = "Amount info")
    val cancelAlertDialogTitle = StringRes(
        englishStr = "Cancel alert dialog title",
        banglaStr = "Cancel alert dialog title",
        turkishStr = "Cancel alert dialog title",
    )
    val cancelAlertDialogMessage = StringRes(
        englishStr = "Cancel alert dialog message",
        banglaStr = "Cancel alert dialog message",
        turkishStr = "Cancel alert dialog message",
    )
}
