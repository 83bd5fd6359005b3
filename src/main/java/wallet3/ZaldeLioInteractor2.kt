package wallet3

import com.uber.rib.workflow.core.Step
import app.mapper.constant.ResultMapper
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor
import wallet.view.WalletBalanceAttacher

/**
 * Platform interactor around the shared ZaldeLioInteractor. It also exposes the wallet view
 * attach step for workflows.
 */
class ZaldeLioInteractor2(
    interactorMP: ZaldeLioInteractor
) : BaseInteractor<ZaldeLioInteractor, ResultMapper, ZaldeLioRouter>(
    interactorMP
), WalletViewAttachDependency {

    // Resolves with the first wallet view interactor published by the router.
    override fun awaitWalletViewAttach(): Step<Step.NoValue, WalletBalanceAttacher> {
        // firstOrError takes only the first attacher published. If the stream completes without
        // one, the step fails instead of waiting.
        return Step.from(
            router
                .walletViewRouterStream
                .firstOrError()
                .map { Step.Data.toActionableItem(it) }
        )
    }

    /**
     * Back press goes to the child attached to the container. With none attached this returns
     * false, leaving the press unhandled here.
     */
    override fun handleBackPress(): Boolean {
        return router.routerAttachedToContainer?.handleBackPress()
            ?: false
    }
}
