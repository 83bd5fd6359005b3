/*
 * Adapts the shared WalletCardContainerInteractor to the Android BaseInteractor with the
 * container's listener and router types, adding no behaviour.
 */
package walletcard

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor

class WalletCardContainerPresenter(
    interactorMP: WalletCardContainerInteractor
) : BaseInteractor<WalletCardContainerInteractor,
        WalletCardContainerListener,
        WalletCardContainerRouter>(interactorMP)
