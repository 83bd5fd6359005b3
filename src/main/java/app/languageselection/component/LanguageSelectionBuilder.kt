/*
 * Builds the language-selection screen. build inflates the view, then creates the Dagger component
 * from the parent dependency, that view and the shared dependency. The component joins
 * LanguageSelectionModule with the parent component and exposes the shared interactor and the
 * router through LanguageSelectionHolder. The router is given to the interactor and then returned
 * to the caller.
 */
package app.languageselection.component

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor
import languageselection3.LanguageSelectionDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class LanguageSelectionBuilder(
    dependency: LanguageSelectionParentComponent
) : ViewBuilder<LanguageSelectionView, LanguageSelectionRouter, LanguageSelectionBuilder.LanguageSelectionParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: LanguageSelectionDependency
    ): LanguageSelectionRouter {
        // createView from ViewBuilder delegates to inflateView below, so this is the inflated
        // layout cast to LanguageSelectionView.
        val view = createView(parentViewGroup)

        val component = app.languageselection.component.LanguageSelectionComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // This has to follow build() because the router and the shared interactor only exist once
        // the component does.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LanguageSelectionView {

        // The false flag leaves the inflated view unattached, so the parent only supplies layout
        // parameters. The cast fails at runtime if the layout's root is not a
        // LanguageSelectionView.
        return inflater.inflate(R.layout.layout_language_selection, parentViewGroup, false) as LanguageSelectionView
    }

    @Component(
        modules = [LanguageSelectionModule::class],
        dependencies = [LanguageSelectionParentComponent::class]
    )
    interface LanguageSelectionComponent :
        RibComponent<LanguageSelectionRibInteractor>,
        LanguageSelectionHolder {

        @Component.Builder
        interface LanguageSelectionComponentBuilder {

            @BindsInstance
            fun sharedDependency(sharedDependency: LanguageSelectionDependency):
                    LanguageSelectionComponentBuilder

            /**
             * This supplies the declared component dependency. Dagger makes this instance and its
             * provision methods injectable, which is how the module receives parentComponent.
             */
            fun parentComponent(component: LanguageSelectionParentComponent):
                    LanguageSelectionComponentBuilder

            @BindsInstance
            fun view(view: LanguageSelectionView): LanguageSelectionComponentBuilder

            fun build(): LanguageSelectionComponent
        }
    }

    companion object {

        const val SCOPE_SIZE = 8
    }

    interface LanguageSelectionParentComponent : RibDependency

    /**
     * The generated component implements these methods, so build can read the interactor and
     * router directly off it.
     */
    interface LanguageSelectionHolder {

        fun interactorMP(): LanguageSelectionInteractor

        fun router(): LanguageSelectionRouter
    }
}
