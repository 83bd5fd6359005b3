package wallet.ui

import app.mvi.Renderer
import app.tds.card.TdsCardClickSource
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.LoanCardUiDelegate
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceUiDelegate
import wallet.transactions2.WalletTransactionsEventBus

/**
 * The wallet screen's view: renders the whole screen, and is handed the event sources its cards'
 * clicks go to before any child is included.
 */
interface WalletUiDelegate : Renderer<WalletViewVm> {
    fun initialize(
        w2w: WalletBalanceUiDelegate,
        tw: WalletTransactionsEventBus,
        card: TdsCardClickSource,
        loanCardEvents: LoanCardUiDelegate,
        norvaRixEvents: NorvaRixUiDelegate
    )
}
