/*
 * Builds the logged-out RIB by creating a full-screen FrameLayout and a country component, then
 * binding the country repo, the view and the params, together with the parent dependency, into a
 * Dagger component. The component holds one shared LoggedOutInteractor and one router. The router
 * is given four child builders, and this component serves as the parent dependency for each of
 * them. After the graph is built, the router is assigned to the shared interactor's router
 * property, so the interactor has no router until build returns.
 */
package app.loggedout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.veltaza.di.VeltaZaBuilder
import app.otp.OtpBuilder
import app.registration.RegistrationListener
import app.registration5.RegistrationBuilder
import app.country.CountryComponentFactories
import country.MutableCountryRepo
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedout.LoggedOutInteractor
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import loggedout.LoggedOutBuilder as InputRequiredBuilder
import loggedout.LoggedOutListener
import loggedout.LoggedOutParams
import rib.RibComponent
import rib.RibView
import com.uber.rib.core.ViewBuilder
import terminalerror.TerminalErrorBuilder

class LoggedOutBuilder(dependency: LoggedOutBuilder.LoggedOutParentComponent) : ViewBuilder<FrameLayout, LoggedOutRouter, LoggedOutBuilder.LoggedOutParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, params: LoggedOutParams): LoggedOutRouter {

        // A fresh country component is made on each build call from the parent's json and
        // application, so its mutable country repo is not shared across builds.
        val countryComponent = CountryComponentFactories.factory().create(dependency.json(), dependency.application())

        val view = createView(parentViewGroup)
        // All four builder setters are required by Dagger before build(). Their order does not
        // matter.
        val component = app.loggedout.DaggerLoggedOutComponent
            .builder().parentComponent(
                dependency
            ).mutableCountryRepo(
                countryComponent.mutableCountryRepo()
            ).frameLayout(
                view
            ).params(params).build()
        // Because the interactor is a singleton in this component, assigning the router here
        // reaches the same instance used by the registration listener provider.
        return component.loggedOutRouter()
            .also { component.loggedOutInteractorMP().router = it }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            // The view fills its parent in both width and height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Besides these outputs, the module reads interactorCoroutineExceptionHandler, analytics, json
     * and application from this dependency through RibDependency.
     */
    interface LoggedOutParentComponent : RibDependency {

        /**
         * Output of the enclosing RIB.
         */
        fun loggedOutListener(): LoggedOutListener

        fun loginDetailsListenerMP(): OtpInteractor.LoginDetailsListener

    }

    @Singleton
    @Component(
        modules = [LoggedOutBuilder.LoggedOutModule::class],
        dependencies = [LoggedOutBuilder.LoggedOutParentComponent::class]
    )
    /**
     * The component is passed as the parent dependency to the registration, OTP, terminal error
     * and VeltaZa builders, so their needs must be met by this graph or by its parent dependency.
     */
    interface LoggedOutComponent : RibComponent<LoggedOutRibInteractor>, LoggedOutComponentOutputs,
        RegistrationBuilder.RegistrationParentComponent, OtpBuilder.ParentComponent, TerminalErrorBuilder.TerminalErrorParentComponent,
        VeltaZaBuilder.VeltaZaParentComponent {
        @Component.Builder
        interface LoggedOutComponentBuilder {

            fun parentComponent(component: LoggedOutParentComponent): LoggedOutComponentBuilder

            @BindsInstance
            fun frameLayout(frameLayout: FrameLayout): LoggedOutComponentBuilder

            @BindsInstance
            fun params(params: LoggedOutParams): LoggedOutComponentBuilder

            @BindsInstance
            fun mutableCountryRepo(mutableCountryRepo: MutableCountryRepo): LoggedOutComponentBuilder

            fun build(): LoggedOutComponent
        }
    }

    interface LoggedOutComponentOutputs {
        fun loggedOutRouter(): LoggedOutRouter
        fun loggedOutInteractorMP(): LoggedOutInteractor
    }

    @Module
    abstract class LoggedOutModule {
        companion object {
            @Provides
            @JvmStatic
            fun presenter(): RibView = RibView()

            @Provides
            @JvmStatic
            @Singleton
            fun provideLoggedOutInteractorMP(
                parentComponent: LoggedOutParentComponent,
                mutableCountryRepo: MutableCountryRepo,
                listener: LoggedOutListener,
                params: LoggedOutParams
            ): LoggedOutInteractor {
                return InputRequiredBuilder().build(
                    listener = listener,
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    mutableCountryRepo = mutableCountryRepo,
                    analytics = parentComponent.analytics(),
                    params = params
                )
            }

            /**
             * The binding is unscoped, so each injection creates a new inner listener bound to the
             * single interactor.
             */
            @Provides
            @JvmStatic
            fun providesRegistrationNumberListener(
                loggedOutInteractorMP: LoggedOutInteractor
            ): RegistrationListener = loggedOutInteractorMP.RegistrationListenerImpl()

            /**
             * The router receives the component itself, which Dagger can inject because the
             * component is part of its own graph.
             */
            @Provides
            @JvmStatic
            @Singleton
            fun router(
                frameLayout: FrameLayout,
                component: LoggedOutComponent,
                interactor: LoggedOutRibInteractor
            ): LoggedOutRouter = LoggedOutRouter(
                frameLayout,
                interactor,
                component,
                RegistrationBuilder(component),
                OtpBuilder(component),
                TerminalErrorBuilder(component),
                VeltaZaBuilder(component)
            )
        }
    }
}
