package com.zenrevan.android.driverapp.ui.wallet_add_money.view

import analytics5.ResourceProvider
import app.common.toCurrencyString
import app.tds.deduction.Wallet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * The add-money popup's presenter. It loads the driver's wallet (the backend's recharge limits, as
 * the recharge sheet of the newer screens reads them), fills in the minimum recharge (rounded up to
 * the whole amount that its field takes), judges each
 * amount the driver types against the limits, and hands on the amount he proceeds with; a cancel
 * hands on none.
 */
class WalletAddMoneyPresenterImpl(
    private val wallet: suspend () -> Wallet,
    private val resourceProvider: ResourceProvider,
    private val scope: CoroutineScope = MainScope()
) : WalletAddMoneyContract.WalletAddMoneyPresenter {

    private lateinit var view: WalletAddMoneyContract.WalletAddMoneyView
    private var limits: Wallet.RechargeConstraints? = null
    private var amount: WalletAddMoneyAmount = WalletAddMoneyAmount.Empty
    private val validAmount = MaybeSubject.create<WalletAddMoneyAmount.Valid>()

    override fun attach(view: WalletAddMoneyContract.WalletAddMoneyView) {
        this.view = view
        scope.launch {
            val constraints = try {
                wallet().rechargeConstraints
            } catch (e: Exception) {
                validAmount.onError(e)
                view.dismissPopup()
                return@launch
            }
            limits = constraints
            view.preFillRechargeAmount(ceil(constraints.minAmount).toLong().toString())
        }
    }

    override fun maybeGetValidAmount(): Maybe<WalletAddMoneyAmount.Valid> = validAmount

    override fun onAmountEnteredChanged(text: CharSequence) {
        val constraints = limits ?: return
        amount = judge(text.toString().trim().toDoubleOrNull(), constraints)
        view.render(WalletAddMoneyViewModel(amount, infoFor(amount)))
    }

    override fun onProceedClicked() {
        val valid = amount as? WalletAddMoneyAmount.Valid ?: return
        validAmount.onSuccess(valid)
        scope.cancel()
        view.dismissPopup()
    }

    override fun onCancelled() {
        validAmount.onComplete()
        scope.cancel()
    }

    private fun judge(entered: Double?, limits: Wallet.RechargeConstraints): WalletAddMoneyAmount = when {
        entered == null || entered <= 0.0 -> WalletAddMoneyAmount.Empty
        entered < limits.minAmount -> WalletAddMoneyAmount.BelowMinimum(entered, limits.minAmount)
        entered > limits.maxAmount -> WalletAddMoneyAmount.AboveMaximum(entered, limits.maxAmount)
        else -> WalletAddMoneyAmount.Valid(entered)
    }

    private fun infoFor(amount: WalletAddMoneyAmount): AmountInfoState = when (amount) {
        is WalletAddMoneyAmount.BelowMinimum -> AmountInfoState.AmountInfoShown(
            resourceProvider.getFormattedString(R.string.add_money_minimum, amount.minimum.toCurrencyString()),
            AmountInfoState.InfoColor.Error
        )
        is WalletAddMoneyAmount.AboveMaximum -> AmountInfoState.AmountInfoShown(
            resourceProvider.getFormattedString(R.string.add_money_maximum, amount.maximum.toCurrencyString()),
            AmountInfoState.InfoColor.Error
        )
        is WalletAddMoneyAmount.Valid, WalletAddMoneyAmount.Empty -> AmountInfoState.AmountInfoHidden
    }
}
