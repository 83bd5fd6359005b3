package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.tds.card.TdsCardClickSource
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.LoanCardUiDelegate
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceUiDelegate
import wallet.transactions2.WalletTransactionsEventBus
import wallet.ui.NorvaRixUiDelegate
import wallet.ui.WalletUiDelegate
import wallet.ui.WalletViewVm

/**
 * The wallet screen (layout wallet_wallet_view), and the presenter of its shared interactor. It
 * holds the event sources the cards' clicks go to and the sections its children last rendered.
 * The cards' epoxy models are not in the build yet, so nothing draws the sections so far.
 */
class WalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WalletUiDelegate {

    private lateinit var walletBalanceEvents: WalletBalanceUiDelegate
    private lateinit var transactionsEvents: WalletTransactionsEventBus
    private lateinit var tdsCardEvents: TdsCardClickSource
    private lateinit var loanCardEvents: LoanCardUiDelegate
    private lateinit var norvaRixEvents: NorvaRixUiDelegate

    /**
     * The sections as last rendered; null until the first render.
     */
    var vm: WalletViewVm? = null
        private set

    override fun initialize(
        w2w: WalletBalanceUiDelegate,
        tw: WalletTransactionsEventBus,
        card: TdsCardClickSource,
        loanCardEvents: LoanCardUiDelegate,
        norvaRixEvents: NorvaRixUiDelegate
    ) {
        walletBalanceEvents = w2w
        transactionsEvents = tw
        tdsCardEvents = card
        this.loanCardEvents = loanCardEvents
        this.norvaRixEvents = norvaRixEvents
    }

    override fun render(vm: WalletViewVm) {
        this.vm = vm
    }
}
