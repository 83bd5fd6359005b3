package wallet.view

import io.reactivex.Observable as Observable2
import io.reactivex.subjects.BehaviorSubject as Subject2
import arrow.core.Option as OptionalValue
import arrow.core.Some as PresentValue
import app.binding.WalletViewBinding
import app.di.wallet.WalletCardV2Builder
import app.melrovia.MelroViaBuilder as ComponentRoot
import app.loancard.LoanCardBuilder
import app.loancard2.LoanCardDependency
import app.rallenia.TelviRelDependency
import app.wallet.WalletBalanceDependency
import app.wallet.toolbar.WalletToolbarBuilder2
import app.walletcard.WalletCardDependency
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview.WebViewRouter
import app.webview3.KmpWebViewConfigurationProvider
import app.withdraw.WithdrawMoneyFlowDependency
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder
import com.uber.rib.core.ViewRouter
import routing.ChildRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView
import kotlinx.coroutines.Dispatchers
import melrovia.MelroViaDependency
import norvarix.NorvaRixDependency
import ribs.base.routers.SingleRibRouter
import telvirel.TelviRelBuilder
import wallet.pendinginvoice.NorvaRixBuilder
import wallet.toolbar.WalletToolbarDependency
import wallet.transactions.WalletTransactionsDependency
import wallet.transactions.di.WalletTransactionsBuilder
import wallet.view.WalletViewBuilder.WalletViewSubcomponent
import walletbalance.WalletBalanceBuilder
import walletbalance.WalletRechargeAttacher
import workflow.getNonNullObservable

/**
 * The wallet screen's router. The cards render through the screen's own view, so they attach
 * without views of their own; the toolbar and the wallet card go into the content layout; the
 * recharge and withdraw flows and the web view are the one router attached over the screen.
 */
class WalletViewRouter(
    private val binding: WalletViewBinding,
    interactor: WalletViewInteractorImpl,
    component: WalletViewSubcomponent,
    private val walletToolbarBuilder: WalletToolbarBuilder2,
    private val walletBalanceBuilder: WalletBalanceBuilder,
    private val walletTransactionsBuilder: WalletTransactionsBuilder,
    private val componentRoot: ComponentRoot,
    private val loanCardBuilder: LoanCardBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
    private val norvaRixBuilder: NorvaRixBuilder,
    private val walletCardV2Builder: WalletCardV2Builder,
    private val withdrawMoneyFlowBuilder: WithdrawMoneyFlowBuilder,
    private val telviRelBuilder: TelviRelBuilder
) : SingleRibRouter<WalletView, WalletViewInteractorImpl, WalletViewSubcomponent>(
    binding.root,
    interactor,
    component,
    Dispatchers.Main
), walletview.WalletViewRouter {

    /**
     * The included children, by name. Each is asked first when a back press reaches the screen.
     */
    val attachedRouters = mutableMapOf<String, ChildRouter<*, *>>()

    /**
     * Written only by includeWalletBalance. Readers see it through walletBalanceRouterStream.
     */
    private val walletBalanceSubject = Subject2.create<OptionalValue<WalletRechargeAttacher>>()
    val walletBalanceRouterStream: Observable2<WalletRechargeAttacher> =
        walletBalanceSubject.getNonNullObservable()

    /**
     * The web view while it is the router attached over the screen, else null.
     */
    val webViewRouter: WebViewRouter?
        get() = attachedRouter as? WebViewRouter

    override suspend fun includeToolbar(dependency: WalletToolbarDependency) {
        attachedRouters["toolbar"] = attachChild(binding.contentLayout) {
            walletToolbarBuilder.build(view, it, dependency)
        }
    }

    override suspend fun includeWalletBalance(dependency: WalletBalanceDependency) {
        val router = attachViewlessChild { walletBalanceBuilder.build(view, dependency) }
        attachedRouters["walletBalance"] = router
        // The balance card's interactor is published so the wallet workflow can open recharge.
        walletBalanceSubject.onNext(PresentValue(router.getInteractor()))
    }

    override suspend fun includeWalletCardV2(dependency: WalletCardDependency) {
        attachedRouters["walletCardV2"] = attachChild(binding.contentLayout) {
            walletCardV2Builder.build(it, dependency)
        }
    }

    override suspend fun includeLoanCard(dependency: LoanCardDependency) {
        attachedRouters["loanCard"] = attachViewlessChild { loanCardBuilder.build(view, dependency) }
    }

    override suspend fun includeMelroVia(dependency: MelroViaDependency) {
        attachedRouters["melroVia"] = attachViewlessChild { componentRoot.build(view, dependency) }
    }

    override suspend fun includeTransactions(dependency: WalletTransactionsDependency) {
        attachedRouters["transactions"] =
            attachViewlessChild { walletTransactionsBuilder.build(view, dependency) }
    }

    override suspend fun includeNorvaRix(dependency: NorvaRixDependency) {
        attachedRouters["norvaRix"] = attachViewlessChild { norvaRixBuilder.build(view, dependency) }
    }

    override suspend fun attachTelviRel(dependency: TelviRelDependency) {
        attachRouter { telviRelBuilder.build(it, dependency) }
    }

    override suspend fun detachTelviRel() {
        detachRouter()
    }

    override suspend fun attachWithdrawFlow(dependency: WithdrawMoneyFlowDependency) {
        attachRouter { withdrawMoneyFlowBuilder.build(it, dependency) }
    }

    override suspend fun detachWithdrawFlow() {
        detachRouter()
    }

    override suspend fun attachWebView(params: WebViewParams) {
        attachRouter {
            webViewBuilder.build(it, WebViewDependency(params), true, kmpWebViewConfigurationProvider.configuration)
        }
    }

    // Only a web view is removed; a recharge or withdraw flow stays.
    override suspend fun detachWebView() {
        if (attachedRouter is WebViewRouter) detachRouter()
    }
}
