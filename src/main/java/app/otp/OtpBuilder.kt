/*
 * Assembles the OTP screen: build inflates the view, then creates a Dagger component from the
 * parent dependency, view, params and listener, and returns the router that component exposes.
 * OtpModule supplies the pieces the component needs: an SmsProvider for the activity, a
 * LoginDetailsSaver running on the IO dispatcher, the shared OtpInteractor built by
 * OtpInteractorFactory from parent services, and OtpAnalytics as the OtpEventCallbacks. The
 * LoginDetailsListener declared by ParentComponent flows into the saver, and the analytics
 * callbacks flow into the interactor, so the interactor reports events and hands off login details
 * through them.
 */
package app.otp

import app.otp.OtpComponent as DaggerOtpBuilder_OtpComponent
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import analytics3.AppConfigProvider
import analytics5.VpnDetector
import analytics7.EventRecorder2
import analytics14.AnalyticsTracker
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dispatchers.DispatcherProvider
import app.riskassessment.StartRiskAssessment
import app.sms.SmsProvider
import app.sms.SmsProviderFactory
import app.usecases.ExponentialThrottle
import attribution.AttributionEventTracker
import bundle.retrieval.BundleRetriever
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import otp.OtpInteractorFactory
import otp.OtpListener
import otp.login.LoginDetailsSaver
import otp.screen.OtpScreenActions
import app.otp2.OtpEventCallbacks
import fenlelix.AppCoroutineScope
import app.registration7.OtpParams
import role.RolesRepository
import app.apprunning.TokenUpdater

class OtpBuilder(
    dependency: ParentComponent,
) : ViewBuilder<OtpView, OtpRouter, OtpBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: OtpParams,
        listener: OtpListener,
    ): OtpRouter {
        // createView goes through inflateView; the view must exist first because it is bound into
        // the component as an instance.
        val view = createView(parentViewGroup)
        // All four builder calls are needed; Dagger's build throws if a bound instance or the
        // parent component was not set.
        return DaggerOtpBuilder_OtpComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .otpRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): OtpView =
        inflater.inflate(
            R.layout.riblet_otp,
            parentViewGroup,
            false,
        ) as OtpView

    /**
     * Only the login details listener is declared here; the other parentComponent calls below
     * resolve through RibDependency.
     */
    interface ParentComponent : RibDependency {
        fun sessionUpdateListenerMP(): OtpInteractor.LoginDetailsListener
    }

    @com.zenrevan.android.driverapp.ribs.base.RibScope
    @dagger.Component(
        dependencies = [OtpBuilder.ParentComponent::class],
        modules = [OtpModule::class],
    )
    /**
     * RibScope on the component and on the providers makes each scoped binding a single instance
     * per built component.
     */
    interface OtpComponent : RibComponent<OtpRibInteractor>, OtpRouterProvider {
        @dagger.Component.Builder
        interface Builder {
            fun params(@BindsInstance params: OtpParams): Builder

            fun view(@BindsInstance view: OtpView): Builder

            fun listener(@BindsInstance listener: OtpListener): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): OtpComponent
        }
    }

    interface OtpRouterProvider {
        fun otpRouter(): OtpRouter
    }

    /**
     * Providers sit in an annotated companion with JvmStatic so Dagger can call them as static
     * methods without an instance of the abstract module.
     */
    @dagger.Module
    abstract class OtpModule {
        @dagger.Module
        companion object {

            @dagger.Provides
            @RibScope
            @JvmStatic
            fun provideSmsProvider(
                rootActivity: Activity,
                smsAdapter: BundleRetriever,
            ): SmsProvider {
                // A fresh factory is created on each call, but RibScope means this runs once per
                // component.
                return SmsProviderFactory().create(rootActivity, smsAdapter)
            }

            @dagger.Provides
            @RibScope
            @JvmStatic
            fun provideSaveLoginDetails(
                fcmTokenRepository: TokenUpdater,
                loginDetailsListenerMP: OtpInteractor.LoginDetailsListener,
                appLevelCoroutineScope: AppCoroutineScope,
                startRiskAssessment: StartRiskAssessment,
                rolesRepo: RolesRepository,
            ): LoginDetailsSaver {
                // Arguments are reordered to the constructor's order: listener, token updater,
                // scope, roles, then risk assessment; the dispatcher is fixed to IO rather than
                // injected.
                return LoginDetailsSaver(
                    loginDetailsListenerMP,
                    fcmTokenRepository,
                    appLevelCoroutineScope,
                    rolesRepo,
                    startRiskAssessment,
                    dispatcher = DispatcherProvider.ioDispatcher
                )
            }

            @dagger.Provides
            @RibScope
            @JvmStatic
            fun provideOtpInteractorShared(
                parentComponent: ParentComponent,
                otpPresenter: OtpScreenActions,
                listener: OtpListener,
                saveLoginDetails: LoginDetailsSaver,
                smsProvider: SmsProvider,
                otpAnalytics: OtpEventCallbacks,
                params: OtpParams,
                exponentialThrottleUseCase: ExponentialThrottle
            ): OtpInteractor {
                // Most services are pulled directly off parentComponent rather than injected as
                // parameters, and the locale stream is obtained from the language repository at
                // build time. MarkPartnerOnlineAfterLogin is created inline here and is not itself
                // a binding in the graph.
                return OtpInteractorFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    params = params,
                    presenter = otpPresenter,
                    httpClient = parentComponent.omsOkHttpClient(),
                    listener = listener,
                    uiUtility = parentComponent.uiUtility(),
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    smsProvider = smsProvider,
                    saveLoginDetails = saveLoginDetails,
                    otpAnalytics = otpAnalytics,
                    stringsRepo = parentComponent.stringsRepo(),
                    exponentialThrottleUseCase = exponentialThrottleUseCase,
                    markPartnerOnlineAfterLogin = MarkPartnerOnlineAfterLogin(
                        parentComponent.mainApplication(),
                        parentComponent.featureFlagManager()
                    )
                )
            }

            @dagger.Provides
            @RibScope
            @JvmStatic
            fun provideOtpAnalytics(
                firebaseAnalyticsManager: firebase.FirebaseAnalyticsManager,
                analytics: AnalyticsTracker,
                eventRecorder: EventRecorder2,
                attributionEventTracker: AttributionEventTracker,
                appConfigRepo: AppConfigProvider,
                isVPNConnected: VpnDetector
            ): OtpEventCallbacks {
                // featureContext is left out, so OtpAnalytics uses its default current_screen map.
                return OtpAnalytics(
                    firebaseAnalyticsManager = firebaseAnalyticsManager,
                    analytics = analytics,
                    eventRecorder = eventRecorder,
                    attributionEventTracker = attributionEventTracker,
                    appConfigRepo = appConfigRepo,
                    isVPNConnected = isVPNConnected
                )
            }
        }
    }
}
