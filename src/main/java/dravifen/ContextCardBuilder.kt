/*
 * Creates the order context card: it inflates the view, builds a Dagger component around that
 * view, the card parameters and a listener, and returns the card's router. The component extends
 * ContactSelectionBuilder.ContactSelectionDependency, so it also serves as the parent for the
 * contact selection child. Through DraviFenExports it exposes the shared interactor, the router
 * and the image loader. DraviFenModule makes the interactor and router singletons of that
 * component, so each build call yields one interactor paired with one router.
 */
package dravifen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap2.ImageLoader
import app.contactselection.ContactSelectionBuilder
import app.order.contextcard.GetContactSelectionParamsUseCase
import app.order.contextcard.DraviFenBuilder
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ContextCardBuilder(dependency: ContextCardBuilderComponent) : ViewBuilder<
    DraviFenView,
    ContextCard,
    ContextCardBuilder.ContextCardBuilderComponent>(dependency) {

    /**
     * Order matters here. The view must exist before the component binds it, and the interactor's
     * router is set before the router is returned, so the caller never gets a router whose
     * interactor lacks one.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: DraviFenParams,
        listener: DraviFenComponent
    ): ContextCard {
        val view = createView(parentViewGroup)
        val component = DaggerDraviFenComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The image loader is set on the view before the router is returned, so it is in place
        // before the caller can attach the view.
        view.imageLoader = component.imageLoader()
        // Both draviFenRouter() calls return the same instance because the router is @Singleton
        // within this component.
        component.interactorMP().router = component.draviFenRouter()
        return component.draviFenRouter()
    }

    /**
     * Passing false means the inflated view is not added to parentViewGroup here. The cast fails
     * if the layout root is not an DraviFenView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DraviFenView =
        inflater.inflate(2131558884, parentViewGroup, false) as DraviFenView

    /**
     * Everything the card needs from its parent comes through this RibDependency; the module reads
     * the exception handler, locale stream, analytics and strings repository from it.
     */
    interface ContextCardBuilderComponent : RibDependency

    @Component(
        dependencies = [ContextCardBuilder.ContextCardBuilderComponent::class],
        modules = [ContextCardBuilder.DraviFenModule::class]
    )
    @Singleton
    interface DraviFenBuildComponent :
        RibComponent<DraviFenInteractorNode>,
        DraviFenExports,
        ContactSelectionBuilder.ContactSelectionDependency {
        /**
         * parentComponent is a component dependency, while view, listener and params are bound as
         * instances. All four must be supplied before build() succeeds.
         */
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DraviFenView): Builder

            fun parentComponent(component: ContextCardBuilderComponent): Builder

            @BindsInstance
            fun listener(listener: DraviFenComponent): Builder

            @BindsInstance
            fun params(params: DraviFenParams): Builder

            fun build(): DraviFenBuildComponent
        }
    }

    interface DraviFenExports {
        fun interactorMP(): DraviFenInteractor
        fun draviFenRouter(): ContextCard
        fun imageLoader(): ImageLoader
    }

    @Module
    abstract class DraviFenModule {
        @Module
        companion object {
            @Provides
            @JvmStatic
            @Singleton
            fun interactorMP(
                parentComponent: ContextCardBuilderComponent,
                view: DraviFenView,
                params: DraviFenParams,
                getContactSelectionParamsUseCase: GetContactSelectionParamsUseCase,
            ): DraviFenInteractor {
                // The view itself serves as the presenter for the shared interactor.
                return DraviFenBuilder()
                    .build(
                        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                        presenter = view,
                        params = params,
                        analytics = parentComponent.analytics(),
                        stringsRepo = parentComponent.stringsRepo(),
                        getContactSelectionParamsUseCase = getContactSelectionParamsUseCase
                    )
            }

            @Provides
            @JvmStatic
            @Singleton
            fun router(
                component: DraviFenBuildComponent,
                view: DraviFenView,
                interactor: DraviFenInteractorNode
            ): ContextCard {
                return ContextCard(
                    view = view,
                    interactor = interactor,
                    contactSelectionBuilder = ContactSelectionBuilder(component),
                    component = component
                )
            }
        }
    }
}
