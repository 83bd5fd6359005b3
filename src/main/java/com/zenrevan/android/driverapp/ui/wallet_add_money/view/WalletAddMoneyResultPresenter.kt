package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import analytics5.ResourceProvider
import app.common.toCurrencyString
import app.tds.deduction.Transaction
import app.tds.deduction.Transaction.TransactionStatus
import app.tds.deduction.Wallet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import com.zenrevan.android.driverapp.ui.base.Padding
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultContract.WalletAddMoneyResultNavigator
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultViewModel.DetailsViewModel
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyResultViewModel.DetailsViewModel.ActionButtonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The recharge result screen's presenter. It loads the driver's wallet and shows his latest
 * recharge (the wallet's RECHARGE entry, which the backend keeps pending until the payment gateway
 * reports it paid): paid, pending or failed, with its amount, time, order id, payment method and
 * the backend's reason. A pending recharge offers to check again; the others to leave the screen.
 */
class WalletAddMoneyResultPresenter(
    private val wallet: suspend () -> Wallet,
    private val navigator: WalletAddMoneyResultNavigator,
    private val resourceProvider: ResourceProvider,
    private val scope: CoroutineScope = MainScope()
) {

    private lateinit var view: WalletAddMoneyResultView
    private var shown: Transaction.RazorpayTransaction? = null
    private var loading: Job? = null

    fun attach(view: WalletAddMoneyResultView) {
        this.view = view
        // The screen's views go with its STOP (onDestroyView), so nothing is rendered after it.
        (view as? LifecycleAware)?.lifecycleEvents?.filter { it == LifecycleEvent.STOP }?.firstElement()?.subscribe { scope.cancel() }
        refresh()
    }

    fun refresh() {
        loading?.cancel()
        view.showLoadingView()
        loading = scope.launch {
            val recharge = try {
                wallet().transactions.filterIsInstance<Transaction.RazorpayTransaction>().maxByOrNull { it.time.utc.unixMillisLong }
                    ?: throw IllegalStateException(resourceProvider.getString(R.string.add_money_result_none))
            } catch (e: Exception) {
                view.showErrorView(e)
                return@launch
            }
            shown = recharge
            view.render(map(recharge))
            view.showContentView()
        }
    }

    fun onActionButtonClicked() {
        when (shown?.status) {
            TransactionStatus.PENDING, TransactionStatus.HELD -> refresh()
            else -> navigator.goBack()
        }
    }

    private fun map(recharge: Transaction.RazorpayTransaction): WalletAddMoneyResultViewModel {
        val pending = recharge.status == TransactionStatus.PENDING || recharge.status == TransactionStatus.HELD
        val (icon, info) = when (recharge.status) {
            TransactionStatus.COMPLETED -> R.drawable.ic_payment_success to R.string.add_money_result_success
            TransactionStatus.FAILED -> R.drawable.ic_payment_failure to R.string.add_money_result_failed
            TransactionStatus.PENDING, TransactionStatus.HELD -> R.drawable.ic_payment_pending to R.string.add_money_result_pending
        }
        val button = ActionButtonViewModel(
            if (pending) R.string.add_money_result_check_again else R.string.add_money_result_done,
            R.dimen.add_money_result_button_text_size, R.color.white,
            Padding(R.dimen.add_money_result_button_padding, R.dimen.add_money_result_button_padding,
                R.dimen.add_money_result_button_padding, R.dimen.add_money_result_button_padding),
            true, R.color.blue_main, null, null
        )
        return WalletAddMoneyResultViewModel(
            icon,
            recharge.amount.toCurrencyString(),
            resourceProvider.getString(info),
            DetailsViewModel(
                recharge.time.format("dd MMM yyyy, hh:mm a"),
                resourceProvider.getFormattedString(R.string.add_money_result_transaction_id, recharge.razorpayOrderId),
                recharge.paymentMethod?.let { resourceProvider.getFormattedString(R.string.add_money_result_payment_method, it) },
                recharge.statusReason,
                button
            )
        )
    }
}
