/*
 * Assembles the OTP screen: build inflates the view and hands it to a Dagger component along with
 * the parent dependency, params and listener, then returns that component's router. The module
 * makes the shared OTP interactor from the parent's exception handler, locale stream, HTTP client,
 * loaders and strings. It adds an SMS provider, a login-details saver and an analytics object,
 * which the module also provides. Every provided object is OtpScope, so one component holds a
 * single instance of each.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.otp

import analytics.Analytics
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import attribution.AttributionEventTracker
import com.zenrevan.android.driverapp.R
import country.CountryRepo
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import analytics7.EventRecorder
import fcm.FcmTokenRepository
import firebase.FirebaseAnalyticsManager
import `in`.porter.kmputils.commons.sms.SmsProviderFactory
import logindetails.SaveLoginDetails
import app.otp.OtpAnalytics
import otpinteractor.OtpInteractorMP
import otp.OtpListener
import app.registration7.OtpParams
import otppresenter.OtpPresenter
import otprib.OtpAnalyticsImpl
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import app.otp.OtpRouter
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import app.otp.OtpRouter
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import ribdependency.RibParentDependency
import app.sms.SmsProvider
import smsadapter.SmsAdapter

internal class OtpBuilder(dependency: OtpParentComponent) :
    ViewBuilder<
            OtpView,
            OtpRouter,
            OtpBuilder.OtpParentComponent>(dependency) {

    /**
     * The view is created before the component because it is bound into the graph as an instance,
     * and Dagger cannot make it.
     */
    fun build(parentViewGroup: ViewGroup, params: OtpParams, listener: OtpListener): OtpRouter {
        val view = createView(parentViewGroup)
        return DaggerOtpComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .otpRouter()
    }

    /**
     * attachToRoot is false, so the parent decides when to add the view. The layout's root must be
     * an OtpView, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OtpView =
        inflater.inflate(R.layout.rib_otp, parentViewGroup, false) as OtpView

    interface OtpParentComponent : RibParentDependency {
        /**
         * This provision supplies the LoginDetailsListener parameter of provideSaveLoginDetails
         * below.
         */
        fun sessionUpdateListenerMP(): OtpInteractorMP.LoginDetailsListener
    }

    @dagger.Module
    internal abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Built once per component through the shared OtpBuilder. The presenter, listener,
             * params and the three objects provided below come in as Dagger parameters, while
             * everything else is read directly from the parent component.
             */
            @JvmStatic
            @OtpScope
            @Provides
            fun provideOtpInteractorShared(
                parentComponent: OtpParentComponent,
                otpPresenter: OtpPresenter,
                listener: OtpListener,
                saveLoginDetails: SaveLoginDetails,
                smsProvider: SmsProvider,
                otpAnalytics: OtpAnalytics,
                params: OtpParams
            ): OtpInteractorMP =
                `in`.porter.driverapp.shared.root.loggedout.otp.OtpBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    appLocaleStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency = params,
                    presenter = otpPresenter,
                    okHttpClient = parentComponent.omsOkHttpClient(),
                    listener = listener,
                    uiUtility = parentComponent.uiUtility(),
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    smsProvider = smsProvider,
                    saveLoginDetails = saveLoginDetails,
                    otpAnalytics = otpAnalytics,
                    stringsRepo = parentComponent.stringsRepo(),
                )

            /**
             * SmsProviderFactory pairs the root Activity with the SmsAdapter. Dagger resolves both
             * from the parent component's provision methods or from injectable constructors.
             */
            @JvmStatic
            @OtpScope
            @Provides
            fun provideSmsProvider(
                rootActivity: Activity,
                smsAdapter: SmsAdapter
            ): SmsProvider = SmsProviderFactory().create(rootActivity, smsAdapter)

            /**
             * Wires SaveLoginDetails to the parent's login-details listener and to the FCM token
             * repository.
             */
            @JvmStatic
            @OtpScope
            @Provides
            fun provideSaveLoginDetails(
                fcmTokenRepository: FcmTokenRepository,
                loginDetailsListenerMP: OtpInteractorMP.LoginDetailsListener
            ): SaveLoginDetails =
                SaveLoginDetails(
                    loginDetailsListenerMP = loginDetailsListenerMP,
                    fcmTokenRepository = fcmTokenRepository,
                )


            /**
             * Gathers the analytics, event-recording, attribution and country objects into one
             * OtpAnalyticsImpl, which the interactor receives typed as OtpAnalytics.
             */
            @JvmStatic
            @OtpScope
            @Provides
            fun provideOtpAnalytics(
                firebaseAnalyticsManager: FirebaseAnalyticsManager,
                analytics: Analytics,
                eventRecorder: EventRecorder,
                attributionEventTracker: AttributionEventTracker,
                countryRepo: CountryRepo
            ): OtpAnalytics {
                return OtpAnalyticsImpl(
                    firebaseAnalyticsManager = firebaseAnalyticsManager,
                    analytics = analytics,
                    eventRecorder = eventRecorder,
                    attributionEventTracker = attributionEventTracker,
                    countryRepo = countryRepo
                )
            }

        }
    }

    @Component(
        modules = [Module::class],
        dependencies = [
            OtpParentComponent::class
        ]
    )
    /**
     * Exposes the router through OtpRouterProvider, which build calls once the component has been
     * built.
     */
    @OtpScope
    interface OtpComponent : InteractorComponent<OtpInteractor>, OtpRouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: OtpView): Builder

            @BindsInstance
            fun listener(listener: OtpListener): Builder

            fun parentComponent(parentComponent: OtpParentComponent): Builder

            @BindsInstance
            fun params(params: OtpParams): Builder

            fun build(): OtpComponent
        }
    }

    interface OtpRouterProvider {
        fun otpRouter(): OtpRouter
    }
}
