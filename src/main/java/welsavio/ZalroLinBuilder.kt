package welsavio

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor
import zalrolin.ZalroLinDependency
import velvedor.ZalroLinViewModel

/**
 * Builds the splash RIB as a Compose container that renders the shared interactor's view stream.
 */
internal class ZalroLinBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, ZalroLinRouter, ZalroLinBuilder.ParentComponent>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ZalroLinDependency
    ): ZalroLinRouter {
        val composeView = createView(parentViewGroup)
        // This one bridge instance is bound into the graph and also supplies the view's events
        // handler below.
        val composeStateBridge = ZalroLinViewModel()
        val component = DaggerZalroLinComponent.builder()
            .parentComponent(dependency)
            .view(composeView)
            .composeUpstreamBridge(composeStateBridge)
            .sharedDependency(sharedDependency)
            .build()

        // The view is initialized only after the component exists, because its view stream comes
        // from the component's interactor.
        composeView.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeStateBridge.uiEventsHandler,
            content = ZalroLinComposables.splashLambda
        )
        // The interactor must receive its router before the router is returned to the caller.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the parent attaches the view later. The cast fails unless the
        // layout root is a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.container_compose, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    internal interface Component : RibComponent<ZalroLinRibInteractor>, Output {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: ZalroLinViewModel): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: ZalroLinDependency): Builder

            fun build(): Component
        }
    }

    internal interface ParentComponent : RibDependency
    interface Output {
        fun interactorMP(): ZalroLinInteractor
        fun router(): ZalroLinRouter
    }
}
