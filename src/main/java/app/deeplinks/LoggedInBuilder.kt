/*
 * Builds the deep-link RIB that runs inside the logged-in area and returns its DeeplinksRouter.
 * build feeds the parent dependencies, a newly inflated full-size white FrameLayout, the launch
 * mode and a source string into the generated DaggerLoggedInComponent. It then gives the
 * component's DeeplinksInteractor the router and hands that router back. The nested interfaces set
 * out what the parent scope must supply, what the built component exposes, and which child
 * builders can draw their dependencies from it.
 */
package app.deeplinks

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.analytics4.DeeplinkListener
import app.di.factories.ProfileContainerBuilder
import app.alrarex.GarvoLorContainerBuilder
import app.home.goonline.GoOnlineStatusRepository
import app.payment.container2.PaymentPlatformContainerBuilder
import app.payment.history2.PaymentHistoryContainerBuilder
import app.referearn.ReferAndEarnViewBuilder
import app.garvotra.GarvoTraContainerBuilder
import app.cydenix.container.CydeNixContainerBuilder
import app.webview.WebViewBuilder
import app.onboarding.di.OnboardingStatusBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import app.documents.UserDocumentsBuilder
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.DeeplinksInteractor
import raldevo.RaldeVoBuilder
import root.config.TeldeNia
import wallet3.ZaldeLioBuilder
import rib.router.TelriTraFlowBuilder

class LoggedInBuilder(dependency: LoggedInParentComponent) : ViewBuilder<
        FrameLayout,
    DeeplinksRouter,
    LoggedInBuilder.LoggedInParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        loggedInMode: RootViewState.LoggedInMode,
        source:String,
    ): DeeplinksRouter {
        // createView runs before the component is built, so the view bound into the graph is the
        // one inflateView below produces. Each build call makes a new view and a new component.
        val component = DaggerLoggedInComponent
            .builder()
            .parentComponent(dependency)
            .bindView(createView(parentViewGroup))
            .bindRootLaunchMode(loggedInMode)
            .source(source)
            .build()

        // The router reaches the interactor through this assignment, not through the component
        // graph.
        component.loggedInInteractorMP().apply {
            deeplinksRouter = component.loggedInRouter()
        }
        return component.loggedInRouter()
    }

    /**
     * The inflater argument may be null and is never read, because the layout is created in code
     * and fills its parent.
     */
    override fun inflateView(inflater: LayoutInflater?, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // An opaque white background keeps views beneath this container in the parent from
            // showing through.
            setBackgroundColor(Color.WHITE)
        }
    }

    interface LoggedInComponent {
        fun loggedInInteractorMP(): DeeplinksInteractor
        fun loggedInRouter(): DeeplinksRouter
    }

    interface LoggedInParentComponent : RibDependency {
        val appUser: TeldeNia
        fun requestLoggedInListener(): DeeplinkListener
        fun goOnlineStatusRepo(): GoOnlineStatusRepository
    }

    /**
     * Because it extends each child builder's parent interface, a single component instance can be
     * passed straight to every one of those builders.
     */
    interface LoggedInBuilderComponent : RibComponent<DeeplinksActionHandler>,
        LoggedInComponent,
        PaymentHistoryContainerBuilder.ParentComponent,
        CydeNixContainerBuilder.ParentComponent,
        RaldeVoBuilder.RaldeVoParentComponent,
        GarvoTraContainerBuilder.ParentComponent,
        PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency,
        ZaldeLioBuilder.ParentComponent,
        TelriTraFlowBuilder.TelriTraFlowParentComponent,
        ProfileContainerBuilder.ProfileContainerParentDependencies,
        GarvoLorContainerBuilder.ParentComponent,
        OnboardingStatusBuilder.OnboardingStatusParentComponent,
        UserDocumentsBuilder.UserDocumentsParentComponent,
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent,
        WebViewBuilder.WebViewParentComponent
    {

        interface LoggedInComponentBuilder {
            fun bindView(frameLayout: FrameLayout): LoggedInComponentBuilder
            fun build(): LoggedInBuilderComponent
            fun parentComponent(component: LoggedInParentComponent): LoggedInComponentBuilder

            fun bindRootLaunchMode(loggedInMode: RootViewState.LoggedInMode): LoggedInComponentBuilder

            fun source(source:String):LoggedInComponentBuilder

        }
    }
}
