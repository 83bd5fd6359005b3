/*
 * Builds the creator-instruction screen. It inflates an ObtaViaCreatorInstructionView, then builds
 * a component from four inputs: the parent component, that view, a new compose bridge and the
 * caller's shared dependency. It then starts the view with the interactor's view-model stream and
 * the bridge's event handler, and returns the router. Unlike the bottom-sheet builder, no content
 * lambda is passed, and the parent component adds nothing to RibDependency.
 */
package app.telvanex.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.telvanex.instruction.ObtaViaCreatorInstructionComposeBridge
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor

class ObtaViaCreatorInstructionBuilder(dependency: ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent) : ViewBuilder<
    ObtaViaCreatorInstructionView,
    ObtaViaCreatorInstructionRouter,
    ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent,
    >(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ObtaViaCreatorInstructionDependency,
    ): ObtaViaCreatorInstructionRouter {
        // createView delegates to inflateView below, so this view comes from
        // soft_copy_dn_creator_instruction_layout.
        val view: ObtaViaCreatorInstructionView = createView(parentViewGroup)
        // One bridge per build. It feeds the component and provides the view's uiEventsHandler, so
        // events raised in the view travel through this same instance.
        val composeBridge = ObtaViaCreatorInstructionComposeBridge()
        // The fully qualified name points to the package-level component. Inside this class, the
        // simple name would resolve to the nested ObtaViaCreatorInstructionComponent interface.
        val component: ObtaViaCreatorInstructionBuilderComponent =
            app.telvanex.di.ObtaViaCreatorInstructionComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .composeUpstreamBridge(composeBridge)
                .sharedDependency(sharedDependency)
                .build()

        // This must follow component creation, because vmStream is read from the interactor the
        // component provides.
        view.initialize(
            component.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
        )
        return component.router()
    }

    interface ObtaViaCreatorInstructionComponent {
        fun interactorMP(): ObtaViaCreatorInstructionInteractor
        fun router(): ObtaViaCreatorInstructionRouter
    }

    interface ObtaViaCreatorInstructionBuilderComponent :
        RibComponent<ObtaViaCreatorInstructionRibInteractor>,
        ObtaViaCreatorInstructionComponent {
        interface ObtaViaCreatorInstructionBuilderComponentBuilder {
            fun parentComponent(component: ObtaViaCreatorInstructionParentComponent): ObtaViaCreatorInstructionBuilderComponentBuilder
            fun view(view: ObtaViaCreatorInstructionView): ObtaViaCreatorInstructionBuilderComponentBuilder
            fun composeUpstreamBridge(composeBridge: ObtaViaCreatorInstructionComposeBridge): ObtaViaCreatorInstructionBuilderComponentBuilder
            fun sharedDependency(sharedDependency: ObtaViaCreatorInstructionDependency): ObtaViaCreatorInstructionBuilderComponentBuilder
            fun build(): ObtaViaCreatorInstructionBuilderComponent
        }
    }

    /**
     * The parent must supply only what RibDependency already declares. The module reads the
     * exception handler, language repository, strings repo and event recorder from it.
     */
    interface ObtaViaCreatorInstructionParentComponent : RibDependency

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ObtaViaCreatorInstructionView {
        // The view is not attached to the parent here. The layout root must be a
        // ObtaViaCreatorInstructionView or the cast throws.
        return inflater.inflate(R.layout.soft_copy_dn_creator_instruction_layout, parentViewGroup, false) as ObtaViaCreatorInstructionView
    }
}
