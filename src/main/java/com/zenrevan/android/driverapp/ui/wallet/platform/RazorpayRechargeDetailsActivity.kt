package com.zenrevan.android.driverapp.ui.wallet.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import app.common.toCurrencyString
import app.tds.deduction.Transaction
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet.view.WalletV2Module
import kotlinx.coroutines.launch

/**
 * A wallet recharge's details, opened from its row on the older wallet screen with the recharge's
 * Razorpay order id alone: the recharge as the driver's wallet lists it (title, amount, status and
 * its reason, the payment's id and method), from the wallet call of the wallet screen.
 */
class RazorpayRechargeDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderId = intent.getStringExtra(EXTRA_RAZORPAY_ORDER_ID)
        val details = TextView(this).apply { text = orderId }
        findViewById<ViewGroup>(R.id.container)!!.addView(details)
        val appComponent = (application as MainApplication).appComponent
        val wallets = WalletV2Module().walletRepo(appComponent)
        launch {
            val recharge = wallets.fetchWallet(checkNotNull(appComponent.authRepository().getLoggedInMobileNumber()), 0L, null).transactions
                .filterIsInstance<Transaction.RazorpayTransaction>()
                .find { it.razorpayOrderId == orderId } ?: return@launch
            details.text = listOfNotNull(recharge.title, recharge.amount.toCurrencyString(), recharge.status.name,
                recharge.statusReason, recharge.razorpayPaymentId, recharge.paymentMethod).joinToString("\n")
        }
    }

    companion object {
        private const val EXTRA_RAZORPAY_ORDER_ID = "razorpay_order_id"

        fun createIntent(context: Context, razorpayOrderId: String): Intent =
            Intent(context, RazorpayRechargeDetailsActivity::class.java).putExtra(EXTRA_RAZORPAY_ORDER_ID, razorpayOrderId)
    }
}
