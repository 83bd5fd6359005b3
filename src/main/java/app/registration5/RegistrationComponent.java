/*
 * Builds the registration screen's dependency graph. builder() collects the view, a
 * MutableCountryRepo, RegistrationParams and the parent component, and build() turns them into a
 * RegistrationComponentImpl. That implementation wires every provider once in initialize(). It
 * chains parent-backed lookups into the registration interactor, its RegistrationInteractorImpl
 * wrapper, the router and two listeners. It wraps the interactor, presenter, router, child
 * builders and listeners in DoubleCheck, so each is made at most once per component. Most other
 * accessors just forward to the parent and throw if it answers null. The component also hands
 * itself to child builders, so child screens resolve through this same instance.
 */
package app.registration5;

import android.app.Application;
import android.content.Context;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.network3.LocaleStreamModule;
import app.network3.LocaleStreamProvider;

import in.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import app.webview.WebViewBuilder;
import app.webview.WebViewListener;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

import app.registration5.RegistrationBuilder.RegistrationParentComponent;
import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import language.LocaleManager;
import app.prefs4.AppState;
import location.provider.GpsEnabler;
import analytics7.EventRecorder2;
import app.products.DefaultProductsLoader;
import app.deviceid.DeviceIdProvider;
import analytics3.RemoteConfigRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import languageselection.LanguageSelectionListener;
import crashlytics.Crashlytics;
import app.userprefs.UserPrefsWrapper;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import country.MutableCountryRepo;
import app.registration2.RegistrationParams;
import app.registration.RegistrationListener;
import registration.viewmodel.RegistrationView2;
import app.adapters.DeviceNetworkInfo;
import app.adapters.DeviceNetworkInfoFactory;
import devicecontrol.NetworkInfo2;
import io.ktor.client.HttpClient;
import tnc.agreement.AgreementDocRepo;
import root.config.BuildConfigUtil;
import root.config.AuthenticatedUrlBuilder;
import root.config.NudgeFactory;
import root.config.RootConfigUrls;
import app.veltaza.di.BuildConfigPlatformDependency;
import app.veltaza.di.BuildConfigInteractorFactory;
import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;
import app.di2.ApplicationInjectorFactory;
import app.di2.LastLocationFetcher;
import app.di2.ModuleFactory;
import location.LocationFetcher;
import app.serverconfig.di.ServerConfigurationBuilder;
import app.webview3.KmpWebViewConfigurationProvider;
import app.languageselection.di.AppLanguageSelectionBuilder;
import app.countryselection.CountrySelectionBuilder;

public final class RegistrationComponent {
  /**
   * Each call returns a new, empty Builder, and nothing is shared between builders.
   */
  public static RegistrationBuilder.RegistrationComponent.RegistrationComponentBuilder builder(){
    return new Builder();
  }

  /**
   * Collects the four inputs the component needs. Setters return the same Builder, so calls can be
   * chained in any order before build().
   */
  private static final class Builder implements RegistrationBuilder.RegistrationComponent.RegistrationComponentBuilder{
    /**
     * These fields stay null until their setters run. build() checks every one of them, so a
     * forgotten setter fails at build time rather than at first use.
     */
    private RegistrationView view;

    private MutableCountryRepo mutableCountryRepo;

    private RegistrationParams params;

    private RegistrationParentComponent parentComponent;

    private Builder(){}

    /**
     * Null is rejected here with a NullPointerException, so a missing view fails at the call site.
     * The other three setters follow the same rule.
     */
    @Override
    public Builder view(RegistrationView view){
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder mutableCountryRepo(MutableCountryRepo mutableCountryRepo){
      this.mutableCountryRepo = Preconditions.checkNotNull(mutableCountryRepo);
      return this;
    }

    @Override
    public Builder params(RegistrationParams params){
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(RegistrationParentComponent parentComponent){
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks run in field order. For example, if both view and params are unset, the
     * IllegalStateException names RegistrationView, the first missing type. Calling build() twice
     * yields two separate components, each with its own DoubleCheck singletons.
     */
    @Override
    public RegistrationBuilder.RegistrationComponent build(){
      Preconditions.checkBuilderRequirement(view, RegistrationView.class);
      Preconditions.checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
      Preconditions.checkBuilderRequirement(params, RegistrationParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, RegistrationParentComponent.class);
      // A fresh LocaleStreamModule is made per component. The constructor takes the parent before
      // the view, which is a different order from the fields above.
      return new RegistrationComponentImpl(new LocaleStreamModule(), parentComponent, view, mutableCountryRepo, params);
    }
  }

  /**
   * Holds the wired providers for one registration screen. Each accessor is answered either from
   * its own providers or by forwarding to the parent.
   */
  private static final class RegistrationComponentImpl implements RegistrationBuilder.RegistrationComponent{
    /**
     * Parent component behind every forwarding accessor and the small provider classes at the end.
     * It is set in the constructor before initialize() runs.
     */
    private final RegistrationParentComponent builderContextBuilder;

    /**
     * Kept for localeStream(), which passes it to LocaleStreamProvider on each call.
     */
    private final LocaleStreamModule localeStreamModule;

    /**
     * Field initialisers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in registrationComponentProvider.
     */
    private final RegistrationComponentImpl registrationComponentImpl = this;

    /**
     * Wraps the view given to the builder. The router binding receives this provider directly,
     * while viewPresenterProvider reuses the same instance under the RegistrationView2 type.
     */
    Provider<RegistrationView> registrationViewProvider;

    /**
     * Like the provider fields below, assigned once in initialize() and never reassigned; a read
     * before initialize() finishes would see null. This one feeds the view, typed as
     * RegistrationView2, to the interactor, the presenter factory and inject().
     */
    Provider<RegistrationView2> viewPresenterProvider;

    Provider<RegistrationParentComponent> registrationParentComponentProvider;

    Provider<RegistrationListener> registrationNumberListenerProvider;

    Provider<RegistrationParams> paramsProvider;

    Provider<MutableCountryRepo> mutableCountryRepoProvider;

    Provider<RootConfigUrls> regionProvider;

    Provider<BuildConfigPlatformDependency> gpsUtilProvider;

    Provider<app.remoteconfig.UrlConfigProvider> urlConfigProvider;

    Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<GetThrottleConfig> urlConfigRepoProvider;

    /**
     * Supplies the parent's dynamicStringsOkHttpClient. Its only consumer here is
     * AgreementDocRepoFactory.
     */
    Provider<HttpClient> outletsRepoProvider;

    Provider<AgreementDocRepo> agreementDocRepoProvider;

    Provider<DeviceNetworkInfo> context2Provider;

    Provider<EventRecorder2> eventRecorder2Provider;

    Provider<Context> contextProvider;

    Provider<NetworkInfo2> networkInfo2Provider;

    /**
     * Memoised, so the presenter wrapper, both listeners and registrationInteractorMP() all share
     * one RegistrationInteractor.
     */
    Provider<RegistrationInteractor> RegistrationInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<MainApplication> mainApplicationProvider;

    /**
     * First stage of a three-step chain: MainApplication to app.di2.LastLocationProvider, then
     * LastLocationFetcher in chargerProvider2, then LocationFetcher in lastlocationProvider. None
     * of the three is wrapped in DoubleCheck.
     */
    Provider<app.di2.LastLocationProvider> chargerProvider;

    Provider<LastLocationFetcher> chargerProvider2;

    Provider<LocationFetcher> lastlocationProvider;

    /**
     * Holds the RegistrationInteractorImpl built by RegistrationPresenterFactory. The router
     * binding is its only consumer in this component.
     */
    Provider<RegistrationInteractorImpl> RegistrationPresenterProvider;

    /**
     * Supplies this component itself to the child builder factories and to the router binding.
     */
    Provider<RegistrationBuilder.RegistrationComponent> registrationComponentProvider;

    Provider<WebViewBuilder> WebViewBuilderProvider;

    Provider<AppLanguageSelectionBuilder> AppLanguageSelectionBuilderProvider;

    Provider<CountrySelectionBuilder> CountrySelectionBuilderProvider;

    Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider;

    Provider<ServerConfigurationBuilder> ServerConfigurationBuilderProvider;

    Provider<RegistrationRouter> RegistrationRouterProvider;

    Provider<LanguageSelectionListener> appLanguageSelectionListenerProvider;

    Provider<WebViewListener> provideWebViewListenerProvider;

    /**
     * Both fields are set before initialize() runs. initialize() works from the parameters, which
     * the builder has already checked are non-null.
     */
    RegistrationComponentImpl(LocaleStreamModule localeStreamModuleParam,
        RegistrationParentComponent registrationParentComponentParam,
        RegistrationView registrationViewParam, MutableCountryRepo mutableCountryRepoParam,
        RegistrationParams paramsParam){

      this.builderContextBuilder = registrationParentComponentParam;

      this.localeStreamModule = localeStreamModuleParam;

      initialize(localeStreamModuleParam, registrationParentComponentParam, registrationViewParam, mutableCountryRepoParam, paramsParam);

    }

    /**
     * Fills an externally created RegistrationInteractorImpl the same way
     * RegistrationPresenterFactory does: presenter view first, then analytics, then remote config.
     * Analytics and remote config come straight from the parent here rather than through
     * analyticsProvider and remoteConfigProvider, but those read the same parent methods.
     */
    private RegistrationInteractorImpl injectRegistrationInteractorImpl(
        RegistrationInteractorImpl instance){
      PresenterInjector.injectPresenter(instance, viewPresenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(builderContextBuilder.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(builderContextBuilder.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Meant for instances this component did not create. Instances from
     * RegistrationPresenterProvider are already injected.
     */
    @Override
    public void inject(RegistrationInteractorImpl registrationPresenter){
      injectRegistrationInteractorImpl(registrationPresenter);
    }

    /**
     * Not cached. Each call asks the parent for its appLanguageRepository and runs
     * provideLocaleStream again, throwing if the parent returns null.
     */
    @Override
    public Flow<Locale> localeStream(){
      return LocaleStreamProvider.provideLocaleStream(localeStreamModule, Preconditions.checkNotNullFromComponent(builderContextBuilder.appLanguageRepository()));
    }

    /**
     * Returns the memoised router, so every caller gets the router built on first request.
     */
    @Override
    public RegistrationRouter registrationRouter(){
      return RegistrationRouterProvider.get();
    }

    /**
     * From here most accessors forward to the parent component. checkNotNullFromComponent turns a
     * null answer into a NullPointerException at the call. Nothing is cached, so each call reaches
     * the parent again.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appSecurityHelper());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.authRepository());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.documentRepository());
    }

    /**
     * The same parent method also feeds outletsRepoProvider, from which the agreement repository
     * is built.
     */
    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.dynamicStringsOkHttpClient());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getAttributionEventTracker());
    }

    /**
     * The parent's authenticated URL builder also reaches NudgeFactory through
     * AuthenticatedUrlProvider, where regionProvider is wired.
     */
    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getDateTimeUtility());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getDriverUUID());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.json());
    }

    /**
     * Returns the parent's value directly. The router gets the same source through
     * KmpWebViewConfigurationProvider_Factory.
     */
    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.porterAlvotiaEventManager());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.rolesRepo());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.trainingRepository());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.workManager());
    }

    /**
     * Same parent source as AnalyticsProvider and injectRegistrationInteractorImpl, so all three
     * get whatever the parent returns at that moment.
     */
    @Override
    public AnalyticsTracker analytics(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.analytics());
    }

    @Override
    public UserPrefsWrapper rootPrefs(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.rootPrefs());
    }

    @Override
    public GpsEnabler enableGPS(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.enableGPS());
    }

    /**
     * Served from the memoised provider, not the parent. The registration interactor for this
     * screen is built on the first request through here or any other consumer.
     */
    @Override
    public RegistrationInteractor registrationInteractorMP(){
      return RegistrationInteractorProvider.get();
    }

    @Override
    public MainApplication mainApplication(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.mainApplication());
    }

    @Override
    public ActivityResultSource activityResultStream(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.activityResultStream());
    }

    @Override
    public EventRecorder2 eventRecorder(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.eventRecorder());
    }

    @Override
    public Application application(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.application());
    }

    @Override
    public Crashlytics porterCrashlytics(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.porterCrashlytics());
    }

    @Override
    public UiActions uiUtility(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.uiUtility());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getDefaultProducts());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.analyticsManager());
    }

    @Override
    public DeviceIdProvider getGetDeviceId(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getGetDeviceId());
    }

    /**
     * Reads the parent's interactorCoroutineExceptionHandler, the same call as
     * interactorCoroutineExceptionHandler() below, so both accessors return the parent's handler.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.interactorCoroutineExceptionHandler());
    }

    @Override
    public LocalizationRepository stringsRepo(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.stringsRepo());
    }

    /**
     * Memoised listener built from the shared interactor; repeated calls return the same object.
     */
    @Override
    public LanguageSelectionListener languageSelectionListener(){
      return appLanguageSelectionListenerProvider.get();
    }

    /**
     * Like languageSelectionListener(), memoised and built from the same shared
     * RegistrationInteractor.
     */
    @Override
    public WebViewListener requireWebViewListener(){
      return provideWebViewListenerProvider.get();
    }

    @Override
    public LocaleManager appLanguageRepository(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appLanguageRepository());
    }

    @Override
    public AppState appState(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.appState());
    }

    /**
     * The same parent method backs remoteConfigProvider, which feeds GetThrottleConfig and the
     * presenter factory.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(){
      return Preconditions.checkNotNullFromComponent(builderContextBuilder.interactorCoroutineExceptionHandler());
    }

    /**
     * Wires every provider field in dependency order. Each provider is passed by reference when a
     * later one is created, so moving a line above the provider it needs would hand null into that
     * factory. Values are produced on the first get(), not here.
     */
    private void initialize(final LocaleStreamModule localeStreamModuleParam,
        final RegistrationParentComponent registrationParentComponentParam,
        final RegistrationView registrationViewParam,
        final MutableCountryRepo mutableCountryRepoParam,
        final RegistrationParams paramsParam){
      // The same view instance is wrapped once and reused as RegistrationView2 through a raw cast.
      // So the view passed to the builder must also be a RegistrationView2, or consumers fail with
      // ClassCastException when they use it.
      this.viewPresenterProvider = DoubleCheck.provider((Provider) (registrationViewProvider = InstanceFactory.create(registrationViewParam)));

      this.registrationParentComponentProvider = InstanceFactory.create(registrationParentComponentParam);

      // Forwards to the parent's registrationNumberListener on each get(). The interactor receives
      // it only through this provider.
      this.registrationNumberListenerProvider = new RegistrationNumberListenerProvider(registrationParentComponentParam);

      this.paramsProvider = InstanceFactory.create(paramsParam);

      this.mutableCountryRepoProvider = InstanceFactory.create(mutableCountryRepoParam);

      // Shared by gpsUtilProvider and regionProvider, and reads the parent on every get().
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(registrationParentComponentParam);

      // It is passed raw to the interactor factory, so this value must also be a
      // VeltaZaPlatformDependency.
      this.gpsUtilProvider = BuildConfigInteractorFactory.create(buildConfigUtilProvider);

      this.urlConfigProvider = new UrlConfigProvider(registrationParentComponentParam);

      this.authenticatedUrlProvider = new AuthenticatedUrlProvider(registrationParentComponentParam);

      // Combines URL config, the authenticated URL builder and build config. It is not memoised;
      // its only consumer is the memoised interactor, so in practice it is read once per
      // component.
      this.regionProvider = NudgeFactory.create(urlConfigProvider, authenticatedUrlProvider, buildConfigUtilProvider);

      this.eventRecorder2Provider = new EventRecorderProvider(registrationParentComponentParam);

      this.remoteConfigProvider = new RemoteConfigRepoProvider(registrationParentComponentParam);

      // Throttle config is derived from the parent's RemoteConfigRepo. remoteConfigProvider is
      // reused later by the presenter factory.
      this.urlConfigRepoProvider = GetThrottleConfigFactory.create(remoteConfigProvider);

      this.outletsRepoProvider = new DynamicStringsOkHttpClientProvider(registrationParentComponentParam);

      // Memoised, so the agreement repository and its HttpClient are fetched once per component.
      this.agreementDocRepoProvider = DoubleCheck.provider(AgreementDocRepoFactory.create(outletsRepoProvider));

      this.contextProvider = new ContextProvider(registrationParentComponentParam);

      // Builds DeviceNetworkInfo from the parent's Context. It reaches the interactor only through
      // networkInfo2Provider.
      this.context2Provider = DeviceNetworkInfoFactory.create(contextProvider);

      // The raw cast serves DeviceNetworkInfo as NetworkInfo2, so that type must implement
      // NetworkInfo2. DoubleCheck keeps the first value for the life of this component.
      this.networkInfo2Provider = DoubleCheck.provider((Provider) context2Provider);

      this.mainApplicationProvider = new MainApplicationProvider(registrationParentComponentParam);

      this.chargerProvider = ApplicationInjectorFactory.create(mainApplicationProvider);

      this.chargerProvider2 = ModuleFactory.create(chargerProvider);

      // Converts the LastLocationFetcher into the LocationFetcher the interactor takes.
      this.lastlocationProvider = LastLocationProvider.create(chargerProvider2);

      // Argument order must match RegistrationInteractorFactory's constructor. Every provider
      // above feeds in here, which is why this line follows them all. Memoised, so the interactor
      // is built once per component.
      this.RegistrationInteractorProvider = DoubleCheck.provider(RegistrationInteractorFactory.create(registrationParentComponentProvider, viewPresenterProvider, registrationNumberListenerProvider, paramsProvider, mutableCountryRepoProvider, (Provider) gpsUtilProvider, regionProvider, eventRecorder2Provider, urlConfigRepoProvider, agreementDocRepoProvider, networkInfo2Provider, lastlocationProvider));

      this.analyticsProvider = new AnalyticsProvider(registrationParentComponentParam);

      // Wraps the shared interactor in RegistrationInteractorImpl and injects view, analytics and
      // remote config. Memoised, so the router sees one presenter.
      this.RegistrationPresenterProvider = DoubleCheck.provider(RegistrationPresenterFactory.create(RegistrationInteractorProvider, viewPresenterProvider, analyticsProvider, remoteConfigProvider));

      // Self-provider; the child builders and the router below depend on it, so it must come
      // before them.
      this.registrationComponentProvider = InstanceFactory.create(this.registrationComponentImpl);

      // Each child builder is made from this component on first request and then reused.
      this.WebViewBuilderProvider = DoubleCheck.provider(WebViewBuilderFactory.create(registrationComponentProvider));

      this.AppLanguageSelectionBuilderProvider = DoubleCheck.provider(AppLanguageSelectionBuilderFactory.create(registrationComponentProvider));

      this.CountrySelectionBuilderProvider = DoubleCheck.provider(CountrySelectionBuilderFactory.create(registrationComponentProvider));

      // Not memoised; each get() asks the parent again.
      this.kmpWebViewConfigurationProvider = new KmpWebViewConfigurationProvider_Factory(registrationParentComponentParam);

      this.ServerConfigurationBuilderProvider = DoubleCheck.provider(ServerConfigurationBuilderFactory.create(registrationComponentProvider));

      // The router needs the view, the presenter, the self-provider, all four child builders and
      // the web-view config. Memoised, so registrationRouter() returns one router per component.
      this.RegistrationRouterProvider = DoubleCheck.provider(Binding.create(registrationViewProvider, RegistrationPresenterProvider, registrationComponentProvider, WebViewBuilderProvider, AppLanguageSelectionBuilderProvider, CountrySelectionBuilderProvider, kmpWebViewConfigurationProvider, ServerConfigurationBuilderProvider));

      // Both listeners are built from the same memoised interactor that registrationInteractorMP()
      // returns.
      this.appLanguageSelectionListenerProvider = DoubleCheck.provider(LanguageSelectionListenerFactory.create(RegistrationInteractorProvider));

      this.provideWebViewListenerProvider = DoubleCheck.provider(WebViewListenerFactory.create(RegistrationInteractorProvider));

    }

    /**
     * Each small provider below holds the parent and, on every get(), forwards to one parent
     * method with a null check. None of them caches, so caching comes only from the DoubleCheck
     * wrappers in initialize().
     */
    private static final class RegistrationNumberListenerProvider implements Provider<RegistrationListener>{
      private final RegistrationParentComponent registrationParentComponent;

      RegistrationNumberListenerProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public RegistrationListener get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.registrationNumberListener());
      }
    }

    /**
     * Read by both gpsUtilProvider and regionProvider.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil>{
      private final RegistrationParentComponent registrationParentComponent;

      BuildConfigUtilProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public BuildConfigUtil get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.buildConfigUtil());
      }
    }

    private static final class UrlConfigProvider implements Provider<app.remoteconfig.UrlConfigProvider>{
      private final RegistrationParentComponent registrationParentComponent;

      UrlConfigProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public app.remoteconfig.UrlConfigProvider get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.getUrlConfig());
      }
    }

    private static final class AuthenticatedUrlProvider implements Provider<AuthenticatedUrlBuilder>{
      private final RegistrationParentComponent registrationParentComponent;

      AuthenticatedUrlProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public AuthenticatedUrlBuilder get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.getAuthenticatedUrl());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2>{
      private final RegistrationParentComponent registrationParentComponent;

      EventRecorderProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public EventRecorder2 get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.eventRecorder());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo>{
      private final RegistrationParentComponent registrationParentComponent;

      RemoteConfigRepoProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public RemoteConfigRepo get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Forwards dynamicStringsOkHttpClient; the agreement repository is its only consumer.
     */
    private static final class DynamicStringsOkHttpClientProvider implements Provider<HttpClient>{
      private final RegistrationParentComponent registrationParentComponent;

      DynamicStringsOkHttpClientProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public HttpClient get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.dynamicStringsOkHttpClient());
      }
    }

    /**
     * Context for DeviceNetworkInfoFactory. A null from the parent fails the network-info lookup
     * on first use.
     */
    private static final class ContextProvider implements Provider<Context>{
      private final RegistrationParentComponent registrationParentComponent;

      ContextProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public Context get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.context());
      }
    }

    /**
     * Start of the location chain that ends in lastlocationProvider.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication>{
      private final RegistrationParentComponent registrationParentComponent;

      MainApplicationProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public MainApplication get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.mainApplication());
      }
    }

    /**
     * Feeds the presenter factory; inject() reads the same parent method directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker>{
      private final RegistrationParentComponent registrationParentComponent;

      AnalyticsProvider(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public AnalyticsTracker get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.analytics());
      }
    }

    /**
     * Feeds the router binding with the parent's web-view configuration.
     * kmpWebViewConfigurationProvider() forwards to the same parent method.
     */
    private static final class KmpWebViewConfigurationProvider_Factory implements Provider<KmpWebViewConfigurationProvider>{
      private final RegistrationParentComponent registrationParentComponent;

      KmpWebViewConfigurationProvider_Factory(RegistrationParentComponent registrationParentComponent){
        this.registrationParentComponent = registrationParentComponent;
      }

      @Override
      public KmpWebViewConfigurationProvider get(){
        return Preconditions.checkNotNullFromComponent(registrationParentComponent.kmpWebViewConfigurationProvider());
      }
    }
  }
}
