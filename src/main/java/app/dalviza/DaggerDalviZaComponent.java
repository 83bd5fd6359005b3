/*
 * Assembles the object graph for one DalviZa screen. A builder collects four required inputs
 * (shared dependency, view, binding and parent component) and hands them to a component that wires
 * providers for the interactor, the interactor link and the router. The interactor, link and
 * router are each memoized, so the first router() call builds the interactor, then the link, then
 * the router, and later calls return those same objects. Most other component methods forward
 * straight to the parent component and throw NullPointerException if the parent returns null.
 * inject() fills the presenter, analytics and remote config members of a link created elsewhere,
 * from the same sources the memoized link uses.
 */
package app.dalviza;

import rib.PresenterInjector;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.dalviza.DalviZaBuilder.BuilderComponent;
import app.dalviza.DalviZaBuilder.ParentComponent;

import app.binding.DalviZaBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor;

import kotlinx.coroutines.CoroutineScope;

import tordavik.DalviZaDependency;

import valvitec.DalviZaContract;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import analytics3.AppConfigProvider;

import language.LocaleManager;

import app.prefs4.AppState;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import io.ktor.client.HttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state of its own. Its only job is to hand out builders, and every graph it yields
 * starts from builder().
 */
public final  class DaggerDalviZaComponent  {
  /**
   * Returns a new Builder on each call, so two callers never share partially set inputs.
   */
  public static BuilderComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs and builds nothing until build(). A setter called twice keeps only
   * the last value.
   */
  private static final class Builder implements BuilderComponent.ComponentBuilder {
    /**
     * Required. It reaches only the interactor factory, as its shared dependency.
     */
    private DalviZaDependency sharedDependency;

    /**
     * Required. The same object serves as both the view and the presenter of the graph.
     */
    private DalviZaView view;

    /**
     * Required. Only the router factory receives it.
     */
    private DalviZaBinding binding;

    /**
     * Required. It backs the interactor, every forwarding method and the analytics and remote
     * config providers.
     */
    private ParentComponent parentComponent;

    /**
     * Checks inputs in the order sharedDependency, view, binding, parentComponent and throws
     * IllegalStateException naming the first unset type. For example, a builder with everything
     * set except binding fails with DalviZaBinding in the message. Calling build() again yields a
     * second, independent component over the same inputs.
     */
    @Override
    public BuilderComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, DalviZaDependency.class);
      Preconditions.checkBuilderRequirement(view, DalviZaView.class);
      Preconditions.checkBuilderRequirement(binding, DalviZaBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The argument order follows the component constructor, which takes the parent first.
      return new DalviZaComponentImpl (parentComponent,sharedDependency,view,binding);
    }

    /**
     * Rejects null at once with NullPointerException rather than waiting for build(). It returns
     * this Builder, narrowed from the interface type, so calls can be chained.
     */
    @Override
    public Builder sharedDependency(DalviZaDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * Same null rule and chaining as sharedDependency().
     */
    @Override
    public Builder view(DalviZaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same null rule and chaining as sharedDependency().
     */
    @Override
    public Builder binding(DalviZaBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    /**
     * Same null rule and chaining as sharedDependency().
     */
    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * Holds one DalviZa graph. Provider fields are set once in initialize() and never reassigned.
   * The memoized ones (presenter, interactor, link and router) keep their first result for the
   * life of this object.
   */
  private static final class DalviZaComponentImpl  implements BuilderComponent {
    /**
     * Lets initialize() wrap this component itself as a BuilderComponent, so the router factory
     * receives the very component that built it.
     */
    private final DalviZaComponentImpl  self = this;

    Provider<DalviZaView> viewProvider;

    /**
     * Yields the same object viewProvider does, typed as DalviZaContract, for the interactor
     * factory, the link factory and injectMembers.
     */
    Provider<DalviZaContract> presenterProvider;

    /**
     * Not memoized. Each get() asks the parent again.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Not memoized. Each get() calls the parent's analytics() again.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Always yields this component.
     */
    Provider<BuilderComponent> componentInstance;

    /**
     * Wraps the same parent held in component, as a Provider, because the interactor factory takes
     * providers rather than values.
     */
    Provider<ParentComponent> parentComponent;

    Provider<DalviZaDependency> sharedDependencyProvider;

    /**
     * Memoized. interactorMP() and the link see one shared interactor.
     */
    Provider<DalviZaInteractor> interactorProvider;

    /**
     * Supplies the memoized DalviZaInteractorLink, whatever the field name suggests.
     */
    Provider<DalviZaInteractorLink> presenterFactoryProvider;

    /**
     * Fixed wrapper around the builder's binding.
     */
    Provider<DalviZaBinding> bindingInstance;

    /**
     * Memoized router, which router() returns.
     */
    Provider<DalviZaRouter> routerProvider;

    /**
     * Target of every forwarding method and of injectMembers. Those calls go to the parent
     * directly rather than through the provider fields.
     */
    private final ParentComponent component;

    DalviZaComponentImpl (
        ParentComponent component,
        DalviZaDependency sharedDependency,
        DalviZaView view,
        DalviZaBinding binding) {
      // The field is set before initialize() runs, although initialize() reads its own parameter
      // rather than this field.
      this.component = component;
      initialize(component,sharedDependency,view,binding);
    }

    /**
     * Order matters here. Each create() call captures the provider fields as they stand when it
     * runs, so a provider must be assigned above any line that passes it on. For example, moving
     * the interactorProvider line below the presenterFactoryProvider line would hand the link
     * factory a null provider, and the first router() call would fail with NullPointerException.
     */
    private void initialize(
        final ParentComponent component,
        DalviZaDependency sharedDependency,
        DalviZaView view,
        DalviZaBinding binding) {
      // The raw cast below is unchecked, so the view must implement DalviZaContract. If it
      // does not, the failure appears as ClassCastException only where the presenter is first
      // used.
      this.viewProvider = InstanceFactory.create(view);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Only the link factory uses this provider. Because the link is memoized, the parent's
      // getRemoteConfigRepo() is reached through it at most once per component.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
      // Resolves to the analytics14 AnalyticsTracker through the parent's analytics(), not through
      // analyticsManager(), which returns an analytics5 type with the same simple name.
      this.analyticsProvider = new AnalyticsProvider(component);
      // Passing self gives the router factory this exact component, not a copy.
      this.componentInstance = InstanceFactory.create(self);
      this.parentComponent = InstanceFactory.create(component);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Built from the parent provider, the view-as-presenter and the shared dependency, once per
      // component on first demand.
      this.interactorProvider = DoubleCheck.provider(DalviZaInteractorFactory.create(parentComponent, presenterProvider, sharedDependencyProvider));
      // The link pulls interactorProvider, so it wraps the same interactor that interactorMP()
      // returns.
      this.presenterFactoryProvider = DoubleCheck.provider(DalviZaPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Only the router needs the binding, so it is wrapped just before the router line.
      this.bindingInstance = InstanceFactory.create(binding);
      // Building the router pulls this component, the view, the memoized link and the binding, in
      // that order. Pulling the link is what triggers creation of the interactor.
      this.routerProvider = DoubleCheck.provider(DalviZaRouterFactory.create(componentInstance, viewProvider, presenterFactoryProvider, bindingInstance));
    }

    /**
     * Fills a caller-made link with the same presenter the memoized link got, plus analytics and
     * remote config read straight from the parent. A null from the parent throws
     * NullPointerException here, at inject() time. The method returns the instance it was given.
     */
    private DalviZaInteractorLink injectMembers(DalviZaInteractorLink instance) {
      // presenterProvider is memoized, so every injected link receives the same view object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Calls the parent's analytics() directly rather than going through analyticsProvider, so
      // each inject() makes its own parent call.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like every method below that calls component, this forwards to the parent on each call
     * without caching and throws NullPointerException if the parent returns null.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(component.abTestManager());
    }

    /**
     * activity() and appCompatActivity() call separate parent methods. This component does not tie
     * them to one object.
     */
    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(component.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(component.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(component.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(component.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(component.analyticsMP());
    }

    /**
     * Returns the analytics5 tracker. analytics() further down returns the analytics14 type
     * imported as AnalyticsTracker, so the two are separate bindings, and choosing the wrong one
     * still compiles if the caller's type happens to match.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(component.apiLogger());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(component.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(component.appDependencies());
    }

    /**
     * appLevelCoroutineScope() and coroutineScope() come from separate parent methods with
     * different return types, so code must not treat one as the other.
     */
    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(component.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(component.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(component.authRepository());
    }

    /**
     * basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient,
     * omsOkHttpClient and omsHttpClient all return HttpClient and differ only in the parent method
     * they call. Swapping one for another compiles without complaint, so check the method name
     * when changing a call site.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(component.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(component.cartReader());
    }

    /**
     * Returns the ChatInfoReader view. mutableChatInfoRepo() returns the ChatInfoRepo type through
     * a separate parent call.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.contactCustomerSupport());
    }

    /**
     * Separate from interactorCoroutineExceptionHandler(), which has its own type and its own
     * parent method.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(component.datePickerDialog());
    }

    /**
     * Hands back the SuspendProvider wrapper itself. This method does not call the wrapper.
     */
    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(component.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(component.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(component.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(component.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(component.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(component.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(component.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(component.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(component.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(component.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(component.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAdIdRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(component.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(component.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(component.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(component.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(component.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(component.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(component.getGetDeviceId());
    }

    /**
     * getMutableAppConfigRepo() returns AppConfigStore, and getAppConfigRepo() returns
     * AppConfigProvider. Each comes from its own parent method.
     */
    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(component.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(component.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(component.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(component.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(component.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(component.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(component.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(component.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(component.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(component.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(component.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(component.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(component.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableChatInfoRepo());
    }

    /**
     * The mutable SendbirdNotificationHandler and the SendbirdNotificationSource from
     * sendbirdNotificationRepo() are separate parent calls with separate types.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(component.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(component.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(component.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(component.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(component.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(component.paymentManager());
    }

    /**
     * Differs from resolvingPermissionChecker() in both type and parent method.
     */
    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(component.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(component.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(component.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(component.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(component.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(component.quariTraRepository());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(component.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(component.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(component.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(component.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(component.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(component.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(component.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(component.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(component.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(component.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(component.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(component.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(component.trainingRepository());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(component.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(component.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(component.workManager());
    }

    /**
     * The same parent call that AnalyticsProvider makes, repeated on each invocation.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(component.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(component.appState());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(component.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(component.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike its neighbours, this answers from the memoized interactor and builds it on the first
     * call, so it returns the same interactor the link and router use.
     */
    @Override
    public DalviZaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(component.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
    }

    /**
     * The first call builds the interactor, the link and the router in that order. Later calls
     * return the same router.
     */
    @Override
    public DalviZaRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(component.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(component.uiUtility());
    }

    /**
     * Mutates the link passed in and leaves the memoized link untouched. The return value of
     * injectMembers, which is that same instance, is discarded.
     */
    @Override
    public void inject(DalviZaInteractorLink interactorLink) {
      injectMembers(interactorLink);
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() into a Provider so the link factory can take it.
     * It keeps no cache.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent component;

      RemoteConfigRepoProvider(ParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        // A null from the parent throws NullPointerException here, at get() time, not when the
        // component is built.
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }

    /**
     * Same shape as RemoteConfigRepoProvider, applied to the parent's analytics().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent component;

      AnalyticsProvider(ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        // Each get() calls the parent afresh. This provider has no other user here besides the
        // memoized link, so one call per component is typical.
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }
  }
}
