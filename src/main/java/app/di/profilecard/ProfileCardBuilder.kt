/*
 * Assembles the profile card screen. The view is inflated, and each build() makes a fresh Dagger
 * component that turns the view, the parent component and the caller's ProfileCardDependency into
 * a ProfileCardInteractor and a ProfileCardRouter. build() then links the two. Both providers are
 * singleton-scoped, so within one component the interactor and router that build() reads back are
 * the same instances used inside the graph.
 */
package app.di.profilecard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard.ProfileCardView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.di3.DriverDetailUseCases
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor
import app.profilecard.ProfileCardDependency
import app.profilecard.ProfileCardInteractorBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ProfileCardBuilder(
    private val parentComponent: ProfileCardBuilder.ProfileCardParentComponent
) : ViewBuilder<ProfileCardView, ProfileCardRouter, ProfileCardBuilder.ProfileCardParentComponent>(parentComponent) {

    /**
     * Builds a new [ProfileCardRouter] hierarchy.
     *
     * @param parentViewGroup the parent view group.
     * @return a new [ProfileCardRouter].
     */
    fun build(parentViewGroup: ViewGroup, dependency: ProfileCardDependency): ProfileCardRouter {
        // The view must exist first because the component binds it as an instance; it becomes both
        // the interactor's presenter and the router's view.
        val view = createView(parentViewGroup)
        val component = DaggerProfileCardComponent
            .builder()
            .parentComponent(parentComponent)
            .view(view)
            .params(dependency)
            .build()
        val interactor = component.interactorMP()
        val router = component.profileCardRouter()
        // The interactor provider receives no router, so the link is made here, before the router
        // reaches the caller.
        interactor.router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileCardView {
        // With attachToRoot set to false, the caller adds the view to parentViewGroup; the cast
        // throws if the inflated root is not a ProfileCardView.
        return inflater.inflate(2131559018, parentViewGroup, false) as ProfileCardView
    }

    @Singleton
    @Component(dependencies = [ProfileCardParentComponent::class], modules = [ProfileCardModuleFactory::class])
    interface ProfileCardComponent :
        RibComponent<ProfileCardPresenter>,
        ProfileCardBuilder.ProfileCardDependencies {

        @Component.Builder
        interface ProfileCardComponentBuilder {

            /**
             * Supplies the component dependency rather than a bound instance; the interactor
             * provider reads analytics, strings, locale and the coroutine exception handler from
             * it.
             */
            fun parentComponent(component: ProfileCardParentComponent): ProfileCardComponentBuilder

            /**
             * Dagger's generated build() fails if view or params is left unset, since the
             * providers below take both as parameters.
             */
            @BindsInstance
            fun view(view: ProfileCardView): ProfileCardComponentBuilder

            @BindsInstance
            fun params(dependency: ProfileCardDependency): ProfileCardComponentBuilder

            fun build(): ProfileCardComponent
        }
    }

    /**
     * Provision methods that build() reads; the component extends this interface to expose its
     * scoped interactor and router.
     */
    interface ProfileCardDependencies {
        fun interactorMP(): ProfileCardInteractor
        fun profileCardRouter(): ProfileCardRouter
    }

    @Module
    abstract class ProfileCardModuleFactory {
        companion object {
            @JvmStatic
            @Provides
            @Singleton
            fun interactorMP(
                view: ProfileCardView,
                dependency: ProfileCardDependency,
                parentComponent: ProfileCardParentComponent,
                driverDetailUseCases: DriverDetailUseCases
            ): ProfileCardInteractor {
                // DriverDetailUseCases is bound neither here nor by the builder, so the parent
                // component has to provide it; the view doubles as the interactor's presenter.
                return ProfileCardInteractorBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = view,
                    params = dependency.params,
                    initDriverDetails = driverDetailUseCases.initDriverDetails,
                    driverDetailsStream = driverDetailUseCases.driverDetailsStream,
                    analytics = parentComponent.analytics(),
                    stringsRepo = parentComponent.stringsRepo(),
                    listener = dependency.profileCardListener,
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
                )
            }

            /**
             * Dagger can inject a component into its own providers, which is how the router
             * receives the component it keeps.
             */
            @JvmStatic
            @Provides
            @Singleton
            fun router(
                component: ProfileCardComponent,
                view: ProfileCardView,
                interactor: ProfileCardPresenter
            ): ProfileCardRouter {
                return ProfileCardRouter(
                    interactor = interactor,
                    view = view,
                    component = component
                )
            }
        }
    }

    interface ProfileCardParentComponent : RibDependency

    companion object
}
