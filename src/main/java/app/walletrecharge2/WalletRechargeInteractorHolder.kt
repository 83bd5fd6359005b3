/*
 * Wraps the shared WalletRechargeInteractor in BaseInteractor, typed with the recharge contract
 * and router, so the Android RIB can hold it.
 */
package app.walletrecharge2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor
import wallet.recharge3.WalletRechargeContract

public class WalletRechargeInteractorHolder(
    interactorMP: WalletRechargeInteractor,
) : BaseInteractor<WalletRechargeInteractor, WalletRechargeContract, WalletRechargeRouter>(
    interactorMP = interactorMP
)
