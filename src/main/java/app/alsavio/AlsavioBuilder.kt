/*
 * Builds the Alsavio RIB. build first makes the root FrameLayout through the RIBs ViewBuilder. It
 * then assembles a Dagger component from the parent's dependencies, that view and the caller's
 * AlsavioDependency, and returns the router the component provides. ParentDependencies lists what
 * the host must supply so that AlsavioModule can build the interactor. All three builder setters
 * must be called before build, because Dagger requires every declared dependency and bound
 * instance.
 */
package app.alsavio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dependencies.AppDependencies
import app.payment3.PaymentSdkBridge
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.BindsInstance
import dagger.Component

class AlsavioBuilder(dependency: ParentDependencies) : ViewBuilder<FrameLayout, AlsavioRouter, AlsavioBuilder.ParentDependencies>(dependency) {
    /**
     * Each call creates a new component, so each returned router gets its own scoped view, RibView
     * and interactor.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: AlsavioDependency): AlsavioRouter {
        val layout = createView(parentViewGroup)
        val component = DaggerAlsavioComponent.builder()
                .parentComponent(dependency)
                .view(layout)
                .sharedDependency(sharedDependency)
                .build()
        return component.alsavioRouter()
    }

    /**
     * Creates the root view in code rather than from a layout resource, sized to match the parent
     * in both dimensions.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Everything the hosting component must expose so that AlsavioModule can build the
     * interactor.
     */
    interface ParentDependencies {
        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler

        fun appDependencies(): AppDependencies

        fun paymentManager(): PaymentSdkBridge
    }

    @AlsavioScope
    @Component(
            modules = [AlsavioModule::class],
            dependencies = [ParentDependencies::class]
    )
    interface AlsavioComponent : RibComponent<AlsavioInteractor>,
            RouterProvider {
        @Component.Builder
        interface Builder {
            fun build(): AlsavioComponent

            /**
             * Unlike the two setters below, this supplies a component dependency: Dagger calls its
             * provision methods instead of binding the object itself.
             */
            fun parentComponent(component: ParentDependencies): Builder

            @BindsInstance
            fun view(view: FrameLayout): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: AlsavioDependency): Builder
        }
    }

    interface RouterProvider {
        fun alsavioRouter(): AlsavioRouter
    }
}
