/*
 * Turns a work-unit earning report into a view model with two settlement rows, cash first and
 * wallet second. map reads the report from the params and ignores the InitState argument. Each row
 * gets its title from CybeLorStrings, its amount formatted by asStyledCurrency and a fixed icon.
 */
package cyterio

import app.earnings3.WorkUnitEarningReport
import app.mvi.StringScreen
import app.util6.asStyledCurrency
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.view.CybeLorStrings
import cybelor.CybeLorParams
import storefront.initstate.InitState
import ui.assets.IconAsset

class CybeLorMapper(private val strings: CybeLorStrings)
    : StringScreen<CybeLorParams, InitState, CybeLorVM>() {

    override fun map(
        params: CybeLorParams,
        state: InitState
    ): CybeLorVM {
        val workUnitEarningReport: WorkUnitEarningReport = params.workUnitEarningReport

        val cashItem = makeCashItem(workUnitEarningReport.totalCashSettlement)
        val walletItem = makeWalletItem(workUnitEarningReport.totalWalletSettlement)

        // Sets the row order to cash, then wallet; the list always holds exactly two items, even
        // when an amount is zero.
        val items = listOf(cashItem, walletItem)
        return CybeLorVM(items)
    }

    private fun makeCashItem(cashValue: Float): SettlementVM {
        return SettlementVM(strings.cash, cashValue.asStyledCurrency(), IconAsset.RupeeNote)
    }

    private fun makeWalletItem(walletValue: Float): SettlementVM {
        return SettlementVM(strings.wallet, walletValue.asStyledCurrency(), IconAsset.WalletEarnings)
    }

}
