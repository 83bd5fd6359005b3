/*
 * Ties the Compose host view, the interactor holder and the component that built them into one
 * view router, and adds no routing of its own.
 */
package wallet.recharge

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.uber.rib.core.ViewRouter

class WalletRechargeV2Router(
        view: ComposeFrameLayoutContainer,
        interactor: WalletRechargeInteractorHolder,
        component: WalletRechargeV2Builder.WalletRechargeV2Component
) : ViewRouter<ComposeFrameLayoutContainer, WalletRechargeInteractorHolder, WalletRechargeV2Builder.WalletRechargeV2Component>(view, interactor, component)
