/*
 * Builds the error screen by inflating the master_checker_error layout as a FenviRexErrorView and
 * putting together a Dagger component that produces the router. The static build entry point wraps
 * a BrateVik made for the given activity as the ParentComponent. The instance build then inflates
 * the view, binds the view and the shared FenviRexErrorDependency into the component, and asks the
 * component for the router. The module creates the FenviRexErrorInteractor from parent-supplied
 * services, the shared dependency, the presenter and ForceOfflineAdapter, and it creates the
 * router from the component, the view and the interactor node.
 */
package fenvirex.error2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import app.usecases.ResponsibleRingingOnAndroid
import app.usecases.SystemSettingsUseCases
import com.zenrevan.android.driverapp.R
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor
import fenvirex.error.FenviRexErrorDependency
import fenvirex.error.FenviRexErrorInteractorFactory
import fenvirex.error.view.FenviRexErrorEvents
import networkevents.NoNetworkAnalytics

/**
 * dependency goes to ViewBuilder and is the same ParentComponent that build hands to the Dagger
 * builder.
 */
class FenviRexErrorBuilder(dependency: ParentComponent) :
    ViewBuilder<FenviRexErrorView, FenviRexErrorRouter, FenviRexErrorBuilder.ParentComponent>(
        dependency
    ) {


    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FenviRexErrorView {
        // Passing false for attachToRoot returns the inflated root without attaching it and uses
        // parentViewGroup only for layout params, so attaching the view is left to the caller. The
        // cast throws ClassCastException if the layout root is not a FenviRexErrorView.
        return inflater.inflate(
            R.layout.master_checker_error,
            parentViewGroup,
            false
        ) as FenviRexErrorView
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: FenviRexErrorDependency
    ): FenviRexErrorRouter {

        val view = createView(parentViewGroup)

        // The view and sharedDependency are bound as instances and the parent is supplied as a
        // component dependency, so all three builder calls must be made before build. The
        // generated builder throws at build time if any of them is missing.
        return DaggerFenviRexErrorComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .dependency(sharedDependency)
            .build()
            .fenviRexErrorRouter()
    }

    interface FenviRexErrorRouterProvider {
        /**
         * Provision method on the component that exposes the router; build calls it to get its
         * result.
         */
        fun fenviRexErrorRouter(): FenviRexErrorRouter
    }

    /**
     * Listing ParentComponent as a dependency makes its provision methods available to the
     * module's bindings.
     */
    @Component(
        modules = [FenviRexErrorModule::class],
        dependencies = [ParentComponent::class]
    )
    interface FenviRexErrorComponent :
        RibComponent<FenviRexErrorInteractorNode>, FenviRexErrorRouterProvider {

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: FenviRexErrorView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun dependency(dependency: FenviRexErrorDependency): Builder

            fun build(): FenviRexErrorComponent
        }
    }

    @Module
    abstract class FenviRexErrorModule {

        @Module
        companion object {

            /**
             * JvmStatic lets Dagger call this companion provider as a static method, so it needs
             * no instance of the abstract module.
             */
            @JvmStatic
            @Provides
            fun provideFenviRexErrorInteractorMP(
                parentComponent: ParentComponent,
                presenter: FenviRexErrorEvents,
                dependency: FenviRexErrorDependency,
                systemSettingsUseCases: SystemSettingsUseCases,
                ringer: ResponsibleRingingOnAndroid,
                platformDependency: ForceOfflineAdapter,
                noNetworkLayoutAnalytics: NoNetworkAnalytics
            ): FenviRexErrorInteractor {

                // A new factory is created on each provision. ForceOfflineAdapter is passed as the
                // platform dependency, so a go-offline request from the interactor ends in
                // ForceGoOfflineAction. The exception handler, analytics, strings repo and locale
                // stream are read straight from the parent component.
                return FenviRexErrorInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    dependency = dependency,
                    presenter = presenter,
                    systemSettingsUseCases = systemSettingsUseCases,
                    analytics = parentComponent.analytics(),
                    ringer = ringer,
                    platformDependency = platformDependency,
                    stringsRepo = parentComponent.stringsRepo(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    noNetworkLayoutAnalytics = noNetworkLayoutAnalytics
                )
            }

            @JvmStatic
            @Provides
            fun router(
                component: FenviRexErrorComponent,
                view: FenviRexErrorView,
                interactor: FenviRexErrorInteractorNode
            ): FenviRexErrorRouter {

                // Dagger injects FenviRexErrorComponent itself here, so the router holds the same
                // component that created it.
                return FenviRexErrorRouter(
                    view = view,
                    interactor = interactor,
                    component = component
                )

            }
        }
    }

    /**
     * Declares no members of its own, so every method the module calls on parentComponent comes
     * through RibDependency.
     */
    interface ParentComponent : RibDependency


    companion object {

        /**
         * Entry point for the nav controller. A BrateVik is built for this activity and
         * delegated to as the ParentComponent.
         */
        fun build(
            appComponent: MainApplicationComponent,
            activity: BaseActivity,
            parentViewGroup: ViewGroup,
            sharedDependency: FenviRexErrorDependency
        ): FenviRexErrorRouter {
            // A new BrateVik is built on each call from the application's builder and this
            // activity. The anonymous ParentComponent below delegates to it by interface
            // delegation, so each attached error screen gets its own parent object.
            val brateVik =
                BrateVikFactory.build(appComponent.brateVikBuilder(), activity)

            // The rib connector supplies everything the parent component exposes
            return FenviRexErrorBuilder(
                object : ParentComponent, BrateVik by brateVik {}
            ).build(parentViewGroup, sharedDependency)
        }

        const val viewDepth = 8
    }
}
