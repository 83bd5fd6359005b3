/*
 * Builds the payment dependency graph for one activity. factory() returns a factory whose create()
 * rejects any null input and constructs PaymentsComponentImpl. Its constructor keeps five inputs
 * and runs initCore and then initFeatures; these wrap the supplied objects in InstanceFactory and
 * chain generated factories, caching some in DoubleCheck so they are built once per component. The
 * two public entry points, getPaymentManager and inject, pull from these providers, while the
 * create* helpers assemble fresh use-case objects on each call around the shared cached pieces.
 */
package payment.di;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import payment.config.PaymentConfigStreamProvider;

import alertdialog.AlertDialogShower;

import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;

import analytics.Analytics;

import app.checkout.CheckoutPaymentNavController;

import app.jwt.GetJWTPayload;

import app.payment3.PaymentManager;

import app.payment3.PaymentSdkBridge;

import app.payment4.CollectPaymentImpl;

import app.payment4.GetPaymentConfigImpl;

import app.payment4.InitPaymentSdkProcessor;

import app.payment4.PGSDKImpl;

import app.payment4.ParsePaymentResultImpl;

import app.payment4.PaymentPayloadHandler;

import app.payment4.PaymentSdkSession;

import app.payment4.PaymentStatusProcessor;

import payments2.PaymentApiClient;

import app.payments.tap.GetChargeIdUseCase;

import app.payments2.PaymentsConfigCacheImpl;

import app.paymentvendor.CardDataRepository;

import app.paymentvendor.CardDataRepositoryFactory;

import app.vendors.PaymentVendorRepository;

import app.prefs5.UserPrefs;

import app.ui2.UiActions;

import androidx.fragment.app.FragmentActivity;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import payments.PaymentAnalyticsRecorder;

import payments.PaymentAnalyticsTracker;

import payments.PaymentAnalyticsTrackerFactory;

import payments.dortarix.DortaRixActivityInjector;

import payments.juspay.InitDortaRixSDKImpl;

import payments.dortarix.LaunchDortaRixFactory;

import payments.juspay.LaunchDortaRixImpl;

import payments.juspay.PaymentCallbackAdapter;

import payments.dortarix.PaymentCallbackAdapterFactory;

import payments.mirirex.MirirexPaymentHandler;

import payments.mirirex.MirirexPaymentHandlerFactory;

import payments.tap.TapConfiguratorFactory;

import payments.tap.ElteNoLauncher;

import payments.tap.ElteNoLauncherFactory;

import payments.tap.TapSdkInitializer;

import payments.tap.TapSessionDelegate;

import payments.tap.TapSessionDelegateFactory;

import payments.tap.TapSessionFactoryFactory;

import syvino.SyviNoLauncher;

import syvino.SyviNoLauncherFactory;

import syvino.SyviNoResultListener;

import syvino.SyviNoResultListenerFactory;

import mirirex.webview.inject.PaymentNavigator;

import ui.dialog.di.DialogPresenter;

import ui.dialog.di.DialogPresenterFactory;

import kotlinx.serialization.json.Json;

import in.porter.kmputils.payments.dortarix.DortaRixActivity;

public final class PaymentsComponent {
    /**
     * Each call returns a new, stateless factory; all per-screen state lives in the component it
     * creates.
     */
    public static PaymentComponent.PaymentComponentFactory factory() {
        return new PaymentsComponentFactory();
    }

    private static final class PaymentsComponentFactory implements PaymentComponent.PaymentComponentFactory {
        @Override
        public PaymentComponent create(AppDependencies config, FragmentActivity activity, ActivityResultSource activityResultSource, UiActions store, CoroutineScope scope, Analytics analytics, EventRecorder2 eventRecorder2, PaymentConfigStreamProvider dependencies, InteractorCoroutineExceptionHandler interactorExceptionHandler) {
            // All nine inputs are checked before any wiring, so a null fails here with a
            // NullPointerException rather than later inside a provider.
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(activityResultSource);
            Preconditions.checkNotNull(store);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(analytics);
            Preconditions.checkNotNull(eventRecorder2);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(interactorExceptionHandler);
            return new PaymentsComponentImpl(config, activity, activityResultSource, store, scope, analytics, eventRecorder2, dependencies, interactorExceptionHandler);
        }
    }

    /**
     * A new instance is made for each create() call, and the DoubleCheck providers cache per
     * instance, so two components never share cached objects.
     */
    private static final class PaymentsComponentImpl implements PaymentComponent {

        /**
         * Each provider field is set once by initCore or initFeatures during construction and is
         * read by its declared type; for example, optionsProvider supplies Analytics and
         * clientProvider supplies the EventRecorder2.
         */
        Provider<UiActions> storeProvider;

        Provider<Analytics> optionsProvider;

        Provider<AlertDialogShower> dialogProvider;

        Provider<MirirexPaymentHandler> presenterProvider;

        Provider<LaunchDortaRixImpl> tokenizerProvider;

        Provider<TapSessionDelegate> settingsProvider;

        Provider<SyviNoLauncher> interactorProvider;

        Provider<PaymentPayloadHandler> paymentSdkProvider;

        Provider<CoroutineContext> contextProvider;

        Provider<CardDataRepository> cardDataProvider;

        Provider<PaymentNavigator> webViewNavControllerProvider;

        Provider<PaymentAnalyticsRecorder> repositoryProvider;

        Provider<HttpClient> httpClientProvider;

        Provider<DialogPresenter> paymentMethodProvider;

        Provider<CoroutineScope> scopeProvider;

        Provider<FragmentActivity> activityProvider;

        Provider<Json> jsonProvider;

        Provider<ActivityResultSource> dataProvider;

        Provider<CheckoutPaymentNavController> navControllerProvider;

        Provider<SyviNoResultListener> mapperProvider;

        Provider<InteractorCoroutineExceptionHandler> analyticsProvider;

        Provider<ElteNoLauncher> controllerProvider;

        Provider<UserPrefs> userPrefsProvider;

        Provider<PaymentCallbackAdapter> bridgeProvider;

        Provider<AppDependencies> environmentProvider;

        Provider<PaymentAnalyticsTracker> apiProvider;

        Provider<PaymentVendorRepository> cardSchemeProvider;

        Provider<EventRecorder2> clientProvider;
        private final PaymentsComponentImpl self = this;
        /**
         * These are kept as plain fields because the create* helpers pass these objects directly
         * instead of going through their providers.
         */
        private final AppDependencies config;
        private final FragmentActivity activity;
        private final UiActions store;
        private final PaymentConfigStreamProvider dependencies;
        private final CoroutineScope scope;

        PaymentsComponentImpl(
                AppDependencies config,
                FragmentActivity activity,
                ActivityResultSource activityResultSource,
                UiActions store,
                CoroutineScope scope,
                Analytics analytics,
                EventRecorder2 eventRecorder2,
                PaymentConfigStreamProvider dependencies,
                InteractorCoroutineExceptionHandler interactorExceptionHandler
        ) {
            this.config = config;
            this.activity = activity;
            this.store = store;
            this.dependencies = dependencies;
            this.scope = scope;
            // initCore must run first, because initFeatures reads activityProvider and
            // scopeProvider, which initCore assigns.
            this.initCore(config, activity, activityResultSource, store, scope, analytics, eventRecorder2, dependencies, interactorExceptionHandler);
            this.initFeatures(config, activity, activityResultSource, store, scope, analytics, eventRecorder2, dependencies, interactorExceptionHandler);
        }

        private void initCore(
                AppDependencies config,
                FragmentActivity activity,
                ActivityResultSource activityResultSource,
                UiActions store,
                CoroutineScope scope,
                Analytics analytics,
                EventRecorder2 eventRecorder2,
                PaymentConfigStreamProvider dependencies,
                InteractorCoroutineExceptionHandler interactorExceptionHandler
        ) {
            // Order matters here: each create() receives the current field value, so a provider
            // must be assigned before a later line passes it on. Moving a line up would hand a
            // factory null, and it would fail when used.
            scopeProvider = InstanceFactory.create(scope);
            // Cached, so one CoroutineContext is derived from the scope and shared by every
            // consumer below.
            contextProvider = DoubleCheck.provider(CoroutineContextFactory.create(scopeProvider));
            optionsProvider = InstanceFactory.create(analytics);
            clientProvider = InstanceFactory.create(eventRecorder2);
            apiProvider = PaymentAnalyticsTrackerFactory.create(optionsProvider, clientProvider);
            // apiProvider is unscoped and is read only here. The DoubleCheck makes one
            // PaymentAnalyticsTracker the recorder for the whole component, and the raw cast lets
            // the tracker provider fill the recorder type.
            repositoryProvider = DoubleCheck.provider((Provider) apiProvider);
            bridgeProvider = DoubleCheck.provider(PaymentCallbackAdapterFactory.create(contextProvider, repositoryProvider));
            environmentProvider = InstanceFactory.create(config);
            // HttpClient and Json are cached, so every PaymentApiClient and the DortaRix activity
            // share one instance of each.
            httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(environmentProvider));
            jsonProvider = DoubleCheck.provider(JsonFactory.create(environmentProvider));
            activityProvider = InstanceFactory.create(activity);
            dataProvider = InstanceFactory.create(activityResultSource);
            // The five launcher providers from here to paymentMethodProvider are unscoped. Their
            // only reader is paymentSdkProvider, which caches, so each launcher is built once.
            tokenizerProvider = LaunchDortaRixFactory.create(activityProvider, jsonProvider, dataProvider, repositoryProvider);
            settingsProvider = DoubleCheck.provider(TapSessionDelegateFactory.create(contextProvider, repositoryProvider));
            // TapConfiguratorFactory and TapSessionFactoryFactory take no dependencies.
            controllerProvider = ElteNoLauncherFactory.create((Provider) TapConfiguratorFactory.create(), TapSessionFactoryFactory.create(), activityProvider, settingsProvider, repositoryProvider);
            mapperProvider = SyviNoResultListenerFactory.create(repositoryProvider, contextProvider);
            interactorProvider = SyviNoLauncherFactory.create(mapperProvider, repositoryProvider, activityProvider, environmentProvider);
            analyticsProvider = InstanceFactory.create(interactorExceptionHandler);
            // The dialog shower is cached and shared by the webview navigator and the dialog
            // presenter.
            dialogProvider = DoubleCheck.provider(AlertDialogFactory.create(activityProvider, environmentProvider));
            webViewNavControllerProvider = DoubleCheck.provider(WebviewNavControllerFactory.create(activityProvider, environmentProvider, analyticsProvider, dialogProvider, scopeProvider, repositoryProvider));
            storeProvider = InstanceFactory.create(store);
            presenterProvider = MirirexPaymentHandlerFactory.create(webViewNavControllerProvider, storeProvider, repositoryProvider);
            navControllerProvider = DoubleCheck.provider(CheckoutNavControllerFactory.create(activityProvider, environmentProvider, analyticsProvider, scopeProvider, repositoryProvider));
            paymentMethodProvider = DialogPresenterFactory.create(navControllerProvider, repositoryProvider, environmentProvider, storeProvider, dialogProvider);
            // Raw casts let each implementation provider fill the launcher type that
            // PaymentSdkFactory expects, and the first get() builds all five launchers together.
            paymentSdkProvider = DoubleCheck.provider(PaymentSdkFactory.create((Provider) tokenizerProvider, (Provider) controllerProvider, (Provider) interactorProvider, (Provider) presenterProvider, (Provider) paymentMethodProvider));
        }

        private void initFeatures(
                AppDependencies config,
                FragmentActivity activity,
                ActivityResultSource activityResultSource,
                UiActions store,
                CoroutineScope scope,
                Analytics analytics,
                EventRecorder2 eventRecorder2,
                PaymentConfigStreamProvider dependencies,
                InteractorCoroutineExceptionHandler interactorExceptionHandler
        ) {
            // Cached, so the preferences used by the config cache are created once from the
            // activity.
            userPrefsProvider = DoubleCheck.provider(UserPrefsFactory.create(activityProvider));
            cardDataProvider = CardDataRepositoryFactory.create(scopeProvider);
            // cardDataProvider is read only here. Wrapping it keeps one CardDataRepository per
            // component, exposed as PaymentVendorRepository through the raw cast.
            cardSchemeProvider = DoubleCheck.provider((Provider) cardDataProvider);
        }

        /**
         * Sets the Json and the analytics recorder on the activity. Both come from cached
         * providers, so the activity shares the instances that the rest of the component uses.
         */
        private DortaRixActivity injectMembers(DortaRixActivity activity) {
            DortaRixActivityInjector.injectJson(activity, jsonProvider.get());
            DortaRixActivityInjector.injectAnalytics(activity, repositoryProvider.get());
            return activity;
        }

        PaymentSdkSession createPaymentController() {
            // Builds a fresh session on each call with its own PaymentApiClient, but the payload
            // handler, Json, recorder and context are the cached shared ones.
            return new PaymentSdkSession(createClient(), paymentSdkProvider.get(), store, jsonProvider.get(), repositoryProvider.get(), contextProvider.get());
        }

        CollectPaymentImpl createPaymentSession() {
            // createSchemeSelector adds two more PaymentApiClient instances, one for the processor
            // and one inside its GetChargeIdUseCase.
            return new CollectPaymentImpl(createClient(), paymentSdkProvider.get(), store, jsonProvider.get(), createSchemeSelector(), contextProvider.get());
        }

        GetChargeIdUseCase createCardFormatter() {
            return new GetChargeIdUseCase(createClient(), dependencies);
        }

        GetPaymentConfigImpl createStatusPresenter() {
            return new GetPaymentConfigImpl(createClient(), createPaymentsConfigCache());
        }

        PaymentStatusProcessor createSchemeSelector() {
            // Each call creates two PaymentApiClient instances, one through createCardFormatter
            // and one directly.
            return new PaymentStatusProcessor(createCardFormatter(), createClient(), repositoryProvider.get());
        }

        InitDortaRixSDKImpl createPaymentCardForm() {
            // Takes config and activity from the stored fields rather than from their providers;
            // both hold the same objects.
            return new InitDortaRixSDKImpl(bridgeProvider.get(), config, repositoryProvider.get(), activity, contextProvider.get());
        }

        InitPaymentSdkProcessor createPaymentFlow() {
            return new InitPaymentSdkProcessor(createPaymentCardForm(), createErrorHandler());
        }

        @Override
        public PaymentSdkBridge getPaymentManager() {
            return createPaymentManager();
        }

        TapSdkInitializer createErrorHandler() {
            return new TapSdkInitializer(activity, repositoryProvider.get(), contextProvider.get());
        }

        @Override
        public void inject(DortaRixActivity activity) {
            // The return value of injectMembers is dropped, because the activity is modified in
            // place.
            injectMembers(activity);
        }

        ParsePaymentResultImpl createAnalytics() {
            // A new GetJWTPayload is made per call; it takes no dependencies.
            return new ParsePaymentResultImpl(config, new GetJWTPayload());
        }

        /**
         * A new client per call, but the HttpClient and Json it wraps are cached and shared.
         */
        PaymentApiClient createClient() {
            return new PaymentApiClient(httpClientProvider.get(), jsonProvider.get());
        }

        PaymentManager createPaymentManager() {
            // Example: one call builds five PaymentApiClient instances and all of them share the
            // single cached HttpClient and Json. One comes from createPaymentSession, two come
            // through createSchemeSelector, one from createPaymentController and one from
            // createStatusPresenter.
            return new PaymentManager(createPaymentFlow(), createPaymentSession(), new PGSDKImpl(), createAnalytics(), repositoryProvider.get(), createPaymentController(), createStatusPresenter(), cardSchemeProvider.get(), scope);
        }

        PaymentsConfigCacheImpl createPaymentsConfigCache() {
            // Both arguments are cached, so every config cache built by createStatusPresenter
            // reads the same preferences and Json.
            return new PaymentsConfigCacheImpl(userPrefsProvider.get(), jsonProvider.get());
        }
    }
}
