/*
 * Builds the order context card as a RIB. build inflates the view, creates a Dagger component from
 * the parent dependency, view, params and listener, and then wires three things in order. It gives
 * the view its image loader, fetches the router, and passes that router to the scoped interactor
 * before returning it. The Module builds that interactor from the parent's exception handler,
 * locale stream and analytics. It also builds the router from the view, the interactor, the
 * component and the parent's activity. DraviFenSubcomponent is a plain interface of provision
 * methods that lets build reach these objects.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap2.ImageLoader
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import ordercontextcardrib.DraviFenRouter
import ordercontextcardmp.DraviFenInteractorMP
import ordercard.DraviFenListener
import app.order.contextcard.DraviFenParams

/**
 * The dependency given here is reused as parentComponent for every component that build creates.
 */
class DraviFenBuilder(dependency: DraviFenParentComponent) :
    ViewBuilder<DraviFenView, DraviFenRouter, DraviFenBuilder.DraviFenParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        params: DraviFenParams,
        listener: DraviFenListener
    ): DraviFenRouter {
        val view = createView(parentViewGroup)
        val component: DraviFenComponent =
            DaggerDraviFenComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .listener(listener)
                .build()
        // The image loader is set on the view before the router exists, so the view has it by the
        // time the router is handed out.
        view.setImageLoader(component.imageLoader())
        val router = component.draviFenRouter()
        // interactorMP is InteractorScope, so this reaches the same interactor the component
        // built. The router must be fetched first, since setRouter needs it.
        component.interactorMP().setRouter(router)
        // The router provider is unscoped, so the router passed to setRouter above is the one
        // returned here.
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DraviFenView {
        // attachToRoot is false, so attaching the view is left to the caller. The layout root must
        // be a DraviFenView or the cast throws.
        return inflater.inflate(R.layout.partial_order_context_card, parentViewGroup, false) as DraviFenView
    }

    /**
     * This interface declares no members, so activity(), analytics() and the other parent calls
     * resolve through RibParentDependency.
     */
    interface DraviFenParentComponent : RibParentDependency {
    }

    @InteractorScope
    @Component(
        modules = [Module::class],
        dependencies = [DraviFenParentComponent::class]
    )
    interface DraviFenComponent :
        InteractorComponent<DraviFenInteractor>,
        DraviFenSubcomponent {

        @Component.Builder
        interface DraviFenComponentBuilder {
            @BindsInstance
            fun params(params: DraviFenParams): DraviFenComponentBuilder

            @BindsInstance
            fun view(view: DraviFenView): DraviFenComponentBuilder

            /**
             * This setter has no BindsInstance because it sets the component dependency, whose
             * provision methods become bindings.
             */
            fun parentComponent(parentComponent: DraviFenParentComponent): DraviFenComponentBuilder

            @BindsInstance
            fun listener(listener: DraviFenListener): DraviFenComponentBuilder

            fun build(): DraviFenComponent
        }
    }

    interface DraviFenSubcomponent {
        fun draviFenRouter(): DraviFenRouter
        fun interactorMP(): DraviFenInteractorMP
        /**
         * The Module has no provider for ImageLoader and the builder does not bind one, so it
         * resolves from the component's dependency or an injectable constructor.
         */
        fun imageLoader(): ImageLoader
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @JvmStatic
            @InteractorScope
            @Provides
            internal fun interactorMP(
                parentComponent: DraviFenParentComponent,
                view: DraviFenView,
                params: DraviFenParams,
                listener: DraviFenListener
            ): DraviFenInteractorMP = `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                view,
                params,
                listener,
                parentComponent.analytics()
            )

            /**
             * The router is unscoped and takes the activity from the parent component on each
             * call, along with the component itself.
             */
            @JvmStatic
            @Provides
            internal fun router(
                component: DraviFenComponent,
                view: DraviFenView,
                interactor: DraviFenInteractor,
                parentComponent: DraviFenParentComponent
            ): DraviFenRouter = DraviFenRouter(
                view,
                interactor,
                component,
                parentComponent.activity()
            )
        }
    }
}
