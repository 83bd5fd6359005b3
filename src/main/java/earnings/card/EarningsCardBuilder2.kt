package earnings.card

import com.uber.rib.core.ViewBuilder
import rib.RibComponent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import earningscard.EarningsCardInteractorBuilder
import earningscard.EarningsCardListener
import earningscard.EarningsCardParams
import earnings2.EarningsRepo
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor

class EarningsCardBuilder2(
    dependency: EarningsCardParentComponent,
) : ViewBuilder<EarningsCardView, EarningsCardRouter, EarningsCardParentComponent>(dependency) {

    companion object

    fun build(
        parentViewGroup: ViewGroup,
        params: EarningsCardParams,
        listener: EarningsCardListener,
    ): EarningsCardRouter {
        // The view is created first because the component binds it as an instance.
        val view: EarningsCardView = createView(parentViewGroup)
        // Dagger throws IllegalStateException at build() if any of the four bound instances is
        // missing.
        val component: EarningsCardComponent = EarningsCardBuilder.builder().parentComponent(dependency).view(view).params(params).listener(listener).build()
        return component.earningsCardRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): EarningsCardView {
        // attachToRoot is false, so the parent attaches the view later. The layout root must be an
        // EarningsCardView, or the cast throws ClassCastException.
        return inflater.inflate(R.layout.ticker_upgrade_rib, parentViewGroup, false) as EarningsCardView
    }

    /**
     * The interactor provider also calls accessors that are not declared here, such as analytics()
     * and stringsRepo(), so they must come from RibDependency.
     */
    interface EarningsCardParentComponent : RibDependency {
        fun earningsRepo(): EarningsRepo
    }

    internal abstract class EarningsCardModule {
        companion object {

            /**
             * Builds the shared EarningsCardInteractor only from the bound view, params and
             * listener plus parent-component accessors.
             */
            @JvmStatic
            @Provides
            fun interactorMP(
                view: EarningsCardView,
                params: EarningsCardParams,
                listener: EarningsCardListener,
                parentComponent: EarningsCardParentComponent,
            ): EarningsCardInteractor {
                return EarningsCardInteractorBuilder()
                    .build(
                        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                        uiContext = parentComponent.appLanguageRepository().provideLocaleStream(),
                        view = view,
                        params = params,
                        listener = listener,
                        analytics = parentComponent.analytics(),
                        earningsRepo = parentComponent.earningsRepo(),
                        appConfigApiRepo = parentComponent.appConfigApiRepo(),
                        stringsRepo = parentComponent.stringsRepo(),
                    )
            }

            /**
             * The router receives the same component instance that provides it.
             */
            @JvmStatic
            @Provides
            fun router(
                component: EarningsCardComponent,
                view: EarningsCardView,
                interactor: EarningsCardInteractorNode,
            ): EarningsCardRouter {
                return EarningsCardRouter(view, interactor, component)
            }
        }
    }

    interface EarningsCardComponent : RibComponent<EarningsCardInteractorNode>, EarningsCardRouterProvider {

        @Component.Builder
        interface EarningsCardComponentBuilder {
            @BindsInstance
            fun parentComponent(component: EarningsCardParentComponent): EarningsCardComponentBuilder

            @BindsInstance
            fun view(view: EarningsCardView): EarningsCardComponentBuilder

            @BindsInstance
            fun params(params: EarningsCardParams): EarningsCardComponentBuilder

            @BindsInstance
            fun listener(listener: EarningsCardListener): EarningsCardComponentBuilder

            fun build(): EarningsCardComponent
        }
    }

    /**
     * Exposes the router so build() can return it from the component.
     */
    interface EarningsCardRouterProvider {
        fun earningsCardRouter(): EarningsCardRouter
    }
}
