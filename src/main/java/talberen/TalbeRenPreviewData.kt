/*
 * Builds a fixed TalbeRenVm from sample values for previews: a header with balances and a deposit
 * warning, a ledger header with six months, two transactions and a partner ID card. Every call
 * builds new objects, and none of them are shared between calls.
 */
package talberen

import app.ledger.TransactionType
import app.theme.ColorPalette
import evrolia.TalbeRenHeaderVm
import evrolia.TalbeRenVm
import evrolia.LedgerContent
import evrolia.LedgerHeaderVM
import evrolia.PartnerIdCardVM
import evrolia.TransactionItemVM

object TalbeRenPreviewData {
    fun createDummyTalbeRenVM(): TalbeRenVm {
        // The arguments are positional, so their order must follow the TalbeRenHeaderVm
        // constructor.
        val header = TalbeRenHeaderVm(
            "Cash in hand",
            600f,
            600f,
            720f,
            800f,
            "AED 1000",
            "-AED 1000",
            ColorPalette.GREEN_0E8155,
            "Cash Balance",
            ColorPalette.GREEN_192D2C,
            TalbeRenHeaderVm.WarningStatus.Deposit(
                title = "Deposit required",
                bgColor = ColorPalette.LIGHT_ORANGE_FFEECC,
                borderColor = ColorPalette.ORANGE_AB550A,
                warningIconTint = ColorPalette.ORANGE_AB550A
            )
        )

        val ledgerHeader = LedgerHeaderVM(
            title = "Ledger",
            selectedMonth = "June",
            months = listOf("Jan 24", "Feb 24", "March 24", "April 24", "May 24", "June 24"),
            depositFilterText = "Show only deposits",
            isDepositsFilterChecked = true
        )

        // The type alternates with parity: item 1 is CASH and item 2 is SETTLE_VENDOR, so the
        // preview shows both kinds of row.
        val transactionItems = (1..2).map {
            TransactionItemVM(
                title = "Transaction $it",
                description = "Description $it",
                dateStamp = "#462328945987",
                amount = "-AED 200",
                balance = "Balance : AED 1000",
                type = if (it % 2 == 0) TransactionType.SETTLE_VENDOR else TransactionType.CASH
            )
        }
        // The list is wrapped in the Show case of LedgerContent, so the preview draws the
        // transaction rows.
        val transactionContent = LedgerContent.Show(transactionItems)

        val idCard = PartnerIdCardVM(
            partnerId = "Partner ID : 462328945987",
            description = "Use this ID to deposit cash at Al Ansari exchange"
        )

        // Named arguments here, so unlike the header call their order does not matter.
        return TalbeRenVm(
            header = header,
            partnerIdCard = idCard,
            ledgerHeader = ledgerHeader,
            transactions = transactionContent
        )
    }
}
