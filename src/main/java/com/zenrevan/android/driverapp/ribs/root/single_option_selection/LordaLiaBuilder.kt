/*
 * Assembles the single-option-selection screen. build inflates the view, creates a Dagger
 * component from the parent dependency plus the bound view, params and listener, and returns the
 * router that the component provides. The module builds a scoped shared interactor through the
 * shared LordaLiaBuilder, feeding it collaborators taken from the parent dependency. It makes the
 * router from the view, an interactor and the component itself.
 */
package com.zenrevan.android.driverapp.ribs.root.single_option_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import ribdependency.RibParentDependency
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaBuilder as SharedLordaLiaBuilder
import wh1.SharedInteractor
import selection.LordaLiaListener
import selection.LordaLiaParams
import lordalia.LordaLiaRouter

class LordaLiaBuilder(dependency: Dependency) :
    ViewBuilder<LordaLiaView, LordaLiaRouter, LordaLiaBuilder.Dependency>(dependency) {

    interface Dependency : RibParentDependency

    fun build(
        parentViewGroup: ViewGroup,
        params: LordaLiaParams,
        listener: LordaLiaListener
    ): LordaLiaRouter {
        // createView goes through inflateView below, so the view exists before the component that
        // binds it is built.
        val view = createView(parentViewGroup)

        return DaggerLordaLiaBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .lordaLiaRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): LordaLiaView {
        // attachToRoot is false, so the view comes back detached from parentViewGroup; the
        // layout's root must be a LordaLiaView or the cast throws ClassCastException.
        return inflater.inflate(R.layout.rib_single_option_selection, parentViewGroup, false) as LordaLiaView
    }

    @LordaLiaScope
    @dagger.Component(modules = [Module::class], dependencies = [Dependency::class])
    interface Component : InteractorComponent<LordaLiaInteractor>, RouterProvider {

        @dagger.Component.Builder
        interface ComponentBuilder {

            fun parentComponent(parentComponent: Dependency): ComponentBuilder

            @BindsInstance
            fun view(view: LordaLiaView): ComponentBuilder

            @BindsInstance
            fun params(params: LordaLiaParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: LordaLiaListener): ComponentBuilder

            fun build(): Component
        }
    }

    interface RouterProvider {

        fun lordaLiaRouter(): LordaLiaRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Scoped to LordaLiaScope, so the component builds this interactor once and returns
             * the same instance on every later request.
             */
            @LordaLiaScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: Dependency,
                view: LordaLiaView,
                params: LordaLiaParams,
                listener: LordaLiaListener
            ): SharedInteractor {
                // The exception handler, locale stream, UI utility and strings repository all come
                // from the parent dependency; only view, params and listener change with each
                // build call.
                return SharedLordaLiaBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    listener = listener,
                    uiUtility = parentComponent.uiUtility(),
                    stringsRepo = parentComponent.stringsRepo()
                )
            }

            /**
             * Unscoped, so each request for the router creates a new one; build asks for it only
             * once.
             */
            @JvmStatic
            @Provides
            internal fun router(component: Component, view: LordaLiaView, interactor: LordaLiaInteractor): LordaLiaRouter {
                return LordaLiaRouter(view, interactor, component)
            }
        }
    }
}
