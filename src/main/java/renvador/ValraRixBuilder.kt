/*
 * Builds the ValraRix card RIB in the same way as the campaigns card. build() inflates the view
 * and binds it, with the params and listener, into a Dagger component whose parent is the
 * Dependency. The module builds the shared ValraRixInteractor through ValraRixInteractorFactory,
 * passing the view as its presenter along with a ReferralRepository, the locale stream, the
 * exception handler and analytics. It then returns a router over the view, the interactor node and
 * the component.
 */
package renvador

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView
import dagger.BindsInstance
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor
import referral.ReferralRepository
import valrarix.ValraRixInteractorFactory
import valrarix.ValraRixListener
import valrarix.ValraRixParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ValraRixBuilder(dependency: Dependency) : ViewBuilder<ValraRixView, ValraRixRouter, ValraRixBuilder.Dependency>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        params: ValraRixParams,
        listener: ValraRixListener
    ): ValraRixRouter {
        // createView goes through inflateView below, so the view exists before the component that
        // binds it.
        val view = createView(parentViewGroup)
        // The chain has to set the parent component, view, params and listener before build(). The
        // resulting component is then asked only for its router.
        return ValraRixComponentBuilders
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .valraRixRouter()
    }

    /**
     * attachToRoot is false, so the view comes back unattached to the parent. The cast throws if
     * the layout's root is not a ValraRixView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ValraRixView {
        val view =
            inflater.inflate(2131559020, parentViewGroup, false)
        return view as ValraRixView
    }

    interface Dependency : RibDependency

    interface Component {
        fun valraRixRouter(): ValraRixRouter
    }

    /**
     * The Dependency is listed as a component dependency, so the module's providers can take it as
     * a parameter.
     */
    @dagger.Component(modules = [Module::class], dependencies = [Dependency::class])
    interface ValraRixComponent : RibComponent<ValraRixInteractorNode>, Component {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: Dependency): Builder
            @BindsInstance fun view(view: ValraRixView): Builder
            @BindsInstance fun params(params: ValraRixParams): Builder
            @BindsInstance fun listener(listener: ValraRixListener): Builder

            fun build(): ValraRixComponent
        }
    }

    @dagger.Module
    abstract class Module {
        companion object {

            /**
             * Dagger injects valraRixRepository alongside the bound instances. The view is passed
             * as presenter, so the interactor drives it directly.
             */
            @Provides
            @JvmStatic
            fun interactorMP(
                view: ValraRixView,
                params: ValraRixParams,
                listener: ValraRixListener,
                parentComponent: Dependency,
                valraRixRepository: ReferralRepository
            ): ValraRixInteractor {
                return ValraRixInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    valraRixRepository = valraRixRepository,
                    analytics = parentComponent.analytics()
                )
            }

            /**
             * Passing the component lets the router build any children from this graph.
             */
            @Provides
            @JvmStatic
            fun router(
                component: ValraRixComponent,
                view: ValraRixView,
                interactor: ValraRixInteractorNode
            ): ValraRixRouter {
                return ValraRixRouter(
                    view = view,
                    interactor = interactor,
                    component = component
                )
            }
        }
    }

    companion object
}
