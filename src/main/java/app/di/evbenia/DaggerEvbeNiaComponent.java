/*
 * Assembles the object graph for the EvbeNia screen with Dagger. A Builder collects six required
 * inputs, and build() checks them and hands them to ComponentImpl, which wires a set of providers
 * in two ordered passes without constructing any object yet. The interactor, presenter and router
 * are scoped through DoubleCheck. The router pulls in the presenter, which pulls in the
 * interactor, so all three are built lazily on first request and then reused. Almost every other
 * accessor forwards straight to the parent component with a null check, and nested provider
 * classes adapt single parent accessors for use as factory inputs.
 */
package app.di.evbenia;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.AppEventRecorder;
import app.usecases.AuthFactory;
import app.usecases.ClientFactory;
import app.usecases.PhoneNumberProvider;

import root.config.ClickEventTracker;
import root.config.SuspendTokenSupplier;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import app.orderflow.waypoint.EvbeNiaListener;
import app.orderflow.waypoint.EvbeNiaParams;
import app.orderflow.waypointmap.OrderMapView;

import app.analytics6.EventTracker;
import app.analytics6.EventTrackerImpl;
import tracking.EventTrackerImplFactory;

import app.navigation.InteractorDependenciesBuilder;
import app.navigation.NavigationLauncher;

import app.scheduleorder2.ScheduleOrderCart;

import audit2.AuditTokenProvider;

import attribution.AttributionEventTracker;

import analytics14.AnalyticsTracker;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.assistant2.AssistantHelper;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.permissions2.ResolvingPermissionChecker;

import app.adapters.AssistantAudioAdapter;
import app.adapters.AssistantAudioAdapterFactory;

import io.ktor.client.HttpClient;

/**
 * Holds only the static builder() entry point and private classes, so a component can be obtained
 * only through a Builder.
 */
public final class DaggerEvbeNiaComponent {
    /**
     * Returns a fresh Builder on each call. Builders share no state, so two builders yield two
     * independent components, each with its own scoped interactor, presenter and router.
     */
    public static EvbeNiaBuilder.EvbeNiaComponent.EvbeNiaComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters overwrite earlier values, so calling view() twice keeps the second view. The
     * collected values are read only when build() runs.
     */
    private static final class Builder implements EvbeNiaBuilder.EvbeNiaComponent.EvbeNiaComponentBuilder {
        /**
         * All six fields start null, and a setter that is never called leaves its field null,
         * which build() turns into an error.
         */
        private ViewGroup parentViewGroup;
        private EvbeNiaView view;
        private EvbeNiaParams params;
        private EvbeNiaListener listener;
        private RibEvbeNiaBinding bindView;
        private EvbeNiaBuilder.ParentComponent parentComponent;


        /**
         * Checks run in the order listed and stop at the first null. With both view and params
         * unset, only EvbeNiaView is reported, and checkBuilderRequirement throws
         * IllegalStateException naming that class.
         */
        @Override
        public EvbeNiaBuilder.EvbeNiaComponent build() {
            Preconditions.checkBuilderRequirement(parentViewGroup, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, EvbeNiaView.class);
            Preconditions.checkBuilderRequirement(params, EvbeNiaParams.class);
            Preconditions.checkBuilderRequirement(listener, EvbeNiaListener.class);
            Preconditions.checkBuilderRequirement(bindView, RibEvbeNiaBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, EvbeNiaBuilder.ParentComponent.class);
            // The argument order here differs from the field order above and must match the
            // ComponentImpl constructor, parent first. Each build() creates a new ComponentImpl,
            // so scoped objects are never shared between two built components.
            return new ComponentImpl(parentComponent, parentViewGroup, view, params, listener, bindView);
        }

        /**
         * Each setter rejects null at once with a NullPointerException from checkNotNull rather
         * than leaving the failure to build(). It returns this, so calls chain in any order.
         */
        @Override
        public Builder bindView(RibEvbeNiaBinding binding) {
            this.bindView = Preconditions.checkNotNull(binding);
            return this;
        }

        @Override
        public Builder listener(EvbeNiaListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        /**
         * The parent is the source of every forwarding accessor and every nested provider class,
         * and those read it lazily, so it must stay usable for as long as the component is used.
         */
        @Override
        public Builder parentComponent(EvbeNiaBuilder.ParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder params(EvbeNiaParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentViewGroup(ViewGroup parentViewGroup) {
            this.parentViewGroup = Preconditions.checkNotNull(parentViewGroup);
            return this;
        }

        @Override
        public Builder view(EvbeNiaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Owns the scoped state for one screen. The DoubleCheck providers cache their first result for
     * this instance's lifetime, while the parent-backed providers and forwarding accessors look
     * values up again on every call.
     */
    private static final class ComponentImpl implements EvbeNiaBuilder.EvbeNiaComponent {
        private final EvbeNiaBuilder.ParentComponent parentComponent;
        /**
         * Lets initialize() wrap this component in an InstanceFactory while the constructor is
         * still running, so the router later receives the component itself as its EvbeNiaComponent
         * argument.
         */
        private final ComponentImpl self = this;
        /**
         * The provider fields are not final because they are assigned in initialize() and
         * initialize2() rather than in initializers. Each one is assigned exactly once during
         * construction.
         */
        Provider<SuspendTokenSupplier> tokenProvider;
        Provider<AppConfigProvider> appConfigRepoProvider;
        Provider<EventTrackerImpl> evbeNiaDataSourceProvider;
        Provider<EventTracker> evbeNiaDataProvider;
        Provider<EvbeNiaInteractor> interactorProvider;
        Provider<EvbeNiaPresenter> evbeNiaPresenterProvider;
        Provider<EvbeNiaRouter> routerProvider;
        Provider<EvbeNiaView> evbeNiaView;
        Provider<OrderMapView> presenterDepProvider;
        Provider<EvbeNiaBuilder.EvbeNiaComponent> componentProvider;
        Provider<RibEvbeNiaBinding> bindViewProvider;
        Provider<EvbeNiaBuilder.ParentComponent> parentComponentProvider;
        Provider<EvbeNiaParams> paramsProvider;
        Provider<EvbeNiaListener> listenerProvider;
        Provider<Context> contextProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<Activity> activityProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<NavigationLauncher> interactorDependencyProvider;
        Provider<WorkManager> workManagerProvider;
        Provider<AppEventRecorder> workRequestProvider;
        Provider<ClickEventTracker> workRequestFactoryProvider;
        Provider<AssistantHelper> assistantHelperProvider;
        Provider<AssistantAudioAdapter> assistantProvider;
        Provider<devicecontrol.AudioPlayer> orderCartProvider;
        Provider<ScheduleOrderCart> scheduleOrderCartProvider;
        Provider<AuditTokenProvider> driverUuidProvider;
        Provider<AttributionEventTracker> attributionTrackerProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<AuthRepository> authRepositoryProvider;
        Provider<PhoneNumberProvider> driverStatusProvider;

        ComponentImpl(EvbeNiaBuilder.ParentComponent parentComponent, ViewGroup parentViewGroup, EvbeNiaView view, EvbeNiaParams params, EvbeNiaListener listener, RibEvbeNiaBinding bindView) {
            // Stored for the forwarding accessors and injectEvbeNiaPresenter, which read it on
            // every call. The two initialize passes receive the same object as a parameter.
            this.parentComponent = parentComponent;

            // Order matters. initialize2() reads attributionTrackerProvider, analyticsProvider,
            // tokenProvider, evbeNiaView, paramsProvider and other fields set in
            // initialize(). Swapping the two calls would hand null providers to the factories.
            initialize(parentComponent, parentViewGroup, view, params, listener, bindView);
            initialize2(parentComponent, parentViewGroup, view, params, listener, bindView);
        }


        /**
         * Only creates provider objects, so no interactor, presenter, router or tracker is built
         * until some get() runs. Fields are assigned so that each provider exists before the line
         * that passes it to a factory, for example workManagerProvider before
         * ClientFactory.create.
         */
        private void initialize(final EvbeNiaBuilder.ParentComponent parentComponent, final ViewGroup parentViewGroup, final EvbeNiaView view, final EvbeNiaParams params, final EvbeNiaListener listener, final RibEvbeNiaBinding bindView) {
            // InstanceFactory returns the given view on every get(), and the builder has already
            // checked that it is non-null.
            this.evbeNiaView = InstanceFactory.create(view);
            // Retypes the view provider as an OrderMapView provider through a raw cast, so the
            // type is checked only where the value is used. DoubleCheck over an InstanceFactory
            // hands back the same view each time, and the presenter receives it through
            // PresenterInjector.
            this.presenterDepProvider = DoubleCheck.provider((Provider) this.evbeNiaView);
            // Exposes this component as a provider, so EvbeNiaRouterFactory can pass it to the
            // module's router method.
            this.componentProvider = InstanceFactory.create(this.self);
            this.bindViewProvider = InstanceFactory.create(bindView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            this.listenerProvider = InstanceFactory.create(listener);
            // These four parent-backed providers feed only InteractorDependenciesBuilder a few
            // lines below. The one exception is remoteConfigRepoProvider, which the presenter
            // factory also reads.
            this.contextProvider = new ContextProvider(parentComponent);
            this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
            this.activityProvider = new ActivityProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Not wrapped in DoubleCheck, so this provider is resolved again each time the
            // interactor factory runs. Because the interactor itself is scoped, that happens once
            // per successful interactor build.
            this.interactorDependencyProvider = InteractorDependenciesBuilder.create(this.contextProvider, this.mainApplicationProvider, this.activityProvider, this.remoteConfigRepoProvider);
            this.workManagerProvider = new WorkManagerProvider(parentComponent);
            // The ClientFactory result, typed AppEventRecorder, is built from the parent's
            // WorkManager. It is scoped on the next line, where the raw cast stores it as the
            // ClickEventTracker provider for the interactor.
            this.workRequestProvider = ClientFactory.create(this.workManagerProvider);
            this.workRequestFactoryProvider = DoubleCheck.provider((Provider) this.workRequestProvider);
            this.assistantHelperProvider = new AssistantHelperProvider(parentComponent);
            // Same pattern: the adapter built from the parent's AssistantHelper is scoped and
            // stored as an AudioPlayer provider, so the interactor gets one adapter per component.
            this.assistantProvider = AssistantAudioAdapterFactory.create(this.assistantHelperProvider);
            this.orderCartProvider = DoubleCheck.provider((Provider) this.assistantProvider);
            // ScheduleOrderCart, AuditTokenProvider, AttributionEventTracker, AnalyticsTracker and
            // AuthRepository are looked up on the parent at each get(), with no caching in this
            // component.
            this.scheduleOrderCartProvider = new ScheduleOrderCartProvider(parentComponent);
            this.driverUuidProvider = new GetDriverUuidProvider(parentComponent);
            this.attributionTrackerProvider = new AttributionEventTrackerProvider(parentComponent);
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
            // AuthFactory builds its value from the parent's AuthRepository, and the scoped result
            // becomes tokenProvider. initialize2 passes tokenProvider to the event tracker
            // factory, so this line must run before initialize2.
            this.driverStatusProvider = AuthFactory.create(this.authRepositoryProvider);
            this.tokenProvider = DoubleCheck.provider((Provider) this.driverStatusProvider);
        }

        /**
         * Builds the scoped chain of interactor, presenter and router on top of the providers from
         * initialize(). Assignment order matters, because each factory captures the provider
         * fields as they are at that moment.
         */
        private void initialize2(final EvbeNiaBuilder.ParentComponent parentComponent, final ViewGroup parentViewGroup, final EvbeNiaView view, final EvbeNiaParams params, final EvbeNiaListener listener, final RibEvbeNiaBinding bindView) {
            // Assigned first because the tracker factory in the next statement reads it.
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
            // The raw factory builds a tracker on every get(). Only evbeNiaDataProvider is
            // handed on, so all users share one tracker.
            this.evbeNiaDataSourceProvider = EventTrackerImplFactory.create(this.attributionTrackerProvider, this.analyticsProvider, this.tokenProvider, this.appConfigRepoProvider);
            this.evbeNiaDataProvider = DoubleCheck.provider((Provider) this.evbeNiaDataSourceProvider);
            // Scoped, so evbeNiaInteractorMP() and the presenter receive the same
            // interactor. Nothing is built until the first get(); all eleven inputs are resolved
            // then.
            this.interactorProvider = DoubleCheck.provider(EvbeNiaInteractorFactory.create(this.parentComponentProvider, this.evbeNiaView, this.paramsProvider, this.listenerProvider, this.interactorDependencyProvider, this.workRequestFactoryProvider, this.orderCartProvider, this.scheduleOrderCartProvider, this.driverUuidProvider, this.attributionTrackerProvider, this.evbeNiaDataProvider));
            // Scoped, and fed interactorProvider rather than a raw factory, so the presenter holds
            // the same interactor that evbeNiaInteractorMP() returns. The view, analytics tracker
            // and remote config are injected after construction inside
            // EvbeNiaPresenterFactory.get().
            this.evbeNiaPresenterProvider = DoubleCheck.provider(EvbeNiaPresenterFactory.create(this.interactorProvider, this.presenterDepProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // Trace of the first evbeNiaRouter() call: this provider asks for the presenter, which
            // first asks for the interactor. One interactor, one presenter and one router are
            // built in that order, and a later evbeNiaInteractorMP() returns the same interactor.
            this.routerProvider = DoubleCheck.provider(EvbeNiaRouterFactory.create(this.componentProvider, this.bindViewProvider, this.evbeNiaPresenterProvider));
        }

        /**
         * Sets the same three members as EvbeNiaPresenterFactory.get(), in the same order, but
         * reads analytics and remote config from the parent directly rather than through the
         * nested providers. The view comes from the cached presenterDepProvider. The interactor is
         * not set here because it is a constructor argument.
         */
        private EvbeNiaPresenter injectEvbeNiaPresenter(EvbeNiaPresenter instance) {
            PresenterInjector.injectPresenter(instance, presenterDepProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Every accessor from here to uiUtility(), except evbeNiaInteractorMP() and
         * evbeNiaRouter(), calls the parent on each invocation and caches nothing. A null from the
         * parent throws NullPointerException through checkNotNullFromComponent instead of reaching
         * the caller.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * Same parent call as ActivityProvider, so the value returned here and the one handed to
         * InteractorDependenciesBuilder come from the same source.
         */
        @Override
        public android.app.Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
        }

        @Override
        public app.activity4.ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public alertdialog.AlertDialogShower alertDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
        }

        /**
         * analyticsMP(), analyticsManager(), firebaseAnalyticsManager() and analytics() return
         * four different types from four different parent accessors. Only analytics() backs the
         * providers used for the tracker and the presenter.
         */
        @Override
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public app.network.logging.ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public app.config2.AppConfigRepository appConfigApiRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
        }

        @Override
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
        }

        @Override
        public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
        }

        @Override
        public app.security.DeviceSecurityChecks appSecurityHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
        }

        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        /**
         * The parent's authRepository() is also the source for AuthRepositoryProvider. Through
         * tokenProvider, though, it is read only when that scoped provider first builds its value.
         */
        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * Several accessors return HttpClient and differ only by the parent method they call:
         * basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient and
         * omsOkHttpClient, plus omsHttpClient further down.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public root.config.BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
            return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
        }

        @Override
        public orderflow.CartReader cartReader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
        }

        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        /**
         * Returns the parent's CoroutineExceptionHandler. interactorCoroutineExceptionHandler()
         * further down is a separate parent accessor with its own type.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        @Override
        public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
        }

        @Override
        public app.model.s3.DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
        }

        @Override
        public location.provider.GpsEnabler enableGPS() {
            return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
        }

        @Override
        public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
        }

        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }

        @Override
        public encounter.EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public root.config.FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
        }

        @Override
        public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
            return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
        }

        @Override
        public analytics3.AdIdRepo getAdIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
        }

        /**
         * Same parent call as AttributionEventTrackerProvider, which feeds both the event tracker
         * factory and the interactor.
         */
        @Override
        public attribution.AttributionEventTracker getAttributionEventTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
        }

        @Override
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public time.DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
        }

        @Override
        public app.products.DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        /**
         * The AuditTokenProvider returned here comes from the same parent method that
         * GetDriverUuidProvider calls for the interactor.
         */
        @Override
        public audit2.AuditTokenProvider getDriverUUID() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        @Override
        public app.deviceid.DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public analytics3.AppConfigStore getMutableAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
        }

        @Override
        public app.training6.TrainingStatusStore getTrainingPrefStore() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
        }

        @Override
        public app.remoteconfig.UrlConfigProvider getUrlConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        @Override
        public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
            return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
        }

        @Override
        public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
            return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
        }

        @Override
        public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
            return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
        }

        @Override
        public kotlinx.serialization.json.Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public app.language.LanguageRepository languageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
        }

        @Override
        public app.owner.OwnerRepository leadsRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
        }

        @Override
        public app.location.tracking.DriverLocationSource locationService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
        }

        @Override
        public app.di2.LocationTracker locationTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
        }

        @Override
        public app.shared.model.CustomerCareListener makeCCPhoneCall() {
            return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        @Override
        public app.session2.ChatInfoRepo mutableChatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
        }

        @Override
        public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public io.ktor.client.HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public analytics3.OnboardeeReader onboardeeRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
        }

        @Override
        public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
        }

        @Override
        public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
        }

        @Override
        public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
            return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
        }

        @Override
        public orders.notification.OrderNotificationSource orderNotificationsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
        }

        @Override
        public partner.map.PartnerMapDataStore partnerMapDataRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
        }

        @Override
        public app.payment3.PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        /**
         * Distinct from resolvingPermissionChecker() below: each calls its own parent method and
         * returns its own type.
         */
        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public nudge3.PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public crashlytics.Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public app.location7.LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public app.battery.BatteryStatusProvider powerStats() {
            return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
        }

        @Override
        public chat.screen.QuariTraRepository quariTraRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
        }

        @Override
        public analytics5.ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public app.factories.ResponsibleRinger responsibleRinger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
        }

        @Override
        public role.RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public app.userprefs.UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        /**
         * Forwards each call. The interactor gets its cart through ScheduleOrderCartProvider,
         * which calls this same parent method.
         */
        @Override
        public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
            return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
        }

        @Override
        public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
        }

        @Override
        public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public app.provider.StateProvider sendbirdStringsProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
        }

        @Override
        public android.content.SharedPreferences sharedPreference() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public flashinfo.FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
        }

        @Override
        public storage.files.FileOperations<java.io.File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public localization2.HasStringProvider stringMapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
        }

        @Override
        public app.suspension.SuspensionRepository suspensionRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
            return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
        }

        @Override
        public inbox.ContentRepository trackedTorbeTorRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        @Override
        public content.file.TrainingContentRepository trainingDownloadRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public app.training3.TrainingRepository trainingRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
        }

        @Override
        public app.permission3.UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
        }

        @Override
        public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
        }

        /**
         * Returns the parent's WorkManager, which WorkManagerProvider also reads when the scoped
         * ClickEventTracker is first built.
         */
        @Override
        public androidx.work.WorkManager workManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        /**
         * Also the source that injectEvbeNiaPresenter and AnalyticsProvider read. The type is the
         * analytics14 AnalyticsTracker imported above.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        /**
         * Same source as AppConfigRepoProvider, whose value the event tracker factory receives.
         */
        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        /**
         * Same source that injectEvbeNiaPresenter and RemoteConfigRepoProvider read.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        /**
         * Unlike the forwarding accessors, this goes through the scoped provider. The first call
         * resolves all eleven factory inputs and builds the interactor, and later calls, including
         * the presenter's own lookup, reuse it.
         */
        @Override
        public EvbeNiaInteractor evbeNiaInteractorMP() {
            return interactorProvider.get();
        }

        /**
         * Building the router also builds the presenter and, if not yet built, the interactor. A
         * second call returns the first router.
         */
        @Override
        public EvbeNiaRouter evbeNiaRouter() {
            return routerProvider.get();
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        /**
         * Only sets members. The passed presenter is not stored, so evbeNiaRouter() still
         * uses the component's own scoped presenter.
         */
        @Override
        public void inject(EvbeNiaPresenter presenter) {
            // The returned instance is discarded because injection changes the passed presenter in
            // place.
            injectEvbeNiaPresenter(presenter);
        }

        /**
         * The nested provider classes are static, so they keep only the parent reference and not
         * this component. Each get() calls one parent accessor and applies the same null check as
         * the forwarding methods.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ContextProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Read only by InteractorDependenciesBuilder, like ContextProvider and ActivityProvider.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            MainApplicationProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        private static final class ActivityProvider implements Provider<Activity> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ActivityProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.activity());
            }
        }

        /**
         * Read by InteractorDependenciesBuilder and by EvbeNiaPresenterFactory, so the presenter's
         * remote config comes from the parent at the time the presenter is built.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Read only through ClientFactory. Because that result is scoped, the parent's
         * workManager() is not called again through this path once the scoped value exists.
         */
        private static final class WorkManagerProvider implements Provider<WorkManager> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            WorkManagerProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WorkManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
            }
        }

        /**
         * Read only through AssistantAudioAdapterFactory, whose scoped result is the AudioPlayer
         * given to the interactor.
         */
        private static final class AssistantHelperProvider implements Provider<AssistantHelper> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AssistantHelperProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AssistantHelper get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
            }
        }

        /**
         * Unscoped. The interactor factory calls it once per interactor build, which with the
         * scoped interactor means once per successful build in this component.
         */
        private static final class ScheduleOrderCartProvider implements Provider<ScheduleOrderCart> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ScheduleOrderCartProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScheduleOrderCart get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
            }
        }

        /**
         * Maps the parent's getDriverUUID() to the AuditTokenProvider input of the interactor
         * factory.
         */
        private static final class GetDriverUuidProvider implements Provider<AuditTokenProvider> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            GetDriverUuidProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuditTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
            }
        }

        /**
         * Read by two consumers, the event tracker factory and the interactor factory, and each
         * gets whatever the parent returns at that moment.
         */
        private static final class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AttributionEventTrackerProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AttributionEventTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
            }
        }

        /**
         * Feeds both EventTrackerImplFactory and EvbeNiaPresenterFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AnalyticsProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Reached only when the scoped tokenProvider first builds its value through AuthFactory.
         * After that, the parent's authRepository() is not called again through this path.
         */
        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AuthRepositoryProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        /**
         * Used only by EventTrackerImplFactory in initialize2, which is why appConfigRepoProvider
         * is assigned before that call.
         */
        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AppConfigRepoProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }
    }
}
