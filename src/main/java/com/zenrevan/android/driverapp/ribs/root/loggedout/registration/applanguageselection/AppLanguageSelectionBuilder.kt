/*
 * Builds the app-language-selection screen by inflating its view, then assembling a Dagger
 * component from the parent dependency, the given params and that view, and returning the router
 * the component exposes. The module creates the router from the view, an interactor and the
 * component itself. It creates the AppLanguageSelectionInteractor by passing services taken from
 * the parent component to a builder of the same simple name.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection

import ribdependency.RibParentDependency
import ab0.AppLanguageRemoteConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics7.EventRecorder
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import languageselection.AppLanguageSelectionParams
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import languageselection.AppLanguageSelectionParams
import ne1.MapLifeCycleEvent
import re1.AppLanguageSelectionPresenterMP
import app.languageselection.di.AppLanguageSelectionRouter
import za0.AppLanguageSelectionRouterInteractor

class AppLanguageSelectionBuilder(dependency: ParentComponent) :
    ViewBuilder<AppLanguageSelectionView, AppLanguageSelectionRouter, AppLanguageSelectionBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, params: AppLanguageSelectionParams): AppLanguageSelectionRouter {
        val view = createView(parentViewGroup)
        return DaggerAppLanguageSelectionBuilder_Component.builder()
            .parentComponent(dependency)
            .params(params)
            .view(view)
            .build()
            .appLanguageSelectionRouter()
    }

    /**
     * Exposing the listener here is what lets the module receive MapLifeCycleEvent as an injected
     * parameter.
     */
    interface ParentComponent : RibParentDependency {
        fun languageSelectionListener(): MapLifeCycleEvent
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AppLanguageSelectionView {
        // Inflates without attaching to the parent, leaving attachment to the caller; if the
        // layout's root is not an AppLanguageSelectionView, the cast throws ClassCastException.
        return inflater.inflate(R.layout.rib_app_language_selection, parentViewGroup, false) as AppLanguageSelectionView
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorComponent<AppLanguageSelectionRouterInteractor>, RouterProvider {

        @dagger.Component.Builder
        interface Builder {
            /**
             * The parent is a component dependency rather than a bound instance, and Dagger's
             * generated builder throws IllegalStateException at build() if it or either bound
             * instance was never set.
             */
            fun parentComponent(component: ParentComponent): Component.Builder

            @BindsInstance
            fun params(params: AppLanguageSelectionParams): Component.Builder

            @BindsInstance
            fun view(view: AppLanguageSelectionView): Component.Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: AppLanguageSelectionView,
                interactor: AppLanguageSelectionRouterInteractor
            ): AppLanguageSelectionRouter = AppLanguageSelectionRouter(view, interactor, component)

            @Provides
            @JvmStatic
            fun provideAppLanguageSelectionInteractorMP(
                parentComponent: ParentComponent,
                presenterMP: AppLanguageSelectionPresenterMP,
                listener: MapLifeCycleEvent,
                params: AppLanguageSelectionParams,
                eventRecorder: EventRecorder
            ): AppLanguageSelectionInteractor {
                // The fully qualified name is needed because this class shares the simple name
                // AppLanguageSelectionBuilder; a new AppLanguageRemoteConfig wrapping the parent's
                // remote config repo is created on each call.
                return `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    presenterMP,
                    listener,
                    parentComponent.uiUtility(),
                    params,
                    AppLanguageRemoteConfig(parentComponent.getRemoteConfigRepo()),
                    parentComponent.stringsRepo(),
                    parentComponent.analytics(),
                    eventRecorder
                )
            }
        }
    }

    interface RouterProvider {
        fun appLanguageSelectionRouter(): AppLanguageSelectionRouter
    }
}
