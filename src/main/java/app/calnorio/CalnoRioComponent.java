/*
 * Wires the dependencies of one CalnoRio screen. The Builder collects the view, its binding,
 * params, listener and parent component, and build() turns them into a CalnoRioComponentImpl.
 * During construction, initialize chains providers so that the interactor, web view listener,
 * CalnoRioInteractorImpl and router are each created once, on first demand, and then reused, with
 * the view itself serving as the presenter. The remaining accessors read the parent component anew
 * on each call and cache nothing. All five setters must run before build(), which rejects any
 * missing input.
 */
package app.calnorio;

import rib.PresenterInjector;

import android.app.Activity;

import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import app.attribution2.CanLogAttributionEvents;
import root.config.BuildConfigUtil;
import orderflow.CartReader;
import app.callbacks2.CustomMessageCallback;
import chat.factories.LaunchChatFactory;
import chat.factories.StartSendbirdChannelActivityFactory;
import app.session2.ChatInfoRepo;
import pritarel.CalnoRioListener;
import pritarel.CalnoRioParams;
import app.pritarel.CalnoRioView2;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import time.DateTimeUtility;
import app.http.HttpClientProvider;
import io.ktor.client.HttpClient;
import language.LocaleManager;
import app.ui6.FullScreenLoader;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import app.location7.LocationRepo;
import orders.notification.OrderNotificationSource;
import app.permissions2.ResolvingPermissionChecker;
import app.tripdetails.VelvaRexImpressionsRepo;
import notification.SendbirdNotificationHandler;
import notification.SendbirdNotificationSource;
import app.prefs4.AppState;
import app.localization2.LocalizationRepository;
import devicecontrol.SupportChat;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import app.ui2.UiActions;
import app.usecases.ConfigHolderFactory;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.CalnoRioV2Binding;

import app.network3.LocaleStreamModule;
import app.network3.LocaleStreamProvider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import app.webview.WebViewListener;

/**
 * Holds only the static builder() entry point; everything the component does lives in the nested
 * CalnoRioComponentImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalnoRioComponent {
  // Returns a new, empty Builder on each call, so two builders never share inputs; callers see it
  // only through the CalnoRioBuilder.CalnoRioComponent.Builder interface, because the class is
  // private.
  public static CalnoRioBuilder.CalnoRioComponent.Builder builder() {
    return new Builder();
  }

  // Gathers the five inputs one setter at a time. Each setter throws NullPointerException at once
  // on null and overwrites any earlier value, so calling a setter twice keeps the last argument.
  private static final class Builder implements CalnoRioBuilder.CalnoRioComponent.Builder {
    /**
     * Each of these five fields stays null until its setter runs, and build() checks every one of
     * them.
     */
    private CalnoRioV2Binding viewBinding;

    private CalnoRioView view;

    private CalnoRioBuilder.ParentComponent parentComponent;

    private CalnoRioParams params;

    private CalnoRioListener listener;

    /**
     * Setters return this, so they can be chained in any order; the order does not matter because
     * nothing is read until build().
     */
    @Override
    public Builder bindView(CalnoRioV2Binding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder listener(CalnoRioListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(CalnoRioParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(CalnoRioBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CalnoRioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalnoRioBuilder.CalnoRioComponent build() {
      // The checks run in this fixed order, so when several inputs are missing the
      // IllegalStateException names the first null one among view, params, listener, viewBinding
      // and parentComponent; for example, a builder with only parentComponent set fails on
      // CalnoRioView.
      Preconditions.checkBuilderRequirement(view, CalnoRioView.class);
      Preconditions.checkBuilderRequirement(params, CalnoRioParams.class);
      Preconditions.checkBuilderRequirement(listener, CalnoRioListener.class);
      Preconditions.checkBuilderRequirement(viewBinding, CalnoRioV2Binding.class);
      Preconditions.checkBuilderRequirement(parentComponent, CalnoRioBuilder.ParentComponent.class);
      // Each component gets its own new LocaleStreamModule, which localeStream() later reuses. The
      // builder keeps its references, so calling build() again creates a second, independent
      // component from the same inputs.
      return new CalnoRioComponentImpl(new LocaleStreamModule(), parentComponent, view, params, listener, viewBinding);
    }
  }

  // Fields set in initialize are assigned once during construction; the parentComponent field
  // serves the accessors and injectMembers, which bypass the provider graph.
  private static final class CalnoRioComponentImpl implements CalnoRioBuilder.CalnoRioComponent {
    private final CalnoRioBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize wraps it in componentProvider.
     */
    private final CalnoRioComponentImpl component = this;

    /**
     * Kept so that localeStream() passes the module chosen in build() on every call.
     */
    private final LocaleStreamModule module;

    Provider<CalnoRioView> viewProvider;

    /**
     * Yields the same object as viewProvider, typed as CalnoRioView2; CalnoRioPresenterFactory and
     * injectMembers read it.
     */
    Provider<CalnoRioView2> presenterProvider;

    Provider<CalnoRioBuilder.ParentComponent> parentComponentProvider;

    Provider<CalnoRioParams> paramsProvider;

    Provider<CalnoRioListener> listenerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> sharedDependencyProvider;

    /**
     * Fed from sharedDependencyProvider, which in turn reads remoteConfigRepoProvider; none of the
     * three is memoized here, but their only consumer is the interactor factory, which runs behind
     * DoubleCheck.
     */
    Provider<app.usecases.ExponentialThrottle> analyticsDependencyProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<app.ui2.UiActions> uiUtilityProvider;

    Provider<CalnoRioInteractor> calnoRioInteractorProvider;

    Provider<WebViewListener> webViewListenerProvider;

    /**
     * Yields this component itself; only the router factory reads it.
     */
    Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider;

    Provider<CalnoRioV2Binding> viewBindingProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Despite its name, this yields the CalnoRioInteractorImpl, not the CalnoRioView2 that
     * presenterProvider holds.
     */
    Provider<CalnoRioInteractorImpl> calnoRioPresenterProvider;

    /**
     * Declared with the fully qualified parent type, but the object behind it is the nested class
     * of the same simple name, which fetches from the parent on each get().
     */
    Provider<app.webview3.KmpWebViewConfigurationProvider> kmpWebViewConfigProvider;

    Provider<CalnoRioRouter> calnoRioRouterProvider;

    /**
     * Stores the parent before initialize runs, since the accessors and injectMembers read that
     * field directly. CalnoRioInteractorFactory, WebViewListenerFactory, CalnoRioPresenterFactory
     * and CalnoRioRouterFactory only store providers in create, so none of the interactor,
     * listener, presenter or router exists until its first get().
     */
    CalnoRioComponentImpl(LocaleStreamModule module,
        CalnoRioBuilder.ParentComponent parentComponentParam, CalnoRioView viewParam,
        CalnoRioParams paramsParam, CalnoRioListener listenerParam,
        CalnoRioV2Binding viewBindingParam) {
      this.parentComponent = parentComponentParam;
      this.module = module;
      initialize(module, parentComponentParam, viewParam, paramsParam, listenerParam, viewBindingParam);
    }

    /**
     * Providers are assigned in dependency order. Each factory or DoubleCheck receives the current
     * value of a field, so passing a field that is still null would hand that factory a null
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocaleStreamModule module,
        final CalnoRioBuilder.ParentComponent parentComponentParam, final CalnoRioView viewParam,
        final CalnoRioParams paramsParam, final CalnoRioListener listenerParam,
        final CalnoRioV2Binding viewBindingParam) {
      // viewProvider must exist before presenterProvider, which wraps it. The raw cast hands out
      // the same view object under the CalnoRioView2 type.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wraps the builder inputs as constant providers, so every consumer receives the very
      // objects given to the Builder.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Parent-backed providers such as this one call the parent on every get() and keep nothing.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The throttle config is derived from remote config, and the ExponentialThrottle on the next
      // line is derived from that config; the interactor receives the result through
      // analyticsDependencyProvider.
      this.sharedDependencyProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.analyticsDependencyProvider = ConfigHolderFactory.create(sharedDependencyProvider);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // Both this and eventRecorderProvider are read only by the interactor factory, so in
      // practice each is pulled once, when the interactor is first built.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // One interactor per component. It must be assigned before lines 445 and 449, which capture
      // this field. The web view listener, the presenter and calnoRioInteractorMP() all share
      // this one instance.
      this.calnoRioInteractorProvider = DoubleCheck.provider((Provider) CalnoRioInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, analyticsDependencyProvider, eventRecorderProvider, uiUtilityProvider));
      // Memoized, so requireWebViewListener() returns one listener per component; its first get()
      // also builds the interactor if nothing has built it yet.
      this.webViewListenerProvider = DoubleCheck.provider((Provider) WebViewListenerFactory.create(calnoRioInteractorProvider));
      // Holds this component before initialize finishes. The router that receives it is built only
      // on the first calnoRioRouter() call, after construction.
      this.componentProvider = InstanceFactory.<CalnoRioBuilder.CalnoRioComponent>create(component);
      this.viewBindingProvider = InstanceFactory.create(viewBindingParam);
      // Reads parent.analytics(), which is the analytics14 tracker type that
      // CalnoRioPresenterFactory injects.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The cast only fixes the generic type. The first get() yields one CalnoRioInteractorImpl
      // that wraps the shared interactor and has the view injected as its presenter.
      this.calnoRioPresenterProvider = DoubleCheck.provider((Provider<CalnoRioInteractorImpl>) CalnoRioPresenterFactory.create(calnoRioInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Feeds only the router factory, so the web view configuration is fetched from the parent
      // once, when the router is first built.
      this.kmpWebViewConfigProvider = new KmpWebViewConfigurationProvider(parentComponentParam);
      // Resolving the router on the first calnoRioRouter() call pulls the presenter, which pulls
      // the interactor, so that one call can build the whole chain.
      this.calnoRioRouterProvider = DoubleCheck.provider((Provider) CalnoRioRouterFactory.create(componentProvider, viewBindingProvider, calnoRioPresenterProvider, kmpWebViewConfigProvider));
    }

    /**
     * Fills members of a CalnoRioInteractorImpl created outside this component. It does not pass
     * through calnoRioPresenterProvider.
     */
    @Override
    public void inject(CalnoRioInteractorImpl interactor) {
      injectMembers(interactor);
    }

    /**
     * Returns the same instance it was given. Analytics and remote config come straight from the
     * parent methods rather than from analyticsProvider or remoteConfigRepoProvider; both paths
     * call the same parent methods, so the values match whatever the parent returns at that
     * moment.
     */
    private CalnoRioInteractorImpl injectMembers(CalnoRioInteractorImpl instance) {
      // presenterProvider is memoized over the view, so the injected presenter is the view passed
      // to the Builder.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Methods that only wrap a parent call follow one pattern: each call asks the parent again,
     * caches nothing, and throws NullPointerException if the parent returns null, so a missing
     * parent binding fails at the call site rather than in build().
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * Returns analytics5.AnalyticsTracker, a different type from the analytics14 tracker behind
     * analytics() and the analytics10 one behind firebaseAnalyticsManager(), so each comes from
     * its own parent method.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
     * Six accessors here return the Ktor HttpClient: basic, dynamic strings, gateway, gateway
     * OkHttp, OMS and OMS OkHttp. Each maps to its own parent method, and whether any two share an
     * instance depends only on the parent.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    /**
     * Returns the ChatInfoReader type; mutableChatInfoRepo() returns ChatInfoRepo from a separate
     * parent method, and launchChat() uses this reader form.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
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
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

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
      // The nested KmpWebViewConfigurationProvider makes this same parent call, but the router
      // receives its configuration only once, when the router is built, while this accessor asks
      // the parent each time.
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
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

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

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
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
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      // Same parent call as AnalyticsProvider and injectMembers, so the tracker returned here is
      // whatever parent.analytics() returns at each call.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    /**
     * Not a parent forward: returns the memoized interactor, building it on the first call. There
     * is no null check here because CalnoRioInteractorFactory already rejects a null result.
     */
    @Override
    public CalnoRioInteractor calnoRioInteractorMP() {
      return calnoRioInteractorProvider.get();
    }

    @Override
    public CalnoRioRouter calnoRioRouter() {
      // Builds the router on the first call only, and later calls return that same router; the
      // router is handed this component, so it can reach these accessors.
      return calnoRioRouterProvider.get();
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      // EventRecorderProvider makes this same parent call when the interactor is first built.
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CustomMessageCallback launchChat() {
      // Calls LaunchChatFactory.provideLaunchChat on every call and keeps nothing. Arguments are
      // checked left to right, so a null coroutine scope is reported before a null activity, chat
      // info repo or activity result stream; the channel starter comes from its own factory, not
      // from the parent.
      return LaunchChatFactory.provideLaunchChat(Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope()), Preconditions.checkNotNullFromComponent(parentComponent.activity()), Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), StartSendbirdChannelActivityFactory.provideStartSendbirdChannelActivity());
    }

    @Override
    public Flow<Locale> localeStream() {
      // Passes the module created in build() and the parent's LocaleManager on each call; nothing
      // here caches the resulting Flow, and only the LocaleManager is null-checked.
      return LocaleStreamProvider.provideLocaleStream(module, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository()));
    }

    @Override
    public ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      // Reads parent.interactorCoroutineExceptionHandler(), the same method behind
      // interactorCoroutineExceptionHandler(), so the two accessors differ only in name.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public WebViewListener requireWebViewListener() {
      // Returns the memoized listener created from the shared interactor; the first call may build
      // the interactor.
      return webViewListenerProvider.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      // UiUtilityProvider makes this same call, and through it the interactor received its
      // UiActions.
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Adapts a parent method to the Provider interface so that factories can take it. It holds
     * only the parent and calls it on every get(), so it never caches; the four nested classes
     * below follow the same shape.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CalnoRioBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(CalnoRioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // Used both by the throttle chain and by CalnoRioPresenterFactory, so each of them gets
        // the parent's value at the moment it pulls.
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final CalnoRioBuilder.ParentComponent parentComponent;

      EventRecorderProvider(CalnoRioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class UiUtilityProvider implements Provider<app.ui2.UiActions> {
      private final CalnoRioBuilder.ParentComponent parentComponent;

      UiUtilityProvider(CalnoRioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.ui2.UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CalnoRioBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CalnoRioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Its simple name matches the type it provides; inside the component, an unqualified
     * KmpWebViewConfigurationProvider refers to this nested class.
     */
    private static final class KmpWebViewConfigurationProvider implements Provider<app.webview3.KmpWebViewConfigurationProvider> {
      private final CalnoRioBuilder.ParentComponent parentComponent;

      KmpWebViewConfigurationProvider(CalnoRioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.webview3.KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }
  }
}
