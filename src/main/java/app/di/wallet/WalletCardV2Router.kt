/*
 * Router for the wallet card; it adds nothing to BaseViewRouterV2 beyond fixing its view,
 * interactor and component types, and receives all three from WalletCardV2Module.provideRouter.
 */
package app.di.wallet

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer

class WalletCardV2Router constructor(
    view: ComposeCardViewContainer,
    interactor: WalletCardV2InteractorBase,
    component: WalletCardV2Builder.WalletCardV2Component
) : BaseViewRouterV2<ComposeCardViewContainer, WalletCardV2InteractorBase, WalletCardV2Builder.WalletCardV2Component>(
    view,
    interactor,
    component
)
