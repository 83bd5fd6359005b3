/*
 * Router for the wallet recharge RIB, tying the inflated view, the interactor holder and the
 * Dagger component together through the RIBs ViewRouter base.
 */
package app.walletrecharge2

import com.uber.rib.core.ViewRouter
import app.walletrecharge2.WalletRechargeBuilder.WalletRechargeComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView

public class WalletRechargeRouter(
    view: WalletRechargeView,
    interactor: WalletRechargeInteractorHolder,
    component: WalletRechargeComponent
) : ViewRouter<WalletRechargeView, WalletRechargeInteractorHolder, WalletRechargeComponent>(
    view,
    interactor,
    component
)
