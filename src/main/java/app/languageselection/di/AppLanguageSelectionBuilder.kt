/*
 * Assembles the language selection screen as a RIB: build inflates the view inside the parent,
 * passes the parent component, params and view to DaggerAppLanguageSelectionComponent's builder,
 * and returns the router that the component provides. ParentComponent lists what the parent must
 * supply, AppLanguageSelectionComponent and its Builder describe the graph's inputs and output,
 * and the module's factory functions create the shared interactor and the router.
 */
package app.languageselection.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.language.selection.LanguageSelectionView2
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import languageselection.AppLanguageSelectionParams
import languageselection.LanguageSelectionListener

class AppLanguageSelectionBuilder(
    dependency: ParentComponent
) : ViewBuilder<AppLanguageSelectionView, AppLanguageSelectionRouter, AppLanguageSelectionBuilder.ParentComponent>(dependency) {
    fun build(parentViewGroup: ViewGroup, params: AppLanguageSelectionParams): AppLanguageSelectionRouter {
        // The view is created first because the component builder needs it as an input before the
        // router can be made.
        val view = createView(parentViewGroup)
        val builder = DaggerAppLanguageSelectionComponent.builder()
        // dependency is the parent component given to the constructor; a new component is built on
        // every build call, so each router gets its own graph.
        val component = builder.parentComponent(dependency).params(params).view(view).build()
        return component.appLanguageSelectionRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AppLanguageSelectionView {
        // attachToRoot is false so the view can be attached later; the cast throws if the layout's
        // root is not an AppLanguageSelectionView.
        return inflater.inflate(R.layout.view_app_language, parentViewGroup, false) as AppLanguageSelectionView
    }

    interface ParentComponent : RibDependency {
        fun languageSelectionListener(): LanguageSelectionListener
    }

    interface AppLanguageSelectionComponent : RibComponent<AppLanguageSelectionRibInteractor>, RouterProvider {
        interface Builder {
            fun build(): AppLanguageSelectionComponent

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun view(appLanguageSelectionView: AppLanguageSelectionView): Builder

            fun params(params: AppLanguageSelectionParams): Builder
        }
    }

    interface RouterProvider {
        fun appLanguageSelectionRouter(): AppLanguageSelectionRouter
    }

    abstract class AppLanguageSelectionModule {
        companion object Factory {
            @JvmStatic
            fun provideAppLanguageSelectionInteractorMP(
                parentComponent: ParentComponent,
                presenterMP: LanguageSelectionView2,
                listener: LanguageSelectionListener,
                params: AppLanguageSelectionParams,
                eventRecorder: EventRecorder2
            ): AppLanguageSelectionInteractor {
                // Most inputs come from the parent component, and the locale stream is requested
                // from the parent's app language repository when the interactor is created;
                // presenter, listener, params and event recorder come from the graph.
                return languageselection.AppLanguageSelectionBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    presenterMP,
                    listener,
                    parentComponent.uiUtility(),
                    params,
                    parentComponent.stringsRepo(),
                    parentComponent.analytics(),
                    eventRecorder,
                    parentComponent.appLanguageRepository().provideLocaleStream()
                )
            }

            @JvmStatic
            fun router(
                component: AppLanguageSelectionComponent,
                view: AppLanguageSelectionView,
                interactor: AppLanguageSelectionRibInteractor
            ): AppLanguageSelectionRouter {
                // The router receives the component along with the view and the RIB interactor
                // that wraps the shared one.
                return AppLanguageSelectionRouter(view, interactor, component)
            }
        }
    }
}
