/*
 * Wires one screen into the ribs tree: build inflates the view, then assembles a component from
 * the parent dependency, that view, the params and the listener, and takes the router from it. The
 * module's providers create the shared interactor and the router. The interactor gets the parent's
 * coroutine exception handler and locale stream, and the router holds the view, the rib interactor
 * and the component itself. Callers only use build; everything else is resolved through the
 * component.
 */
package app.bravinex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter
import app.torrefen.BraviNexBuilder as BraviNexInteractorBuilder
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams

class BraviNexBuilder(
    dependency: ParentComponent
) : ViewBuilder<BraviNexView, BraviNexRouter, BraviNexBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency

    @Component(
        modules = [BraviNexFactory::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Besides injecting the rib interactor, the component exposes the router through
     * RouterProvider and is itself a RibDependency.
     */
    interface BraviNexComponent: InteractorBaseComponent<BraviNexRibInteractor>, RouterProvider, RibDependency{
        @Component.Builder
        interface ComponentBuilder {
            @BindsInstance
            fun view(view: BraviNexView): ComponentBuilder

            @BindsInstance
            fun params(params: BraviNexParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: BraviNexListener): ComponentBuilder

            /**
             * The parent is passed as a component dependency rather than a bound instance;
             * interactorMP receives it and reads the exception handler and language repository
             * from it.
             */
            fun parentComponent(component: ParentComponent): ComponentBuilder
            fun build(): BraviNexComponent
        }
    }

    @Module
    abstract class BraviNexFactory{
        companion object {
            @JvmStatic
            @Provides
            fun interactorMP(
                parentComponent: ParentComponent,
                params: BraviNexParams,
                presenter: BraviNexPresenter,
                listener: BraviNexListener
            ): BraviNexInteractor =
                BraviNexInteractorBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    params,
                    presenter,
                    listener,
                )

            @JvmStatic
            @Provides
            fun router(
                component: BraviNexComponent,
                view: BraviNexView,
                interactor: BraviNexRibInteractor
            ): BraviNexRouter =
                BraviNexRouter(view, interactor, component)
        }
    }

    interface RouterProvider{
        fun braviNexRouter(): BraviNexRouter
    }


    fun build(
        parentViewGroup: ViewGroup,
        params: BraviNexParams,
        listener: BraviNexListener
    ): BraviNexRouter {
        // The view has to exist before the component is built, because the component binds it and
        // the router provider needs it.
        val view = createView(parentViewGroup)
        val braviNexComponent = app.bravinex.BraviNexComponent.builder().parentComponent(dependency)
            .view(view).params(params).listener(listener).build()

        return braviNexComponent.braviNexRouter()
    }

    /**
     * Inflates without attaching to the parent; the cast throws ClassCastException if the layout
     * root is not a BraviNexView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BraviNexView =
        inflater.inflate(R.layout.view_image_slide, parentViewGroup, false) as BraviNexView
}
