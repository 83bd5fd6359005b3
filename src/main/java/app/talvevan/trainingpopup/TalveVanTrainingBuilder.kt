/*
 * Builds the training popup RIB. It inflates the view, creates the Dagger component from the
 * parent component, that view and the shared dependency, then gives the router to the interactor
 * and returns it. The nested component reads its bindings from TalveVanTorbeTor, and its surface
 * exposes the router and interactor that build wires together.
 */
package app.talvevan.trainingpopup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor
import talvevan.training.TalveVanTrainingDependency

class TalveVanTrainingBuilder(
    dependency: TalveVanTrainingParentComponent
) : ViewBuilder<
    TalveVanTrainingView,
    TalveVanTrainingRouter,
    TalveVanTrainingParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TalveVanTrainingDependency
    ): TalveVanTrainingRouter {
        // createView calls inflateView below, so the view exists before the component that binds
        // it.
        val view = createView(parentViewGroup)
        // parentComponent has no @BindsInstance, so it acts as a component dependency whose
        // methods the module calls. The view and sharedDependency are bound as the exact instances
        // passed here.
        val component = DaggerTalveVanTrainingBuilder_TalveVanTrainingComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        // Both the router and the interactor are scoped, so the interactor holds the same router
        // instance that the caller gets back on the next line.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * attachToRoot is false, so the builder returns the view unattached. The cast throws
     * ClassCastException if the layout root is not a TalveVanTrainingView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TalveVanTrainingView =
        inflater.inflate(
            R.layout.trip_settings_training,
            parentViewGroup,
            false
        ) as TalveVanTrainingView

    @TalveVanTrainingRibScope
    @dagger.Component(
        modules = [TalveVanTorbeTor::class],
        dependencies = [TalveVanTrainingParentComponent::class]
    )
    /**
     * Joins InteractorBaseComponent for TalveVanTrainingScope with the surface whose router() and
     * interactorMP() build calls.
     */
    interface TalveVanTrainingComponent : InteractorBaseComponent<TalveVanTrainingScope> ,
        TalveVanTrainingComponentSurface{
        @dagger.Component.Builder
        interface TalveVanTrainingComponentBuilder {

            fun build(): TalveVanTrainingComponent

            @BindsInstance
            fun view(view: TalveVanTrainingView): TalveVanTrainingComponentBuilder

            fun parentComponent(component: TalveVanTrainingParentComponent): TalveVanTrainingComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: TalveVanTrainingDependency): TalveVanTrainingComponentBuilder
        }
    }

    interface TalveVanTrainingComponentSurface {
        fun router(): TalveVanTrainingRouter
        fun interactorMP(): TalveVanTrainingInteractor
    }

    /**
     * Declares nothing of its own, yet the module calls interactorCoroutineExceptionHandler,
     * appLanguageRepository and stringsRepo on it. Those must therefore come through
     * RibDependency.
     */
    interface TalveVanTrainingParentComponent : RibDependency
}
