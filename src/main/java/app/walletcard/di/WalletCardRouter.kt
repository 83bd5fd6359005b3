/*
 * Routes the wallet card screen by giving SingleRibRouter the bound root view and the main
 * dispatcher, and by implementing WalletCardAttacher so the interactor can attach child screens.
 * Each attach method passes a container from the view binding to attachChild. The attachChild
 * lambda then builds the child with the builder received in the constructor. The warning child
 * goes into frameContainer and the other child goes into frameContent, so each has its own
 * container.
 */
package app.walletcard.di

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView
import app.binding.WalletCardViewBinding
import zenberix.ZenbeRixDependency
import app.zenberix.ZenbeRixBuilder
import kotlinx.coroutines.Dispatchers
import quarivan.QuariVanWarningDependency
import ribs.base.routers.SingleRibRouter
import wallet5.WalletRepository
import app.walletcard.di.WalletCardBuilder.WalletCardComponent
import walletcard2.WalletCardAttacher
import app.quarivan.QuariVanWarningBuilder

class WalletCardRouter(
    private val binding: WalletCardViewBinding,
    interactor: WalletCardPresenter,
    component: WalletCardComponent,
    private val quariVanWarningBuilder: QuariVanWarningBuilder,
    private val zenbeRixBuilder: ZenbeRixBuilder
) : SingleRibRouter<WalletCardView, WalletCardPresenter, WalletCardComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), WalletCardAttacher {

    override suspend fun attachQuariVanWarning(
        dependency: QuariVanWarningDependency,
        walletBalanceRepo: WalletRepository
    ) {
        // The balance repository is passed in by the caller rather than taken from the component.
        attachChild(binding.frameContainer) { parentView->
            buildQuariVanWarning(dependency,walletBalanceRepo,parentView)
        }
    }

    private fun buildQuariVanWarning(dependency: QuariVanWarningDependency,walletBalanceRepo: WalletRepository,viewGroup: ViewGroup)=
        quariVanWarningBuilder.build(viewGroup,dependency,walletBalanceRepo)

    override suspend fun attachZenbeRix(dependency: ZenbeRixDependency) {
        attachChild(binding.frameContent) { parentView ->
            buildZenbeRix(dependency, parentView)
        }
    }

    private fun buildZenbeRix(
        dependency: ZenbeRixDependency,
        viewGroup: ViewGroup
    ) = zenbeRixBuilder.build(viewGroup, dependency)

}
