/*
 * Builds the GalbeLio bottom sheet. It inflates a ComposeBottomSheetContainer, creates an upstream
 * bridge, and assembles the Dagger component from the parent dependency, the view, the bridge and
 * the shared dependency. The sheet is then initialized with the interactor's view-model stream,
 * the bridge's event handler and the GalbeLio composable. The router is assigned to the interactor
 * before it is returned. The component has to be built first, because both later steps read from
 * it.
 */
package scheduleorder.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import scheduleorder4.GalbeLioDependency
import galbelio.GalbeLioComposeUpstreamBridge

class GalbeLioBuilder(dependency: GalbeLioBuilder.GalbeLioParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, GalbeLioRouter, GalbeLioBuilder.GalbeLioParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: GalbeLioDependency
    ): GalbeLioRouter {
        val view = createView(parentViewGroup)
        // A fresh bridge per build, shared between the component and the view's event handler.
        val composeBridge = GalbeLioComposeUpstreamBridge()
        val built = DaggerGalbeLioComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()
        // false and Int.MAX_VALUE bind to initialize's parameters by position, so reordering that
        // signature would silently change what they mean.
        view.initialize(
            built.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            false,
            Int.MAX_VALUE,
            content = GalbeLioComposables.galbeLioContent
        )
        // Set only after the component exists, because the router provider takes the component
        // itself.
        built.interactorMP().router = built.router()
        return built.router()
    }

    /**
     * Inflated with attachToRoot false; the cast fails if the layout's root is not a
     * ComposeBottomSheetContainer.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ComposeBottomSheetContainer =
        inflater.inflate(R.layout.layout_fragment_container, parentViewGroup, false) as ComposeBottomSheetContainer

    interface GalbeLioComponent : RibComponent<GalbeLioNode>, GalbeLioBuilt {

        @Component.Builder
        interface GalbeLioComponentBuilder {

            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): GalbeLioComponentBuilder

            @BindsInstance
            fun parentComponent(component: GalbeLioParentComponent): GalbeLioComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: GalbeLioComposeUpstreamBridge): GalbeLioComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: GalbeLioDependency): GalbeLioComponentBuilder

            fun build(): GalbeLioComponent
        }
    }

    /**
     * The two accessors that build reads after creating the component.
     */
    interface GalbeLioBuilt {

        fun interactorMP(): GalbeLioInteractor
        fun router(): GalbeLioRouter
    }

    interface GalbeLioParentComponent :
        RibDependency
}
