/*
 * Builds the LorroDor screen by inflating a Compose host container and creating a Dagger component
 * from the parent dependencies, the view, a new compose bridge and the caller's shared dependency.
 * The container draws from the shared interactor's vmStream and sends UI events through the
 * bridge's handler, so the view and the component must get the same bridge instance. The
 * interactor's router is assigned before the router is returned, so callers get a router its
 * interactor can already reach.
 */
package lorrodor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.faq3.FaqRepoHandler
import app.prime.bridge.LorroDorComposeBridge
import app.prime.bridge.LorroDorComposeView
import app.prime.refresh.DrabeLorRepoHandler
import app.lorrodor.input.LorroDorDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import faq.di.FaqParentComponent
import app.webview.WebViewBuilder
import `in`.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class LorroDorBuilder(
    dependency: ParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer, LorroDorRouter, LorroDorBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: LorroDorDependency
    ): LorroDorRouter {
        val view = createView(parentViewGroup)
        // Created here, not injected, so the same instance reaches both the component and the
        // view's event handler below.
        val composeUpStreamBridge = LorroDorComposeBridge()
        val component = DaggerLorroDorComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpStreamBridge)
            .sharedDependency(sharedDependency)
            .build()
        // Binds the container to the interactor's state stream and the bridge's event handler, and
        // LorroDorComposeView draws each frame from them.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeUpStreamBridge.uiEventsHandler,
            content = { vm, uiEventsHandler, modifier ->
                LorroDorComposeView(vm, uiEventsHandler, modifier)
            }
        )
        // router() is scoped to LorroDorScope in the module, so this call and the one below
        // return the same instance.
        component.interactorMP().router = component.router()

        return component.router()
    }

    /**
     * The view is not attached to the parent here. The cast throws at runtime if the layout's root
     * is not a ComposeFrameLayoutContainer.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        return inflater.inflate(R.layout.payout_home_v2_wrapper_view, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    /**
     * Bindings the parent must supply beyond RibDependency. The module passes both handlers to the
     * interactor factory.
     */
    interface ParentComponent : RibDependency {
        fun faqRepoHandler(): FaqRepoHandler
        fun drabeLorRepoHandler(): DrabeLorRepoHandler
    }

    /**
     * Exposes the shared interactor and the scoped router so build() can link them after the
     * component exists.
     */
    interface LorroDorAccessors {
        fun interactorMP(): LorroDorInteractor
        fun router(): LorroDorRouter
    }

    /**
     * Also extends the FAQ and web view parent interfaces, so the module can hand this component
     * to FaqParentComponent and WebViewBuilder as their parent.
     */
    interface LorroDorComponent
        : RibComponent<LorroDorWrapperInteractor>, LorroDorAccessors,
        FaqParentComponent.FaqParentComponentInterface,
        WebViewBuilder.WebViewParentComponent {

        // build() above calls all four setters before build(), one for each binding the component
        // needs.
        interface Builder {
            fun build(): LorroDorComponent

            fun composeUpstreamBridge(composeBridge: LorroDorComposeBridge): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun sharedDependency(sharedDependency: LorroDorDependency): Builder

            fun view(view: ComposeFrameLayoutContainer): Builder
        }
    }
}
