/*
 * Assembles the error screen's RIB and hands back its router. The companion entry turns the app
 * component and activity into a parent dependency. The instance build then inflates the view and
 * binds it, that parent and the shared dependency into a Dagger component, whose router it
 * returns. The module builds the router from the view, the interactor and the component itself. It
 * builds the interactor-side dependency through the shared builder, taking the coroutine exception
 * handler, analytics and strings repository from the parent dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.fenvirex.error

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import cb0.ErrorRouter
import home.PlatformDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorBuilder as SharedFenviRexErrorBuilder
import md0.AppComponent
import mg0.Ringer
import app.usecases.SystemSettingsUseCases
import app.bratevik.BrateVikFactory
import fenvirex.error.FenviRexErrorDependency
import we1.SharedDependency
import ze1.FenviRexErrorPresenter

class FenviRexErrorBuilder(dependency: Dependency) : ViewBuilder<FenviRexErrorView, ErrorRouter, FenviRexErrorBuilder.Dependency>(dependency) {

    companion object {
        /**
         * Entry point for callers that hold only the app component: it creates a BrateVik for this
         * activity, wraps it so it serves as Dependency, and passes on to the instance build.
         */
        fun build(
            appComponent: AppComponent,
            activity: BaseActivity,
            parentViewGroup: ViewGroup,
            sharedDependency: SharedDependency
        ): ErrorRouter {
            val brateVik = BrateVikFactory.build(appComponent.brateVikBuilder(), activity)
            val dependency = FenviRexErrorDependencies(
                brateVik
            )
            return FenviRexErrorBuilder(dependency).build(
                parentViewGroup,
                sharedDependency
            )
        }
    }

    /**
     * Only what RibParentDependency declares is needed from the parent; the module reads the
     * exception handler, analytics and strings repository through this type.
     */
    interface Dependency : RibParentDependency

    /**
     * Each call inflates a new view and creates a new component, so every call yields a separate
     * router; nothing is kept between calls.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: SharedDependency): ErrorRouter {
        val view = createView(parentViewGroup)
        return DaggerFenviRexErrorBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .dependency(sharedDependency)
            .build()
            .fenviRexErrorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FenviRexErrorView {
        // Inflated with attachToRoot false so that the router, not the inflater, decides when the
        // view joins the parent; the cast requires the layout's root element to be a
        // FenviRexErrorView.
        return inflater.inflate(R.layout.rib_master_checker_error, parentViewGroup, false) as FenviRexErrorView
    }

    /**
     * Besides injecting the interactor, the component exposes the router through RouterProvider,
     * which is how build gets its result.
     */
    @dagger.Component(modules = [Module::class])
    interface Component : InteractorComponent<FenviRexErrorInteractor>, RouterProvider {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun parentComponent(parentComponent: Dependency): Builder

            @BindsInstance
            fun view(view: FenviRexErrorView): Builder

            @BindsInstance
            fun dependency(dependency: SharedDependency): Builder

            fun build(): Component
        }
    }

    interface RouterProvider {
        fun fenviRexErrorRouter(): ErrorRouter
    }

    @dagger.Module
    abstract class Module {

        companion object {

            /**
             * Dagger can inject a component into its own graph, which is how the router receives
             * the component alongside the view and interactor.
             */
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: FenviRexErrorView,
                interactor: FenviRexErrorInteractor
            ): ErrorRouter {
                return ErrorRouter(
                    view,
                    interactor,
                    component
                )
            }

            /**
             * The builder binds only the parent, view and shared dependency, so Dagger must be
             * able to create the presenter, settings use cases, ringer and platform dependency by
             * other means. The shared builder takes its arguments by position, so their order here
             * has to match its parameters.
             */
            @JvmStatic
            @Provides
            internal fun provideFenviRexErrorInteractorMP(
                parentComponent: Dependency,
                presenter: FenviRexErrorPresenter,
                dependency: SharedDependency,
                systemSettingsUseCases: SystemSettingsUseCases,
                ringer: Ringer,
                platformDependency: PlatformDependency
            ): FenviRexErrorDependency {
                return SharedFenviRexErrorBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    presenter,
                    systemSettingsUseCases,
                    parentComponent.analytics(),
                    ringer,
                    platformDependency,
                    parentComponent.stringsRepo()
                )
            }
        }
    }
}
