/*
 * Wraps the shared wallet-recharge interactor in the app's base interactor type, with the recharge
 * UI as presenter and the V2 router.
 */
package wallet.recharge

import app.wallet.recharge.RechargeUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor

class WalletRechargeInteractorHolder(
        interactorMP: WalletRechargeV2Interactor
) : BaseInteractor<WalletRechargeV2Interactor, RechargeUi, WalletRechargeV2Router>(interactorMP)
