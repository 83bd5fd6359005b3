/*
 * Builds the language container screen. It inflates the screen's view, then assembles a Dagger
 * component from the parent component, the screen-level view group, the inflated view and a shared
 * dependency. It returns the router that this component provides. The component also acts as the
 * parent component for the GarvaBex and RalveRex builders, so the child cards take their
 * dependencies from it.
 */
package profile.languagecontainer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.languagecard.GarvaBexBuilder
import app.language.container.LanguageContainerDependency
import com.zenrevan.android.driverapp.R
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor
import ralveRex.RalveRexBuilder

/*ktlint-disable*/
class LanguageContainerDependencies(
    dependency: LanguageContainerDependencies.LanguageContainerParentComponent
) : ViewBuilder<LanguageContainerView, LanguageContainerRouter, LanguageContainerDependencies.LanguageContainerParentComponent>(dependency) {
    fun build(
        screenView: ViewGroup,
        parentViewGroup: ViewGroup,
        sharedDependency: LanguageContainerDependency
    ): LanguageContainerRouter {
        // inflateView passes false for attachToRoot, so the returned view is inflated with
        // parentViewGroup's layout params but is not yet added to it.
        val view = createView(parentViewGroup)
        val component = DaggerLanguageContainerComponent.builder()
            .parentComponent(dependency)
            .screenView(screenView)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor gets the same router that is returned on the next line: router()
        // is provided at RibScope, so both calls yield one instance per component.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LanguageContainerView {
        return inflater.inflate(R.layout.activity_language_container, parentViewGroup, false) as LanguageContainerView
    }

    interface LanguageContainerSubcomponent {
        fun interactorMP(): LanguageContainerInteractor

        fun router(): LanguageContainerRouter
    }

    @RibScope
    @Component(
        modules = [LanguageContainerModule::class],
        dependencies = [LanguageContainerParentComponent::class]
    )
    /**
     * Implementing the GarvaBex and RalveRex parent-component interfaces lets the module pass this
     * component straight into both child builders.
     */
    interface LanguageContainerComponent : RibComponent<LanguageContainerRibInteractor>, LanguageContainerSubcomponent, GarvaBexBuilder.ParentComponent, RalveRexBuilder.RalveRexParentComponent {
        @Component.Builder
        interface LanguageContainerComponentBuilder {
            fun screenView(@BindsInstance screenView: ViewGroup): LanguageContainerComponentBuilder
            fun view(@BindsInstance view: LanguageContainerView): LanguageContainerComponentBuilder
            fun sharedDependency(@BindsInstance sharedDependency: LanguageContainerDependency): LanguageContainerComponentBuilder

            fun parentComponent(component: LanguageContainerParentComponent): LanguageContainerComponentBuilder

            fun build(): LanguageContainerComponent
        }
    }

    /**
     * interface holding all the external dependencies required by [LanguageContainerComponent].
     */
    interface LanguageContainerParentComponent : RibDependency
}
