/*
 * Builds the ElmeVex RIB. build inflates the view through createView, which calls inflateView. It
 * then passes the parent dependency, that view, the params and the listener into the generated
 * Dagger component and returns the component's router. Inside the component, the module makes the
 * interactor from the parent's coroutine exception handler, locale stream and analytics, and uses
 * the view itself as presenter. It wraps the view, interactor node and component into an
 * ElmeVexRouter. Both provisions are scoped to ElmeVexScope, so each component build yields one
 * interactor and one router.
 */
package app.elmevex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import alvilin.ElmeVexListener
import alvilin.TalbeRaParams

class ElmeVexBuilder(
    dependency: ParentComponent
) : ViewBuilder<ElmeVexView, ElmeVexRouter, ElmeVexBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency

    fun build(
        parentViewGroup: ViewGroup,
        params: TalbeRaParams,
        listener: ElmeVexListener
    ): ElmeVexRouter {
        // run makes the newly inflated view the receiver, so this below is the view, and
        // dependency is the ParentComponent given to the constructor. Each call builds a new
        // component, and so a new router and interactor.
        return createView(parentViewGroup).run {
            DaggerElmeVexComponent
                .builder()
                .parentComponent(dependency)
                .view(this)
                .params(params)
                .listener(listener)
                .build()
                .elmeVexRouter()
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ElmeVexView {
        // attachToRoot is false, so the caller decides when to attach the view. The layout root
        // must be a ElmeVexView or the cast fails.
        return inflater.inflate(R.layout.vehicle_branding_card_layout, parentViewGroup, false) as ElmeVexView
    }

    internal companion object {
        const val viewElevation = 8

    }

    @Module
    internal abstract class ElmeVexModule {

        companion object {
            @JvmStatic
            @ElmeVexScope
            @Provides
            fun interactorMP(
                view: ElmeVexView,
                params: TalbeRaParams,
                listener: ElmeVexListener,
                parentComponent: ParentComponent
            ): ElmeVexInteractor {
                // Written fully qualified because the enclosing class is also named
                // ElmeVexBuilder; an unqualified call would resolve to that enclosing builder
                // instead.
                return alvilin.ElmeVexBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    analytics = parentComponent.analytics()
                )
            }

            @JvmStatic
            @ElmeVexScope
            @Provides
            fun router(
                component: ElmeVexComponent,
                view: ElmeVexView,
                interactor: ElmeVexInteractorNode
            ): ElmeVexRouter {
                return ElmeVexRouter(
                    view = view,
                    interactor = interactor,
                    component = component
                )
            }
        }
    }

    @ElmeVexScope
    @Component(
        modules = [
            ElmeVexModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    interface ElmeVexComponent : RibComponent<ElmeVexInteractorNode>, ElmeVexRouterProvider {

        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: ElmeVexView): Builder

            @BindsInstance
            fun params(params: TalbeRaParams): Builder

            @BindsInstance
            fun listener(listener: ElmeVexListener): Builder

            /**
             * This is not a BindsInstance; it registers the component dependency, so the parent's
             * provision methods become bindings the module can use.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): ElmeVexComponent
        }
    }

    interface ElmeVexRouterProvider {
        fun elmeVexRouter(): ElmeVexRouter
    }
}
