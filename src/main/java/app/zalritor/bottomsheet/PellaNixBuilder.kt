/*
 * Builds the PellaNix RIB on a Compose bottom-sheet container. It inflates the container and
 * creates the Dagger component from the parent component, the view, a ZalriTorBridge and the
 * shared dependency. It then gives the router to the interactor and starts the view with the
 * interactor's vmStream, the bridge's events handler and the composable from PellaNixComposables.
 * The order matters: initialize needs the built component's interactor, so the view cannot be
 * started before the component exists.
 */
package app.zalritor.bottomsheet

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import melbero.ZalriTorBridge
import pellanix.PellaNixDependency
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor

class PellaNixBuilder(
    dependency: PellaNixBuilder.PellaNixParentComponent
) : ViewBuilder<
    ComposeBottomSheetContainer,
    PellaNixRouter,
    PellaNixBuilder.PellaNixParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PellaNixDependency
    ): PellaNixRouter {
        val view = createView(parentViewGroup)
        // The bridge is created before the component so that one instance serves two roles. It is
        // bound into the graph, where the module uses it as the ZalriTorView presenter. Its
        // uiEventsHandler is also given to the view below.
        val composeBridge = ZalriTorBridge()
        val component = ZalriTorComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()

        // Router and interactor are both scoped, so the router assigned here is the one returned
        // at the end.
        component.interactorMP().router = component.router()
        // The view renders the vmStream of the same scoped interactor that received the router.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler ,
            content = PellaNixComposables.zalriTorLambda
        )

        return component.router()
    }

    /**
     * The container is inflated without attaching it to parentViewGroup. If the root of
     * base_compose_container is not a ComposeBottomSheetContainer, the cast fails with
     * ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer {
        return inflater.inflate(R.layout.base_compose_container, parentViewGroup, false) as ComposeBottomSheetContainer
    }

    interface PellaNixComponentSurface {
        fun router(): PellaNixRouter
        fun interactorMP(): PellaNixInteractor
    }

    @PellaNixRibScope
    @dagger.Component(
        modules = [PellaNixModule::class],
        dependencies = [PellaNixParentComponent::class]
    )
    /**
     * Joins RibComponent for PellaNixScope with the surface from which build reads router() and
     * interactorMP().
     */
    interface PellaNixComponent :
        RibComponent<PellaNixScope>,
        PellaNixComponentSurface {
        @dagger.Component.Builder
        interface PellaNixComponentBuilder {
            @BindsInstance
            fun view(view: ComposeBottomSheetContainer): PellaNixComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: ZalriTorBridge) :PellaNixComponentBuilder

            fun parentComponent(component: PellaNixParentComponent): PellaNixComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PellaNixDependency): PellaNixComponentBuilder

            fun build(): PellaNixComponent
        }
    }

    /**
     * Declares nothing itself, so the exception handler and app language repository the module
     * calls must come through RibDependency.
     */
    interface PellaNixParentComponent : RibDependency
}
