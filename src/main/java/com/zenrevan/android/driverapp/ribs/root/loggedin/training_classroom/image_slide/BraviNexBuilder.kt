/*
 * Assembles the image-slide training screen. build() inflates the view, builds a component from
 * the parent dependency, view, params and listener, and returns the router that component
 * provides. The interactor contract comes from the shared-module builder. It is fed the parent's
 * coroutine exception handler and locale stream plus the bound params, presenter and listener, and
 * there is one instance per component. The router is given the component itself as its dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter
import app.bravinex.BraviNexRouter
import va1.BraviNexContract
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams

class BraviNexBuilder(dependency: ParentComponent) : ViewBuilder<BraviNexView, BraviNexRouter, BraviNexBuilder.ParentComponent>(dependency) {
    /**
     * The view is inflated first because it is bound into the component and injected into the
     * router.
     */
    fun build(parentViewGroup: ViewGroup, params: BraviNexParams, listener: BraviNexListener): BraviNexRouter {
        val view = createView(parentViewGroup)
        val component = ImageSlideComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        return component.braviNexRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BraviNexView {
        // attachToRoot false leaves the view detached from parentViewGroup. A layout whose root is
        // not a BraviNexView throws ClassCastException at the cast.
        return inflater.inflate(R.layout.rib_image_training_slide, parentViewGroup, false) as BraviNexView
    }

    interface ParentComponent:
        RibParentDependency
    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Scoped so every injection of BraviNexContract inside one component shares
             * the same shared-module instance.
             */
            @BraviNexScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                params: BraviNexParams,
                presenter: BraviNexPresenter,
                listener: BraviNexListener
            ): BraviNexContract {
                // shared-module builder that has the same simple name as this class
                return `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    languageCode = parentComponent.appLanguageRepository().provideLocaleStream(),
                    params = params,
                    presenter = presenter,
                    listener = listener
                )
            }

            /**
             * Passes the component as the router's third argument. ImageSlideComponent extends
             * RibParentDependency, so it can serve as a parent dependency in its own right.
             */
            @BraviNexScope
            @Provides
            @JvmStatic
            internal fun router(
                component: ImageSlideComponent,
                view: BraviNexView,
                interactor: BraviNexInteractor
            ): BraviNexRouter {
                return BraviNexRouter(
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    @BraviNexScope
    interface ImageSlideBuildResult{
        fun braviNexRouter(): BraviNexRouter
    }

    @Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Each BraviNexScope binding, the contract and the router, has one instance per component.
     * Since every build() call creates a new component, each call yields fresh instances.
     */
    @BraviNexScope
    interface ImageSlideComponent: InteractorComponent<BraviNexInteractor>,
    ImageSlideBuildResult,
    RibParentDependency {

        @Component.Builder
        interface ImageSlideComponentBuilder{
            fun parentComponent(parentComponent: ParentComponent): ImageSlideComponentBuilder
            @BindsInstance
            fun view(view: BraviNexView): ImageSlideComponentBuilder

            @BindsInstance
            fun params(params: BraviNexParams): ImageSlideComponentBuilder

            @BindsInstance
            fun listener(listener: BraviNexListener): ImageSlideComponentBuilder

            /**
             * All four setters must be called first, because Dagger's generated builder rejects a
             * missing input when build() runs.
             */
            fun build(): ImageSlideComponent
        }
    }
}
