/*
 * Hosts one child at a time for the refer-and-earn screen, either the contact selection RIB or the
 * terms-and-conditions web view. Routing work runs on Dispatchers.Main. The attach methods build
 * the child inside this screen's view through the injected builders. The detach methods are
 * exposed through ReferAndEarnRibAttacher, so the shared interactor can open and close the
 * children.
 */
package app.referearn

import android.view.ViewGroup
import app.contactselection.ContactSelectionBuilder
import app.referandearn.ReferAndEarnRibAttacher
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView
import contactselection2.ContactSelectionDependency
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class ReferAndEarnRouter(
    interactor: ReferAndEarnRouterBuilder,
    component: ReferAndEarnViewBuilder.ReferAndEarnRootComponent,
    view: ReferAndEarnView,
    private val contactSelectionBuilder: ContactSelectionBuilder,
    private val webViewBuilder: WebViewBuilder
) : SingleRibRouter<ReferAndEarnView, ReferAndEarnRouterBuilder, ReferAndEarnViewBuilder.ReferAndEarnRootComponent>(
    view, interactor, component, Dispatchers.Main
), ReferAndEarnRibAttacher {
    override suspend fun attachContactSelectionRib(dependency: ContactSelectionDependency) {
        attachRouter {
            // The child view is built into this screen's view, which is cast to ViewGroup. That
            // cast fails if ReferAndEarnView is not a ViewGroup.
            contactSelectionBuilder.build(view as ViewGroup, dependency)
        }
    }

    override suspend fun detachContactSelectionRib() {
        // detachRouter takes no argument naming a child, so this method and
        // detachTermsAndConditionWebViewRib go through the same call.
        detachRouter()
    }

    override suspend fun attachTermsAndConditionWebViewRib(webViewParamsMP: WebViewParams) {
        // The params are wrapped in a WebViewDependency before building, because the builder
        // expects that type.
        attachRouter { webViewBuilder.build(view as ViewGroup, WebViewDependency(webViewParamsMP)) }
    }

    override suspend fun detachTermsAndConditionWebViewRib() {
        detachRouter()
    }
}
