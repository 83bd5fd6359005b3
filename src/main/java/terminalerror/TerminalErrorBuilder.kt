/*
 * Builds the terminal-error RIB. The view is inflated from view_terminal_error, and a component is
 * assembled from the parent component, that view, and the caller's TerminalErrorParams and
 * TerminalErrorListener. TerminalErrorModule combines these bound values with parent services to
 * make the interactor, and build hands that interactor the component's router before returning the
 * router.
 */
package terminalerror

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor
import terminalerror2.TerminalErrorInteractorFactory
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import terminalerror.TerminalErrorComponent as DaggerTerminalErrorBuilder_TerminalErrorComponent

class TerminalErrorBuilder(
    dependency: TerminalErrorParentComponent
) : ViewBuilder<TerminalErrorView,
    TerminalErrorRouter,
    TerminalErrorBuilder.TerminalErrorParentComponent>(dependency) {

    /**
     * params and listener are bound per component, so each call yields a component, interactor and
     * router tied to those specific values.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: TerminalErrorParams,
        listener: TerminalErrorListener
    ): TerminalErrorRouter {
        val pv = createView(parentViewGroup)
        val component = terminalerror.TerminalErrorComponent.builder()
            .parentComponent(dependency)
            .view(pv!!)
            .params(params)
            .listener(listener)
            .build()

        val interactorMP = component.interactor()
        // Gives the interactor its router before any caller can use it.
        interactorMP.router = component.terminalErrorRouter()

        return component.terminalErrorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TerminalErrorView {
        // attachToRoot is false, so the parent only supplies layout params and the view is
        // returned unattached. The cast requires the layout's root to be a TerminalErrorView.
        return inflater.inflate(R.layout.view_terminal_error, parentViewGroup, false) as TerminalErrorView
    }

    @TerminalErrorScope
    @Component(
        modules = [TerminalErrorModule::class],
        dependencies = [TerminalErrorParentComponent::class]
    )
    /**
     * Exposes the router and interactor to build(), and uses TerminalErrorInteractorHolder as its
     * RIB interactor.
     */
    interface TerminalErrorComponent : TerminalErrorExposed, RibComponent<TerminalErrorInteractorHolder> {
        @Component.Builder
        interface TerminalErrorComponentBuilder {
            fun parentComponent(parentComponent: TerminalErrorParentComponent): TerminalErrorComponentBuilder

            fun view(@BindsInstance view: TerminalErrorView): TerminalErrorComponentBuilder

            fun params(@BindsInstance params: TerminalErrorParams): TerminalErrorComponentBuilder

            fun listener(@BindsInstance listener: TerminalErrorListener): TerminalErrorComponentBuilder

            fun build(): TerminalErrorComponent
        }
    }

    interface TerminalErrorParentComponent : RibDependency

    interface TerminalErrorExposed {
        fun terminalErrorRouter(): TerminalErrorRouter

        fun interactor(): TerminalErrorInteractor
    }

    @Module
    abstract class TerminalErrorModule{
        @Module
        companion object {
            /**
             * Scoped, so build() and TerminalErrorInteractorHolder share one interactor. The view
             * serves as the interactor's view contract. EventRecorder2 is injected from the graph,
             * unlike the other services read off parentComponent.
             */
            @Provides
            @TerminalErrorScope
            @JvmStatic
            fun interactorMP(
                parentComponent: TerminalErrorParentComponent,
                view: TerminalErrorView,
                params: TerminalErrorParams,
                listener: TerminalErrorListener,
                eventRecorder: EventRecorder2
            ): TerminalErrorInteractor = TerminalErrorInteractorFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                view,
                params,
                listener,
                parentComponent.contactCustomerSupport(),
                parentComponent.stringsRepo(),
                parentComponent.analytics(),
                eventRecorder
            )

            /**
             * Scoped, so both terminalErrorRouter() calls in build() return the same instance.
             */
            @Provides
            @TerminalErrorScope
            @JvmStatic
            fun router(
                component: TerminalErrorComponent,
                view: TerminalErrorView,
                interactor: TerminalErrorInteractorHolder
            ): TerminalErrorRouter = TerminalErrorRouter(view, interactor, component)
        }
    }
}
