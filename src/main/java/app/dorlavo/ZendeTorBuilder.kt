package app.dorlavo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import rib.RibComponent
import zendeTor.ZendeTorBridge
import zendeTor.ZendeTorScreen
import zendetor.ZendeTorDependency

/**
 * Builds the TDS details screen of one order: a [ComposeFrameLayoutContainer] that renders the
 * view model of the shared [ZendeTorInteractor] with [ZendeTorScreen].
 */
class ZendeTorBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, ZendeTorRibRouter, ZendeTorBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: ZendeTorDependency): ZendeTorRibRouter {
        // The view and the bridge are bound into the graph as instances; the same bridge takes
        // the view's events.
        val view = createView(parentViewGroup)
        val composeBridge = ZendeTorBridge()
        val component = DaggerZendeTorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = { vm, uiEventsHandler, modifier -> ZendeTorScreen(vm, uiEventsHandler, modifier) }
        )
        val router = component.router()
        component.interactorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer =
        inflater.inflate(R.layout.compose_frame_layout, parentViewGroup, false) as ComposeFrameLayoutContainer

    interface ParentComponent : RibDependency

    @ZendeTorScope
    @Component(modules = [ZendeTorModule::class], dependencies = [ParentComponent::class])
    interface ZendeTorComponent : RibComponent<ZendeTorRibInteractor> {
        fun interactorMP(): ZendeTorInteractor

        @ZendeTorScope
        fun router(): ZendeTorRibRouter

        @Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(bridge: ZendeTorBridge): Builder

            @BindsInstance
            fun sharedDependency(dependency: ZendeTorDependency): Builder

            fun build(): ZendeTorComponent
        }
    }
}
