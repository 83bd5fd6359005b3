/*
 * Inflates the refer-and-earn view and builds its component graph, then returns the router. The
 * generated DaggerReferAndEarnComponent receives the parent component, the view and the feature
 * dependency. The interactor's router is set before the router is returned, so the interactor has
 * a router before the caller attaches it. The nested interfaces describe the root component and
 * its builder. The root component also acts as the parent dependency for the child RIBs.
 */
package app.referearn

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.contactselection.ContactSelectionBuilder.ContactSelectionDependency
import app.referandearn.ReferAndEarnDependency
import app.webview.WebViewBuilder.WebViewParentComponent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor

class ReferAndEarnViewBuilder(dependency: ReferAndEarnViewBuilder.ReferAndEarnParentComponent) :
    ViewBuilder<ReferAndEarnView, ReferAndEarnRouter, ReferAndEarnViewBuilder.ReferAndEarnParentComponent>(dependency) {
    fun build(parentViewGroup: ViewGroup, referAndEarnDependency: ReferAndEarnDependency): ReferAndEarnRouter {
        val view: ReferAndEarnView = createView(parentViewGroup)
        val builder: ReferAndEarnRootComponent = DaggerReferAndEarnComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .dependency(referAndEarnDependency)
            .build()
        // This assignment has to happen before returning, so that the interactor can route to its
        // children.
        builder.interactorMP().router = builder.router()
        return builder.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): ReferAndEarnView {
        // attachToRoot is false, so the view is only inflated here, and the router's caller adds
        // it to the hierarchy.
        return inflater.inflate(R.layout.refer_and_earn, parentViewGroup, false) as ReferAndEarnView
    }

    /**
     * Extending the child dependency interfaces lets this component be handed straight to
     * ContactSelectionBuilder and WebViewBuilder.
     */
    interface ReferAndEarnRootComponent : RibComponent<ReferAndEarnRouterBuilder>, ContactSelectionDependency,
        WebViewParentComponent, ReferAndEarnInteractorComponent {
        /**
         * build() calls all three setters before build, supplying the parent component, view and
         * dependency.
         */
        interface ReferAndEarnComponentBuilder {
            fun build(): ReferAndEarnRootComponent
            fun parentComponent(component: ReferAndEarnParentComponent): ReferAndEarnComponentBuilder
            fun view(view: ReferAndEarnView): ReferAndEarnComponentBuilder
            fun dependency(dependency: ReferAndEarnDependency): ReferAndEarnComponentBuilder
        }
    }

    interface ReferAndEarnInteractorComponent {
        fun interactorMP(): ReferAndEarnInteractor
        fun router(): ReferAndEarnRouter
    }

    /**
     * RibDependency is the only contract the parent must fulfil; ReferAndEarnModule reads the
     * exception handler, locale stream, HTTP client and UI utility from it.
     */
    interface ReferAndEarnParentComponent : RibDependency
}
