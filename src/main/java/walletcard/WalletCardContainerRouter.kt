/*
 * Implements WalletCardAttachment for the wallet card container by building either the original or
 * the V2 wallet card and attaching it through SingleRibRouter, which is given the main dispatcher.
 * Both builders come from the component's router provider. Each attach call builds a new child
 * from the params or dependency it is given. detachCurrentChild removes that child no matter which
 * builder made it.
 */
package walletcard

import android.view.ViewGroup
import app.di.wallet.WalletCardV2Builder
import app.di.wallet.WalletCardV2Router
import app.walletcard.WalletCardDependency
import app.walletcard.di.WalletCardBuilder
import app.walletcard.di.WalletCardRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import walletcard.WalletCardContainerBuilder.WalletCardContainerComponent
import walletcard2.WalletCardListener
import walletcard2.WalletCardParams
import walletcard5.WalletCardAttachment

class WalletCardContainerRouter(
    view: WalletCardContainerView,
    interactor: WalletCardContainerPresenter,
    component: WalletCardContainerComponent,
    private val walletCardBuilder: WalletCardBuilder,
    private val walletCardV2Builder: WalletCardV2Builder
) : SingleRibRouter<WalletCardContainerView, WalletCardContainerPresenter, WalletCardContainerComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    WalletCardAttachment {

    /**
     * viewGroup is the container group that attachRouter supplies, and the card router is built
     * inside it.
     */
    private fun buildWalletCard(
        params: WalletCardParams,
        listener: WalletCardListener,
        viewGroup: ViewGroup
    ): WalletCardRouter =
        walletCardBuilder.build(viewGroup, params, listener)

    private fun buildWalletCardV2(
        dependency: WalletCardDependency,
        viewGroup: ViewGroup
    ): WalletCardV2Router = walletCardV2Builder.build(viewGroup, dependency)

    /**
     * The listener is handed to the card builder, so the card reports to whoever called attach,
     * not to this router.
     */
    override suspend fun attachWalletCard(
        params: WalletCardParams,
        listener: WalletCardListener
    ) {
        attachRouter { buildWalletCard(params, listener, it) }
    }

    /**
     * The V2 card takes one WalletCardDependency instead of separate params and a listener.
     */
    override suspend fun attachWalletCardV2(
        dependency: WalletCardDependency
    ) {
        attachRouter { buildWalletCardV2(dependency, it) }
    }

    /**
     * Goes through the same SingleRibRouter slot whether the original card or the V2 card was
     * attached.
     */
    override suspend fun detachCurrentChild() {
        detachRouter()
    }
}
