package app.failure2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import dagger.BindsInstance
import failure.FailureListener
import failure.FailureParams

/**
 * Builder class for the [FailureRouter]. This class is responsible for building the
 * [FailureRouter] and wiring all necessary dependencies required by the RIB.
 */
class FailureBuilder(dependency: ParentComponent) : ViewBuilder<FailureView, FailureRouter, FailureBuilder.ParentComponent>(
    dependency
) {

    /**
     * Builds a new [FailureRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [FailureRouter].
     */
    fun build(parentViewGroup: ViewGroup, params: FailureParams): FailureRouter {
        // The view is inflated first because the component binds it as an instance.
        val view = createView(parentViewGroup)
        val component = DaggerFailureComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .build()

        // Each call builds a new component, so every router gets its own scoped graph.
        return component.failureRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FailureView {
        // The parent is passed only for layout params and the view is not attached here; the cast
        // fails unless the layout root is a FailureView.
        return inflater.inflate(R.layout.failure_layout, parentViewGroup, false) as FailureView
    }

    /**
     * Dependencies that this RIB's component takes from the parent RIB's component.
     */
    interface ParentComponent : RibDependency {
        /**
         * Exposed so the child graph can hand a FailureListener to the interactor factory.
         */
        fun requestFailureListener(): FailureListener
    }

    /**
     * Interface for providing [FailureRouter] instance.
     */
    interface FailureRouterProvider {
        fun failureRouter(): FailureRouter
    }

    /**
     * The Component interface for this RIB.
     */
    interface Component : RibComponent<FailureInteractorBuilder>, FailureRouterProvider {

        /**
         * Builder for [Component].
         */
        interface Builder {

            fun params(params: FailureParams): Builder

            /**
             * @param view the [FailureView] instance.
             * @return a builder.
             */
            @BindsInstance
            fun view(view: FailureView): Builder

            @BindsInstance
            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    companion object
}
