package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletViewBinding
import app.epoxy.models.renderFooter
import app.epoxy.models.renderLoader
import app.epoxy.models.renderLoanCard
import app.epoxy.models.renderWalletBalance
import app.tds.card.TdsCardClickSource
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenrevan.android.driverapp.epoxy_views.TransactionEpoxyViewModel_
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view.LoanCardUiDelegate
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceUiDelegate
import wallet.transactions2.WalletTransactionsEventBus
import wallet.transactions2.WalletTransactionsVM
import wallet.ui.NorvaRixUiDelegate
import wallet.ui.WalletUiDelegate
import wallet.ui.WalletViewVm

/**
 * The wallet screen (layout wallet_view), and the presenter of its shared interactor. It holds the
 * event sources the cards' clicks go to and the sections its children last rendered, and draws
 * them as rows of its recycler view: the balance card, the loan card and the transactions, each
 * once its child has rendered. The TDS declaration and pending invoice cards have no row model.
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

    private val binding by lazy { WalletViewBinding.bind(this) }

    /**
     * The sections as last rendered; null until the first render.
     */
    var vm: WalletViewVm? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The tracker reports the last transaction's visibility, which asks for the next page.
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.withModels { buildModels(this@WalletView) }
    }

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
        // Stored before the build request: the model builder reads vm.
        this.vm = vm
        binding.recyclerView.requestModelBuild()
    }

    companion object {
        private fun EpoxyController.buildModels(walletView: WalletView) {
            val composite = walletView.vm?.composite ?: return
            composite.walletBalanceVM?.let { renderWalletBalance("wallet_balance", it, walletView.walletBalanceEvents) }
            composite.loanCardVM?.let { renderLoanCard(it, walletView.loanCardEvents) }
            composite.walletTransactionsVM?.let { renderTransactions(it, walletView.transactionsEvents) }
        }

        private fun EpoxyController.renderTransactions(vm: WalletTransactionsVM, events: WalletTransactionsEventBus) {
            vm.transactions.forEachIndexed { index, transaction ->
                TransactionEpoxyViewModel_()
                    .id(transaction.id)
                    .transactionVM(transaction)
                    .uiEventListener(events)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        // Visibility state 0: the row has become visible. The last one asks for more.
                        if (index == vm.transactions.size - 1 && visibilityState == 0) {
                            events.onPaginationReached()
                        }
                    }
                    .addTo(this)
            }
            // One trailing row: a footer once everything is fetched, otherwise a loader.
            if (vm.hasFetchedAll) renderFooter("transactions_footer") else renderLoader("transactions_loader")
        }
    }
}
