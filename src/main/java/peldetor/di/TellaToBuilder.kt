package peldetor.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor
import orderflow.peldetor.TellaToDependency
import sollatia.TellaToInteractor2
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * Builds the splash RIB on a ComposeFrameLayoutContainer, which is inflated here and filled by
 * Compose.
 */
internal class TellaToBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, TellaToRouter, TellaToBuilder.ParentComponent>(
    dependency
) {
    /**
     * The cast throws if the layout root is not a ComposeFrameLayoutContainer; attachToRoot is
     * false, so the view comes back unattached to parentViewGroup.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer =
        inflater.inflate(R.layout.activity_main, parentViewGroup, false) as ComposeFrameLayoutContainer

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TellaToDependency
    ): TellaToRouter {
        val view = createView(parentViewGroup)
        // This one bridge instance is bound into the component and also supplies the view's event
        // handler, so both sides use the same object.
        val upstreamBridge = TellaToInteractor2()
        val buildOutput = SollaTiaComponent.builder()
            .parentComponent(getDependency())
            .view(view)
            .composeUpstreamBridge(upstreamBridge)
            .sharedDependency(sharedDependency)
            .build()
        // This runs after the component is built because the VM stream comes from the interactor
        // that the component creates.
        view.initialize(
            buildOutput.interactorMP().vmStream,
            upstreamBridge.uiEventsHandler,
            ComposableSingletons.lambda
        )
        return buildOutput.router()
    }

    /**
     * The graph is made from the module plus the four instances bound through ComponentBuilder;
     * all four must be set before build().
     */
    @Component(modules = [TellaToModule::class])
    interface TellaToComponent :
        RibComponent<TellaToRibInteractor>,
        BuilderOutput {
        @Component.Builder
        interface ComponentBuilder {
            fun build(): TellaToComponent

            @BindsInstance
            fun parentComponent(parentComponent: ParentComponent): ComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(upstreamBridge: TellaToInteractor2): ComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): ComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: TellaToDependency): ComponentBuilder
        }
    }

    interface ParentComponent : RibDependency

    interface BuilderOutput {
        fun router(): TellaToRouter

        // expose dependencies to rib as required
        fun interactorMP(): TellaToInteractor
    }
}
