/*
 * Hosts the wallet screen and serves as its navigator. On first creation it builds a Dagger
 * component from the application's app component and activity-scoped modules, injects itself and
 * places the wallet fragment. Later navigator calls open the Razorpay recharge details screen or
 * the order details screen as separate activities. Back presses go to the application's assistant
 * first, when one is present, and fall through to the default handling otherwise.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrevan.android.driverapp.assistant.AssistantEventListener
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.BackPressWithdrawHandler
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawEvent
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsActivity
import com.zenrevan.android.driverapp.ui.wallet.DaggerWalletV2Component
import com.zenrevan.android.driverapp.ui.wallet.WalletV2Component
import com.zenrevan.android.driverapp.ui.wallet.view.WalletContract
import com.zenrevan.android.driverapp.ui.wallet.view.WalletV2Module
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.tds.deduction.Transaction
import com.zenrevan.android.driverapp.util.JsonMapper
import com.zenrevan.android.driverapp.util.Log
import com.zenrevan.android.driverapp.util.services.ActivityServicesModule
import com.zenrevan.android.driverapp.util.context.ActivityContextModule
import javax.inject.Inject

class WalletV2Activity : BaseActivity(), WalletContract.Navigator {

    @Inject
    internal lateinit var jacksonObjectMapper: JsonMapper

    @Inject
    internal lateinit var log: Log

    companion object {
        /**
         * Builds an explicit intent with no extras, so the wallet always opens on its default
         * fragment.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WalletV2Activity::class.java)
        }
    }

    /**
     * Assigned in onCreate right after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var component: WalletV2Component

    override fun showWallet() {
        replaceFragment(WalletV2Fragment.newInstance())
    }

    /**
     * Only the Razorpay order id is passed to the details screen; the rest of the transaction
     * stays here.
     */
    override fun showRazorpayRechargeDetails(razorpayRechargeTransaction: Transaction.RazorpayTransaction) {
        startActivity(
            RazorpayRechargeDetailsActivity.createIntent(
                context = this,
                razorpayOrderId = razorpayRechargeTransaction.razorpayOrderId
            )
        )
    }

    override fun showVeldeNorDetails(orderId: String) {
        startActivity(VeldeNorDetailsActivity.createIntent(this, orderId))
    }

    // The assistant may consume the back press; otherwise fall back to the default behaviour.
    override fun onBackPressed() {
        (application as MainApplication).assistant().map { listener: AssistantEventListener<WalletWithdrawEvent> ->
            listener.handle(BackPressWithdrawHandler(this@WalletV2Activity))
        }.ifPresentOrElse({ handled: Boolean ->
            if (!handled) {
                // Reached when the assistant's handle call returned false.
                super@WalletV2Activity.onBackPressed()
            }
        }, Runnable {
            // Reached when assistant() is empty, so there is no listener to ask.
            super@WalletV2Activity.onBackPressed()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built before inject, because inject fills the lateinit fields from
        // it.
        component =
            DaggerWalletV2Component.builder()
                .appComponent((application as MainApplication).appComponent)
                .walletV2Module(WalletV2Module())
                .walletV2ActivityModule(WalletV2ActivityModule(this))
                .activityContextModule(ActivityContextModule(this))
                .activityServicesModule(ActivityServicesModule(this))
                .build()
        component.inject(this)
        // Skipped on recreation because the fragment manager restores the fragment that was
        // already shown, and replacing it would throw that state away.
        if (savedInstanceState == null) {
            showWallet()
        }
    }
}
