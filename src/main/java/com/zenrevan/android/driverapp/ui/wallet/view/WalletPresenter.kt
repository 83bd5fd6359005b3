package com.zenrevan.android.driverapp.ui.wallet.view

import analytics5.ResourceProvider
import app.common.toCurrencyString
import app.icons.resolve
import app.payment.domain.RechargeInitiator
import app.tds.deduction.Transaction
import app.tds.deduction.Wallet
import app.util6.dateWithoutDay
import app.wallet.http.HttpWalletRepo
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.AddMoney
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyPopup
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import phoneCall.CallCustomerCare
import tds.TdsCardPresenter
import ui.assets.IconAsset
import ui.assets.ThemeColor

/**
 * The older wallet screen's presenter, on the wallet calls of the RIB wallet (HttpWalletRepo: the
 * signed-in driver's wallet with its first page of transactions, the next pages as the list reaches
 * its footer, and the withdrawal of the withdrawable amount). It also runs the balance card's
 * low-balance warning, which shows from the same wallet, and the TDS card of the list's header.
 * Adding money runs on the wallet activity: its amount popup, the recharge (the RIB payment's call)
 * and the recharge result screen.
 */
class WalletPresenter(
    private val wallets: HttpWalletRepo,
    private val authRepository: AuthRepository,
    private val navigator: WalletContract.Navigator,
    private val callCustomerCare: CallCustomerCare,
    private val resources: ResourceProvider,
    private val activity: BaseActivity,
    private val recharges: RechargeInitiator
) : WalletContract.Presenter, QuariVanWarningContract.Presenter, TdsCardPresenter {

    private val disposables = CompositeDisposable()
    private var view: WalletContract.View? = null
    private var warningView: QuariVanWarningContract.View? = null
    private var wallet: Wallet? = null
    private var transactions: List<Transaction> = emptyList()
    private var loadingPage = false

    override fun attach(view: WalletContract.View) {
        this.view = view
        view.showLoadingView()
        load(loadWallet()) { render(it, it.transactions) }
    }

    override fun attachView(view: QuariVanWarningContract.View) {
        warningView = view
        wallet?.let { view.render(warning(it)) }
    }

    /**
     * The next page, from the offset the last page gave (0: no more pages).
     */
    override fun scrolledToFooter() {
        val current = wallet ?: return
        if (loadingPage || current.offset == 0) return
        loadingPage = true
        load(rxSingle { wallets.fetchWallet(msisdn(), current.version, current.offset) }) {
            loadingPage = false
            render(it, transactions + it.transactions)
        }
    }

    override fun withdrawMoneyRequested() {
        val current = wallet ?: return
        if (!current.canWithdrawMoney()) return
        view?.showWithdrawMoneyPopup(
            WalletWithdrawViewV2VM(
                amountText = current.withdrawableAmount.toCurrencyString(),
                amountInfoText = resources.getString(R.string.wallet_mvp_withdraw_amount_info),
                actionButtonText = resources.getString(R.string.wallet_mvp_withdraw)
            )
        )
    }

    /**
     * The amount popup (nothing when cancelled), then the recharge as the RIB payment creates it,
     * then the result screen, which shows the latest recharge. The RIB hands the recharge to the
     * gateway by attaching its payment screen to its router, which this screen has not: the
     * result screen shows the recharge pending until the gateway reports it paid.
     */
    override fun addMoneyRequested() {
        val current = wallet ?: return
        WalletAddMoneyPopup.newInstance(AddMoney.Source.Wallet).show(activity.supportFragmentManager)
            .flatMapSingleElement { amount ->
                rxSingle { recharges.initiateRecharge(authRepository.getPrimaryRole().get().id, current.version, amount.amount.toFloat(), true) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activity.startActivity(WalletAddMoneyResultActivity.createIntent(activity, AddMoney.Source.Wallet)) }, { view?.showErrorView(it) })
            .let(disposables::add)
    }

    override fun onRechargeClicked() = addMoneyRequested()

    /**
     * Withdraws the withdrawable amount of the wallet as last loaded; a refusal (the backend's
     * message) shows the failure popup, whose retry withdraws again from the wallet loaded anew.
     */
    override fun finalizeWithdraw() {
        val current = wallet ?: return
        val amount = current.withdrawableAmount
        val amountText = amount.toCurrencyString()
        view?.showLoadingView()
        rxSingle { wallets.withdrawMoney(msisdn(), amount, current.version) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                render(result.wallet, result.wallet.transactions)
                view?.showWithdrawResultPopup(WalletWithdrawResultViewModel(amountText, result.successfulWithdrawalMessage))
            }, { error ->
                view?.showFailedWithdrawPopup(
                    WalletWithdrawResultViewModel(amountText, error.message ?: resources.getString(R.string.wallet_mvp_withdraw_failed))
                )
                // The wallet may have changed since it loaded (the usual reason for a refusal): load
                // it again, so that the retry asks for what can be withdrawn now.
                load(loadWallet()) { render(it, it.transactions) }
            })
            .let(disposables::add)
    }

    override fun retryWithdraw() = finalizeWithdraw()

    /**
     * What a tap on the TDS card opens is in no file (nor for the RIB wallet's TDS declaration
     * card), so the tap changes nothing.
     */
    override fun onTDSCardClicked() = Unit

    override fun callSupport() {
        callCustomerCare.invokeV2().onErrorComplete().subscribe().let(disposables::add)
    }

    /**
     * An order's entry opens the order's earning details, a recharge its details; any other shows
     * what it was for.
     */
    override fun transactionClicked(position: Int) {
        when (val transaction = transactions.getOrNull(position) ?: return) {
            is Transaction.RazorpayTransaction -> navigator.showRazorpayRechargeDetails(transaction)
            is Transaction.DefaultTransaction -> transaction.orderId?.let(navigator::showVeldeNorDetails)
                ?: showInfo(transaction.title, transaction.subtitle)
            is Transaction.CancellationPenaltyTransaction -> transaction.orderId?.let(navigator::showVeldeNorDetails)
                ?: showInfo(transaction.title, transaction.subtitle)
        }
    }

    /**
     * Why the transaction is pending, held or failed (the backend's reason), or what a cancellation
     * penalty is.
     */
    override fun transactionKnowMoreClicked(position: Int) {
        val transaction = transactions.getOrNull(position) ?: return
        showInfo(status(transaction) ?: transaction.title, transaction.statusReason ?: transaction.subtitle)
    }

    private fun showInfo(title: String, body: String) {
        view?.showTransactionInfoPopup(WalletTransactionInfoViewModel(title, body))
    }

    /**
     * The signed-in driver's mobile number, which the wallet calls name the wallet by.
     */
    private suspend fun msisdn(): String = checkNotNull(authRepository.getLoggedInMobileNumber())

    private fun loadWallet(): Single<Wallet> = rxSingle { wallets.fetchWallet(msisdn(), 0L, null) }

    private fun load(call: Single<Wallet>, onLoaded: (Wallet) -> Unit) {
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it); view?.showContentView() }, { loadingPage = false; view?.showErrorView(it) })
            .let(disposables::add)
    }

    private fun render(wallet: Wallet, transactions: List<Transaction>) {
        this.wallet = wallet
        this.transactions = transactions
        view?.render(WalletViewModel(balance(wallet), transactions.map(::row)))
        warningView?.render(warning(wallet))
    }

    /**
     * As the RIB wallet's balance card: a warning background below the alert threshold, the line
     * that asks to keep the minimum balance while there are dues, and withdraw enabled while the
     * wallet allows it.
     */
    private fun balance(wallet: Wallet): WalletBalanceViewV4VM {
        val balance = wallet.balance
        val canWithdraw = wallet.canWithdrawMoney()
        return WalletBalanceViewV4VM(
            balanceBackground = (if (balance.currentBalance < balance.alertThresholdBalance) IconAsset.WalletPink_BG else IconAsset.WalletBlue_BG).resolve(),
            balanceAmount = balance.currentBalance.toCurrencyString(),
            minimumBalanceAmount = balance.minimumBalance.toCurrencyString(),
            withdrawButtonVM = WalletBalanceViewV4VM.WithdrawButtonVM(
                amount = wallet.withdrawableAmount.toCurrencyString(),
                textColor = (if (canWithdraw) ThemeColor.WalletEnabled else ThemeColor.WalletDisabled).resolve(),
                background = (if (canWithdraw) IconAsset.WalletEnabled_BG else IconAsset.WalletDisabled_BG).resolve(),
                isInteractive = canWithdraw
            ),
            balanceInfo = if (balance.duesPayable > 0f) {
                resources.getFormattedString(R.string.wallet_mvp_maintain_balance, balance.minimumBalance.toCurrencyString())
            } else null
        )
    }

    private fun warning(wallet: Wallet): QuariVanWarningVM =
        if (wallet.balance.currentBalance < wallet.balance.alertThresholdBalance) {
            QuariVanWarningVM.Shown(isRechargeVisible = wallet.balance.duesPayable > 0f)
        } else QuariVanWarningVM.Hidden

    private fun row(transaction: Transaction) = WalletTransactionVM(
        title = transaction.title,
        subtitle = transaction.subtitle,
        amount = transaction.amount.toCurrencyString(),
        time = transaction.time.format(dateWithoutDay),
        status = status(transaction),
        knowMore = if (transaction.status != Transaction.TransactionStatus.COMPLETED ||
            transaction is Transaction.CancellationPenaltyTransaction) resources.getString(R.string.wallet_mvp_know_more) else null
    )

    private fun status(transaction: Transaction): String? = when (transaction.status) {
        Transaction.TransactionStatus.PENDING -> resources.getString(R.string.wallet_mvp_pending)
        Transaction.TransactionStatus.HELD -> resources.getString(R.string.wallet_mvp_held)
        Transaction.TransactionStatus.FAILED -> resources.getString(R.string.wallet_mvp_failed)
        Transaction.TransactionStatus.COMPLETED -> null
    }
}
