/*
 * Assembles the registration screen. build inflates the view and makes a country-repo component
 * from the parent's json and application. It then binds that component's mutable repo, the view
 * and the params into a Dagger component, and gives the interactor the router before returning it.
 * The component also serves as the dependency for four child builders (country selection, app
 * language selection, server configuration and web view), which is why it extends each of their
 * dependency interfaces. The interactor is scoped, so listeners handed to the children call back
 * into that one instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionBuilder
import country.MutableCountryRepo
import countryrepo.CountryRepoFactory
import veltaza.VeltaZaPlatformDependency
import countryselection.CountrySelectionBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import analytics7.EventRecorder
import `in`.porter.kmputils.commons.usecases.validations.mobile.ValidateMobileForAndroid
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import languageselection.AppLanguageSelectionListener
import redirection.StringMapper
import registrationinteractor.RegistrationInteractorMP
import app.vehicleregistration4.RegistrationListener
import app.registration2.RegistrationParams
import registration.viewmodel.RegistrationPresenter
import `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor
import app.registration5.RegistrationRouter
import remoteconfig.RemoteConfigProvider
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import ribdependency.RibParentDependency
import app.serverconfig.di.ServerConfigurationBuilder
import app.webview.WebViewListener

internal class RegistrationBuilder(dependency: RegistrationParentComponent) :
    ViewBuilder<
            RegistrationView,
            RegistrationRouter,
            RegistrationBuilder.RegistrationParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, params: RegistrationParams): RegistrationRouter {
        val view = createView(parentViewGroup)
        // The country-repo component is created on every build call, and only its mutable repo is
        // kept, bound into the graph below.
        val countryRepoComponent = CountryRepoFactory
            .factory().create(dependency.json(), dependency.application())
        val registrationComponent = DaggerRegistrationComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .mutableCountryRepo(countryRepoComponent.mutableCountryRepo())
            .params(params)
            .build()

        val interactor = registrationComponent.registrationInteractorMP()

        // The interactor is made inside the graph without a router, so the router is passed to it
        // through this setter once the graph exists.
        interactor.setRegistrationRouter(registrationComponent.registrationRouter())
        return registrationComponent.registrationRouter()
    }

    /**
     * Not attached on inflate. The layout root must be a RegistrationView for the cast to succeed.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RegistrationView =
        inflater.inflate(R.layout.rib_registration_number, parentViewGroup, false) as RegistrationView

    interface RegistrationParentComponent : RibParentDependency {
        fun registrationNumberListener(): RegistrationListener
    }

    @dagger.Module
    internal abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Each child builder takes the RegistrationComponent itself. This works because the
             * component implements that builder's dependency interface.
             */
            @JvmStatic
            @RegistrationScope
            @Provides
            fun provideCountrySelectionBuilder(
                component: RegistrationComponent
            ) = CountrySelectionBuilder(component)

            @JvmStatic
            @RegistrationScope
            @Provides
            fun provideAppLanguageSelectionBuilder(
                component: RegistrationComponent
            ) = AppLanguageSelectionBuilder(component)

            @JvmStatic
            @RegistrationScope
            @Provides
            internal fun appLanguageSelectionListener(
                interactor: RegistrationInteractorMP
            ): AppLanguageSelectionListener {
                // AppLanguageSelectionListenerImpl is an inner class, so the language-selection
                // child reports back to the scoped interactor instance.
                return interactor.AppLanguageSelectionListenerImpl()
            }


            /**
             * Scoped, so it is built once per component. Values not among the parameters are read
             * from the parent component. The two SDK flags are fixed at provision time:
             * isGoogleFilesGoService is true only at API 29 exactly (API 28 or 30 give false), and
             * isNotificationAndroid13Plus is true from API 33 up (API 34 gives true, API 32
             * false). The remote-config wrapper is built here around the parent's repo rather than
             * taken from the graph.
             */
            @JvmStatic
            @Provides
            @RegistrationScope
            fun provideRegistrationInteractorMP(
                parentComponent: RegistrationParentComponent,
                registrationPresenter: RegistrationPresenter,
                registrationListenerMP: RegistrationListener,
                params: RegistrationParams,
                mutableCountryRepo: MutableCountryRepo,
                platformDependency: VeltaZaPlatformDependency,
                redirectionUrlBuilder: StringMapper,
                eventRecorder: EventRecorder,
            ): RegistrationInteractorMP =
                `in`.porter.driverapp.shared.root.loggedout.registration.RegistrationBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    registrationPresenterOutput = registrationPresenter,
                    okHttpClient = parentComponent.omsOkHttpClient(),
                    uiUtility = parentComponent.fullScreenLoader(),
                    listener = registrationListenerMP,
                    params = params,
                    appLanguageRepository = parentComponent.appLanguageRepository(),
                    resolvingPermissionChecker = parentComponent.resolvingPermissionChecker(),
                    permissionChecker = parentComponent.permissionChecker(),
                    marketingRepository = parentComponent.marketingRepositoryMP(),
                    lastLocationFromGps = parentComponent.getLastLocationFromGPS(),
                    validateMobile = ValidateMobileForAndroid(),
                    countryRepo = parentComponent.countryRepo(),
                    mutableCountryRepo = mutableCountryRepo,
                    isGoogleFilesGoService = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q,
                    platformDependency = platformDependency,
                    isNotificationAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                    firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                    redirectionUrlBuilder = redirectionUrlBuilder,
                    remoteConfigProvider = RemoteConfigProvider(
                        remoteConfigRepo = parentComponent.getRemoteConfigRepo()
                    ),
                    stringsRepo = parentComponent.stringsRepo(),
                    analytics = parentComponent.analytics(),
                    eventRecorder = eventRecorder
                )

            @JvmStatic
            @RegistrationScope
            @Provides
            fun provideServerConfigurationBuilder(
                component: RegistrationComponent
            ) = ServerConfigurationBuilder(component)

            @JvmStatic
            @RegistrationScope
            @Provides
            fun provideWebViewBuilder(
                component: RegistrationComponent
            ) = WebViewBuilder(component)

            /**
             * Like the language listener, this inner-class instance routes web view events to the
             * scoped interactor.
             */
            @JvmStatic
            @Provides
            @RegistrationScope
            fun provideWebViewListener(
                registrationInteractorMP: RegistrationInteractorMP
            ): WebViewListener {
                return registrationInteractorMP.WebViewListenerImpl()
            }


        }
    }


    @Component(
        modules = [Module::class],
        dependencies = [
            RegistrationParentComponent::class
        ]
    )
    /**
     * RegistrationScope ties every scoped provision above to one component, so children built from
     * it share the same interactor.
     */
    @RegistrationScope
    interface RegistrationComponent : InteractorComponent<RegistrationInteractor>,
        RegistrationRouterProvider, CountrySelectionBuilder.Dependency, AppLanguageSelectionBuilder.ParentComponent,
        ServerConfigurationBuilder.ServerConfigurationDependency, WebViewBuilder.Dependency {

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: RegistrationView): Builder

            /**
             * Bound from the CountryRepoFactory result in build, so
             * provideRegistrationInteractorMP can take it as a parameter.
             */
            @BindsInstance
            fun mutableCountryRepo(mutableCountryRepo: MutableCountryRepo): Builder

            @BindsInstance
            fun params(params: RegistrationParams): Builder

            /**
             * As a component dependency, its provision methods feed parameters such as
             * registrationListenerMP, which comes from registrationNumberListener.
             */
            fun parentComponent(parentComponent: RegistrationParentComponent): Builder

            fun build(): RegistrationComponent
        }
    }


    /**
     * Lets build reach the router and the interactor directly from the component.
     */
    interface RegistrationRouterProvider {
        fun registrationRouter(): RegistrationRouter
        fun registrationInteractorMP(): RegistrationInteractorMP
    }
}
