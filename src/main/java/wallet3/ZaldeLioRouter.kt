/*
 * Routes the wallet container. Loading and failure children come from LoadingFailureRouter on the
 * main dispatcher, and as ZaldeLioView2 it can attach the wallet view. setView builds a wallet
 * view router inside the container and pushes that router's interactor into a BehaviorSubject.
 * ZaldeLioInteractor2 waits for the first value of that stream to complete its workflow step.
 */
package wallet3

import io.reactivex.Observable as Observable2
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.zaldelio.ZaldeLioView2
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView
import kotlinx.coroutines.Dispatchers
import android.view.ViewGroup
import arrow.core.Option as OptionalValue
import arrow.core.Some as PresentValue
import ribs.base.routers.LoadingFailureRouter
import io.reactivex.subjects.BehaviorSubject as Subject2
import walletview.WalletViewDependency
import wallet.view.WalletBalanceAttacher
import wallet.view.WalletViewBuilder
import wallet.view.WalletViewRouter
import workflow.getNonNullObservable

class ZaldeLioRouter(
    view: ZaldeLioView,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val walletViewBuilder: WalletViewBuilder,
    interactor: ZaldeLioInteractor2,
    component: ZaldeLioBuilder.Component
) : LoadingFailureRouter<ZaldeLioView,
    ZaldeLioInteractor2,
    ZaldeLioBuilder.Component>(
    view, interactor, component, loadingBuilder, failureBuilder, Dispatchers.Main
),
    ZaldeLioView2 {

    /**
     * Starts empty. A BehaviorSubject replays the latest attacher to each new subscriber.
     */
    private val routerSubject = Subject2.create<OptionalValue<WalletBalanceAttacher>>()
    private val routerStream: Observable2<WalletBalanceAttacher> = routerSubject.getNonNullObservable()

    /**
     * Only the read-only stream is exposed, so values can be pushed only through
     * buildWalletViewRouter.
     */
    val walletViewRouterStream: Observable2<WalletBalanceAttacher>
        get() = routerStream

    /**
     * Each call builds and attaches a new wallet view and publishes its interactor.
     * awaitWalletViewAttach uses only the latest one when it subscribes (or the next, if none yet).
     */
    override suspend fun setView(dependency: WalletViewDependency) {
        // The lambda gets the container ViewGroup, and the router it returns is what gets
        // attached.
        attachContainerComponent { buildWalletViewRouter(dependency, it) }
    }

    private fun buildWalletViewRouter(
        dependency: WalletViewDependency,
        it: ViewGroup
    ): WalletViewRouter {
        // The container is the parent group, so the wallet view's layout params come from it.
        val walletViewRouter = walletViewBuilder.build(it, dependency)
        // Publishes the attached wallet view's interactor to walletViewRouterStream.
        routerSubject.onNext(PresentValue(walletViewRouter.getInteractor()))
        return walletViewRouter
    }
}
