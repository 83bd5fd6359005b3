/*
 * Builds the RalveRex RIB. It inflates the card view, builds the Dagger component from the parent
 * component, the view, the shared dependency and the screen view, and hands the resulting router
 * to the multiplatform interactor. The component's scope exposes that router and interactor to
 * build(). It also serves as LordaLiaBuilder.Dependencies, so the language-selection child can be
 * built from it.
 */
package ralveRex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import lordalia.LordaLiaBuilder
import training.language.RalveRexDependency

class RalveRexBuilder(
    dependency: RalveRexBuilder.RalveRexParentComponent
) : ViewBuilder<RalveRexView, RalveRexRouter, RalveRexBuilder.RalveRexParentComponent>(dependency) {

    interface RalveRexParentComponent : RibDependency

    companion object

    fun build(
        screenView: ViewGroup,
        parentViewGroup: ViewGroup,
        sharedDependency: RalveRexDependency
    ): RalveRexRouter {
        // Under the RIBs ViewBuilder, createView inflates through inflateView below.
        val view = createView(parentViewGroup)
        // parentComponent supplies the collaborators from the parent graph. The three bound
        // instances become injectable values inside this component.
        val component = RalveRexComponentFactory
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .screenView(screenView)
            .build()
        // The router must be set on the multiplatform interactor before it is returned, so the
        // interactor can reach the router when it attaches or detaches language selection.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RalveRexView {
        // attachToRoot is false so the view is added later. The cast requires the layout root to
        // be a RalveRexView.
        return inflater.inflate(R.layout.ralve_rex, parentViewGroup, false) as RalveRexView
    }

    @Component(
        modules = [RalveRexModule::class],
        dependencies = [RalveRexParentComponent::class]
    )
    /**
     * Also implementing LordaLiaBuilder.Dependencies lets this component be handed
     * directly to LordaLiaBuilder.
     */
    interface RalveRexComponent : RibComponent<RalveRexRibInteractor>, RalveRexScope,
        LordaLiaBuilder.Dependencies {

        @Component.Builder
        interface RalveRexComponentBuilder {
            // Parent component
            fun parentComponent(component: RalveRexParentComponent): RalveRexComponentBuilder

            // View
            @BindsInstance
            fun view(view: RalveRexView): RalveRexComponentBuilder

            // Shared dependency of the RalveRex RIB
            @BindsInstance
            fun sharedDependency(sharedDependency: RalveRexDependency): RalveRexComponentBuilder

            // View group the language selection gets attached to
            @BindsInstance
            fun screenView(view: ViewGroup): RalveRexComponentBuilder

            // To build this RIB component
            fun build(): RalveRexComponent
        }
    }

    /**
     * These are the two objects build() reads from the component to connect the interactor to its
     * router.
     */
    interface RalveRexScope {
        fun router(): RalveRexRouter
        fun interactorMP(): RalveRexInteractor
    }
}
