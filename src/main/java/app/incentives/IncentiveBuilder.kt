/*
 * Assembles the Incentive screen from a view, a Dagger component and a router. build inflates the
 * view and attaches a new cards bridge. It then creates the component from the parent dependency,
 * that view and the caller's shared dependency. Last, it hands the component's router to the
 * shared interactor and returns that router. Because the interactor and the router are both
 * provided under IncentiveScope, each component holds a single instance of each. So the interactor
 * and the returned router stay paired.
 */
package app.incentives

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import flashcards.FlashCardsRepo
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import incentives.IncentivesCardsBridge
import incentives2.IncentiveDependency
import javax.inject.Scope
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Builder for the {@link IncentiveScope}.
 */
class IncentiveBuilder(dependency: ParentComponent) :
    ViewBuilder<IncentiveView, IncentiveRouter, IncentiveBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [IncentiveRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [IncentiveRouter].
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: IncentiveDependency): IncentiveRouter {
        val view = createView(parentViewGroup)
        view.composeBridge = IncentivesCardsBridge()
        val component =
            DaggerIncentiveComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .build()
        // Sets the router on the shared interactor before returning it. Both router() calls return
        // the same scoped instance, so the interactor holds exactly the router the caller
        // receives.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * IncentiveModule also reads analytics, event recording, strings, locale and other services
     * from this component. Those come through RibDependency; only the flash cards repository is
     * added here.
     */
    interface ParentComponent : RibDependency {
        fun flashCardsRepo(): FlashCardsRepo
    }

    /**
     * attachToRoot is false, so the view is not yet added to the parent. The layout's root must be
     * an IncentiveView or the cast fails.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IncentiveView {
        return inflater.inflate(R.layout.incentive_layout, parentViewGroup, false) as IncentiveView
    }

    /**
     * Scope annotation for the Incentive subtree.
     */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IncentiveScope

    /**
     * Dependencies exposed by the built Incentive component.
     */
    interface IncentiveComponent {
        /**
         * Both accessors return the scoped instances, so repeated calls give the same router and
         * interactor.
         */
        fun router(): IncentiveRouter

        fun interactorMP(): IncentiveInteractor
    }

    /**
     * Dagger component for the Incentive subtree.
     */
    @IncentiveScope
    @Component(
        dependencies = [ParentComponent::class],
        modules = [IncentiveModule::class])
    interface IncentiveBuilderComponent : RibComponent<IncentiveRibInteractor>, IncentiveComponent {

        /**
         * The parent component, the view and the shared dependency must all be supplied before
         * build(). The last two are bound as instances, so the module can inject them directly.
         */
        @Component.Builder
        interface Builder {
            fun build(): IncentiveBuilderComponent

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: IncentiveDependency): Builder

            @BindsInstance
            fun view(view: IncentiveView): Builder
        }
    }

    companion object
}
