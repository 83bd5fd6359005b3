/*
 * Builds the card screen by inflating the card view and creating a scoped Dagger component from
 * the parent, the view and the card params. The component's module creates the shared card
 * interactor with the view as presenter, then a router that wraps the view, the interactor host
 * and the component. build returns that router.
 */
package ralvirex

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import melrobex.RalviRexCardBuilder as RalviRexCardFactory
import melrobex.RalviRexCardParams
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardInteractor

class RalviRexCardBuilder(
    dependency: RalviRexCardBuilder.ParentComponent
) : ViewBuilder<RalviRexCardView, RalviRexCardRouter, RalviRexCardBuilder.ParentComponent>(
    dependency
) {

    fun build(
        parentViewGroup: ViewGroup,
        params: RalviRexCardParams
    ): RalviRexCardRouter {
        val view: RalviRexCardView = createView(parentViewGroup)
        // Dagger generates this class name from the nested Component interface. parentComponent,
        // view and params must all be set before build().
        return DaggerRalviRexCardBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .build()
            .ralviRexCardRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RalviRexCardView {
        // The view is not attached to the parent here, and the cast throws if the layout root is
        // not a RalviRexCardView.
        return inflater.inflate(R.layout.go_online_blocked_generic_reason_card, parentViewGroup, false) as RalviRexCardView
    }

    interface RouterProvider {

        fun ralviRexCardRouter(): RalviRexCardRouter
    }

    @CustomScope
    @dagger.Component(
        dependencies = [RalviRexCardBuilder.ParentComponent::class],
        modules = [
            Helpers::class
        ]
    )
    /**
     * RouterProvider exposes the scoped router, which build() returns directly.
     */
    interface Component : RibComponent<RalviRexCardInteractorHost>, RouterProvider {

        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            @BindsInstance
            fun params(params: RalviRexCardParams): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: RalviRexCardView): Builder
        }
    }

    @Module
    abstract class Helpers {

        @Module
        companion object {

            /**
             * Built once per scope from the parent's interactor exception handler and locale
             * stream, with the view as presenter and the params bound by the component builder.
             */
            @Provides
            @CustomScope
            @JvmStatic
            fun interactorMP(
                view: RalviRexCardView,
                params: RalviRexCardParams,
                parentComponent: RalviRexCardBuilder.ParentComponent,
            ): RalviRexCardInteractor {
                return RalviRexCardFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params
                )
            }

            /**
             * The router takes the component itself, so any child builders it creates later can
             * use this component as their parent.
             */
            @Provides
            @CustomScope
            @JvmStatic
            fun router(
                component: Component,
                view: RalviRexCardView,
                interactor: RalviRexCardInteractorHost,
            ): RalviRexCardRouter {
                return RalviRexCardRouter(
                    view = view,
                    interactor = interactor,
                    component = component
                )
            }
        }
    }

    /**
     * Adds nothing to RibDependency; the module reads the exception handler and language
     * repository from it.
     */
    interface ParentComponent : RibDependency

}
