package app.paymentsummary;

import com.uber.rib.core.Interactor_MembersInjector;

import analytics5.ResourceProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.PaymentSummaryViewBinding;

import paymentsummary.wiring.PaymentSummaryListener;
import paymentsummary.wiring.PaymentSummaryParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.assistant2.AssistantHelper;
import app.products.DefaultProductsLoader;
import app.deviceid.DeviceIdProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.prefs4.AppState;
import app.localization2.LocalizationRepository;
import crashlytics.Crashlytics;
import language.LocaleManager;
import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;
import io.ktor.client.HttpClient;
import app.paymentstatus2.PaymentStatusApi;
import app.paymentstatus.OnlinePaymentStatusRepository;
import app.payment.summary.OrderSummaryEvents;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building a PaymentSummaryBuilder.PaymentSummaryComponent. Each built component
 * keeps its own payment status service, repository, interactor, rib interactor and router.
 */
public final class DaggerPaymentSummaryComponent {
    public static PaymentSummaryBuilder.PaymentSummaryComponent.Builder builder() {
        return new PaymentSummaryComponentBuilder();
    }

    /**
     * Wires the payment summary graph entirely in the constructor. Final fields are assigned once
     * there; the rest stay package-visible and can be reassigned.
     */
    private static final class PaymentSummaryComponentImpl implements PaymentSummaryBuilder.PaymentSummaryComponent {
        private final PaymentSummaryComponentImpl paymentSummaryComponentImpl = this;
        Provider<PaymentStatusApi> onlinePaymentStatusServiceProvider;
        Provider<OnlinePaymentStatusRepository> onlinePaymentStatusRepoProvider;
        Provider<PaymentSummaryInteractor> interactorProvider;
        Provider<JalsaZaInteractor> membersInjectorProvider;
        Provider<PaymentSummaryRouter> routerProvider;
        Provider<HttpClient> httpClientProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<GetThrottleConfig> getThrottleConfigProvider;
        final Provider<PaymentSummaryView> viewProvider;
        final Provider<OrderSummaryEvents> presenterProvider;
        final Provider<PaymentSummaryBuilder.PaymentSummaryComponent> selfProvider;
        final Provider<PaymentSummaryViewBinding> bindViewProvider;
        final Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider;
        Provider<PaymentSummaryParams> paramsProvider;
        Provider<PaymentSummaryListener> listenerProvider;

        private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

        /**
         * Assignment order is required: each provider must exist before the factory that captures
         * it is created, or that factory holds null. The chains run gateway HTTP client to payment
         * status service to status repository, and remote config to throttle config, then
         * interactor to rib interactor to router.
         */
        PaymentSummaryComponentImpl(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponentParam,
                PaymentSummaryView viewParam, PaymentSummaryParams paramsParam, PaymentSummaryListener listenerParam,
                PaymentSummaryViewBinding bindViewParam) {
            this.parentComponent = parentComponentParam;
            // The view is wrapped as the presenter below through a raw cast. It must implement
            // OrderSummaryEvents, or a ClassCastException shows up where the presenter is first
            // used.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            this.selfProvider = InstanceFactory.create(this.paymentSummaryComponentImpl);
            this.bindViewProvider = InstanceFactory.create(bindViewParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // Reads gatewayHttpClient from the parent on every get(). The DoubleCheck around the
            // service means it is asked only once per component.
            this.httpClientProvider = new DaggerPaymentSummaryComponent.PaymentSummaryComponentImpl.PaymentGatewayHttpClientProvider(
                    parentComponentParam);
            this.onlinePaymentStatusServiceProvider = DoubleCheck.provider(
                    app.paymentsummary.OnlinePaymentStatusServiceFactory.create(this.httpClientProvider));
            this.onlinePaymentStatusRepoProvider = DoubleCheck.provider(
                            OnlinePaymentStatusRepoFactory.create(this.parentComponentProvider,
                            this.onlinePaymentStatusServiceProvider));
            this.remoteConfigRepoProvider = new PaymentRemoteConfigRepoProvider(parentComponentParam);
            // Not wrapped in DoubleCheck, so each get() builds a new GetThrottleConfig. Because
            // the interactor is memoized, it is normally asked for only once.
            this.getThrottleConfigProvider = GetThrottleConfigFactory.create(this.remoteConfigRepoProvider);
            this.interactorProvider = DoubleCheck.provider(
                    PaymentSummaryInteractorFactory.create(this.parentComponentProvider, this.presenterProvider,
                            this.paramsProvider, this.listenerProvider, this.onlinePaymentStatusRepoProvider,
                            this.getThrottleConfigProvider));
            this.analyticsProvider = new DaggerPaymentSummaryComponent.PaymentSummaryComponentImpl.PaymentAnalyticsProvider(
                    parentComponentParam);
            // The rib interactor is built from the same memoized interactor and presenter that
            // inject() and the router see.
            this.membersInjectorProvider = DoubleCheck.provider(
                    PaymentSummaryPresenterFactory.create(this.interactorProvider, this.presenterProvider,
                            this.analyticsProvider, this.remoteConfigRepoProvider));
            this.routerProvider = DoubleCheck.provider(PaymentSummaryRouterFactory.create(
                    this.selfProvider, this.bindViewProvider, this.membersInjectorProvider));
        }

        /**
         * These pass-through accessors query the parent on every call and keep nothing. A null
         * from the parent throws a NullPointerException.
         */
        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public PaymentSummaryInteractor interactorMP() {
            // Memoized, so every call within this component returns the same interactor.
            return interactorProvider.get();
        }

        @Override
        public PaymentSummaryRouter paymentSummaryRouter() {
            return routerProvider.get();
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public ResourceProvider analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        /**
         * Field-injects a JalsaZaInteractor created elsewhere. The presenter is this
         * component's shared view, and analytics and remote config come straight from the parent.
         */
        @Override
        public void inject(JalsaZaInteractor paymentSummary) {
            injectJalsaZaInteractor(paymentSummary);
        }

        private JalsaZaInteractor injectJalsaZaInteractor(
                JalsaZaInteractor instance) {
            Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * This provider and the two below hold no value. They defer to the parent on each get()
         * and reject a null result.
         */
        private static final class PaymentRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentRemoteConfigRepoProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class PaymentGatewayHttpClientProvider implements Provider<HttpClient> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentGatewayHttpClientProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        private static final class PaymentAnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentAnalyticsProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }

    /**
     * Collects the five required inputs. Setters reject null immediately, and a repeated call
     * replaces the earlier value.
     */
    private static final class PaymentSummaryComponentBuilder
            implements PaymentSummaryBuilder.PaymentSummaryComponent.Builder {
        private PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

        private PaymentSummaryParams params;

        private PaymentSummaryView view;

        private PaymentSummaryViewBinding bindView;

        private PaymentSummaryListener listener;

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder parentComponent(
                PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder params(PaymentSummaryParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder listener(PaymentSummaryListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder bindView(PaymentSummaryViewBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder view(PaymentSummaryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PaymentSummaryBuilder.PaymentSummaryComponent build() {
            // Any unset input throws IllegalStateException naming its class, so no partial
            // component is ever built.
            Preconditions.checkBuilderRequirement(view, PaymentSummaryView.class);
            Preconditions.checkBuilderRequirement(params, PaymentSummaryParams.class);
            Preconditions.checkBuilderRequirement(listener, PaymentSummaryListener.class);
            Preconditions.checkBuilderRequirement(bindView, PaymentSummaryViewBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent,
                    PaymentSummaryBuilder.PaymentSummaryParentComponent.class);
            // The constructor expects the parent, view, params, listener and bindView in that
            // order. The types differ, so a swap fails to compile.
            return new PaymentSummaryComponentImpl(parentComponent, view, params, listener, bindView);
        }
    }
}
