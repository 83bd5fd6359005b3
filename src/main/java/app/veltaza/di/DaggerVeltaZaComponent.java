/*
 * Builds the VeltaZa dependency graph. A builder collects seven required, non-null inputs and
 * passes them to a component that wraps each one in a provider. The parent's BuildConfigUtil
 * becomes a BuildConfigPlatformDependency, which feeds the interactor together with the builder
 * inputs. The interactor, view, analytics and remote config then feed a VeltaZaBackHandler. The
 * handler, the host ViewGroup and the component itself feed the router. The platform dependency,
 * interactor, handler and router are each made once per component on first use, while every other
 * object is fetched from the parent component on each request and rejected if null.
 */
package app.veltaza.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Application;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import app.veltaza.di.VeltaZaBuilder.VeltaZaComponent;
import app.veltaza.di.VeltaZaBuilder.VeltaZaParentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor;

import place.country.GetCountryWithTimeout;
import place.country.GetCountryName;

import veltaza.VeltaZaDependency;

import veltaza.VeltaZaPlatformDependency;

import country.MutableCountryRepo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import root.config.BuildConfigUtil;

import rib.PresenterInjector;
import rib.RibView;

/**
 * The static builder() is this class's only public member, so a component can only be obtained
 * through it, and each build() produces an independent graph.
 */
public final class DaggerVeltaZaComponent {
  public static VeltaZaComponent.VeltaZaComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs the component cannot make for itself. Setters reject null at once, and
   * setting the same input twice keeps the later value. Setters may be called in any order; only
   * build() requires all seven to be present.
   */
  private static final class Builder implements VeltaZaComponent.VeltaZaComponentBuilder {
    /**
     * Passed unchanged to the interactor factory; the component never reads it itself.
     */
    private VeltaZaDependency sharedDependency;

    /**
     * Host view handed to the router factory as-is.
     */
    private ViewGroup viewGroup;

    /**
     * Filled by resolveCountry(), not by a setter of the same name; used only by the interactor
     * factory.
     */
    private GetCountryWithTimeout countryCodeResolver;

    /**
     * Filled by resolveCountryFromNetwork(); like the other country inputs, used only by the
     * interactor factory.
     */
    private GetCountryName networkVeltaZa;

    private MutableCountryRepo mutableCountryRepo;

    /**
     * Used in two places: as the view the handler factory injects, and as the view
     * injectInteractor() sets on handlers created outside the graph.
     */
    private RibView view;

    /**
     * Source of every dependency not built locally, including BuildConfigUtil, analytics and the
     * remote config repo.
     */
    private VeltaZaParentComponent parentComponent;

    /**
     * Makes a new component on each call. Two builds from one builder share the same input objects
     * but get separate interactors, handlers and routers.
     */
    @Override
    public VeltaZaComponent build() {
      // The checks run in field order and stop at the first unset input with an
      // IllegalStateException naming its type. For example, with everything but viewGroup set, the
      // second check throws about ViewGroup and no component is made.
      checkBuilderRequirement(sharedDependency, VeltaZaDependency.class);
      checkBuilderRequirement(viewGroup, ViewGroup.class);
      checkBuilderRequirement(countryCodeResolver, GetCountryWithTimeout.class);
      checkBuilderRequirement(networkVeltaZa, GetCountryName.class);
      checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
      checkBuilderRequirement(view, RibView.class);
      checkBuilderRequirement(parentComponent, VeltaZaParentComponent.class);
      // The constructor takes parentComponent first, ahead of the other inputs, so this argument
      // order differs from the field order above.
      return new VeltaZaComponentImpl(parentComponent, sharedDependency, viewGroup, countryCodeResolver, networkVeltaZa, mutableCountryRepo, view);
    }

    @Override
    public Builder mutableCountryRepo(MutableCountryRepo mutableCountryRepo) {
      // checkNotNull throws NullPointerException on null, so a null input fails at the setter
      // rather than later at build().
      this.mutableCountryRepo = checkNotNull(mutableCountryRepo);
      return this;
    }

    @Override
    public Builder parentComponent(VeltaZaParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder resolveCountry(GetCountryWithTimeout countryCodeResolver) {
      // Same null rule as the other setters; the value lands in countryCodeResolver despite the
      // setter's name.
      this.countryCodeResolver = checkNotNull(countryCodeResolver);
      return this;
    }

    @Override
    public Builder resolveCountryFromNetwork(GetCountryName networkVeltaZa) {
      // Stored into networkVeltaZa; the setter's name does not match the field.
      this.networkVeltaZa = checkNotNull(networkVeltaZa);
      return this;
    }

    @Override
    public Builder sharedDependency(VeltaZaDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RibView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = checkNotNull(viewGroup);
      return this;
    }
  }

  /**
   * Holds the provider graph for one component instance. The provider fields are package-visible,
   * not final, and assigned only in initialize(), which the constructor calls exactly once.
   */
  private static final class VeltaZaComponentImpl implements VeltaZaComponent {
    /**
     * Yields this component itself, so the router factory receives the component that owns it.
     */
    Provider<VeltaZaComponent> routerComponentProvider;

    Provider<ViewGroup> viewGroupProvider;

    Provider<VeltaZaParentComponent> parentComponentProvider;

    Provider<VeltaZaDependency> sharedDependencyProvider;

    Provider<GetCountryWithTimeout> countryCodeResolverProvider;

    Provider<GetCountryName> networkVeltaZaProvider;

    Provider<MutableCountryRepo> mutableCountryRepoProvider;

    /**
     * Not cached: each get() reads BuildConfigUtil from the parent again.
     */
    Provider<BuildConfigUtil> buildConfigUtilProvider;

    /**
     * An unscoped factory whose only use is wrapped by interactorDependencyProvider, so in
     * practice one platform dependency exists per component.
     */
    Provider<BuildConfigPlatformDependency> buildConfigInteractorProvider;

    /**
     * Typed as the platform interface while holding the build-config implementation; the raw cast
     * in initialize() bridges the two.
     */
    Provider<VeltaZaPlatformDependency> interactorDependencyProvider;

    /**
     * Memoised, so the interactor returned by interactorMP() is the same object handed to the back
     * handler.
     */
    Provider<VeltaZaInteractor> interactorProvider;

    Provider<RibView> viewProvider;

    /**
     * This and remoteConfigRepoProvider re-read the parent on each get(). The memoised handler
     * provider reads them only once per component.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Despite the name, this provides the VeltaZaBackHandler, built once and shared with the
     * router.
     */
    Provider<VeltaZaBackHandler> interactorViewProvider;

    /**
     * A memoised router; its first get() builds the handler, interactor and platform dependency
     * behind it.
     */
    Provider<VeltaZaRouter> routerProvider;

    /**
     * Field initialisers run before the constructor body, so self is already set when initialize()
     * passes it to InstanceFactory.
     */
    private final VeltaZaComponentImpl self = this;

    /**
     * Kept outside the providers because injectInteractor() reads the view directly.
     */
    private final RibView view;

    /**
     * Read directly by injectInteractor() and by every pass-through accessor, each call asking the
     * parent again.
     */
    private final VeltaZaParentComponent parentComponent;

    VeltaZaComponentImpl(VeltaZaParentComponent parentComponent,
        VeltaZaDependency sharedDependency, ViewGroup viewGroup,
        GetCountryWithTimeout countryCodeResolver, GetCountryName networkVeltaZa,
        MutableCountryRepo mutableCountryRepo, RibView view) {

      // Stored before initialize() runs, so both fields are ready for any accessor once the
      // constructor returns.
      this.view = view;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, viewGroup, countryCodeResolver, networkVeltaZa, mutableCountryRepo, view);

    }

    /**
     * The unchecked suppression covers the raw cast of buildConfigInteractorProvider. Java
     * generics are invariant, so a Provider<BuildConfigPlatformDependency> is not otherwise
     * accepted where a Provider<VeltaZaPlatformDependency> is expected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VeltaZaParentComponent parentComponent,
        final VeltaZaDependency sharedDependency, final ViewGroup viewGroup,
        final GetCountryWithTimeout countryCodeResolver,
        final GetCountryName networkVeltaZa,
        final MutableCountryRepo mutableCountryRepo, final RibView view) {

      // Each InstanceFactory returns the very object it wraps on every get().
      // InstanceFactory.create also rejects null, though the builder has already checked each
      // input.
      this.routerComponentProvider = InstanceFactory.create(self);
      this.viewGroupProvider = InstanceFactory.create(viewGroup);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.countryCodeResolverProvider = InstanceFactory.create(countryCodeResolver);
      this.networkVeltaZaProvider = InstanceFactory.create(networkVeltaZa);
      this.mutableCountryRepoProvider = InstanceFactory.create(mutableCountryRepo);
      // Each provider field must be assigned before any factory that takes it, because create()
      // captures the field's value at that moment; a factory built earlier would hold null. The
      // steps below follow the chain: BuildConfigUtil, platform dependency, interactor, handler,
      // router.
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
      // Left unscoped here; the next step wraps it in DoubleCheck, so the platform dependency is
      // built once per component.
      this.buildConfigInteractorProvider = BuildConfigInteractorFactory.create(buildConfigUtilProvider);
      // The build-config backed dependency is bound as the interactor's platform dependency.
      this.interactorDependencyProvider = DoubleCheck.provider((Provider) buildConfigInteractorProvider);
      // DoubleCheck memoises under a lock, so concurrent first calls still get one interactor. The
      // six providers go in the order the factory expects, and the platform dependency arrives
      // there under the parameter name countryRepoProvider.
      this.interactorProvider = DoubleCheck.provider(VeltaZaInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, countryCodeResolverProvider, networkVeltaZaProvider, mutableCountryRepoProvider, interactorDependencyProvider));
      // Created after the interactor but before the handler factory, which is the first step that
      // needs it.
      this.viewProvider = InstanceFactory.create(view);
      // Per-call lookups into the parent, unlike the instance providers above.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The handler is built once per component. Its first creation pulls the interactor, so
      // calling router() alone is enough to build the whole chain.
      this.interactorViewProvider = DoubleCheck.provider(VeltaZaPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router gets this component, the host ViewGroup and the shared handler. Calling
      // router() twice returns the same router.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(routerComponentProvider, viewGroupProvider, interactorViewProvider));
    }

    /**
     * Member-injects a handler made outside the graph. It sets the stored view and fresh analytics
     * and remote config from the parent, in the same order as VeltaZaPresenterFactory.get(). It
     * does not construct a handler and does not touch the memoised one.
     */
    private VeltaZaBackHandler injectInteractor(VeltaZaBackHandler instance) {
      PresenterInjector.injectPresenter(instance, view);
      // Reads the parent directly rather than through analyticsProvider. A null from the parent
      // throws NullPointerException after the view is set but before the remote config is.
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      // This and every pass-through below ask the parent on each call and cache nothing.
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException instead
      // of returning it.
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // Several accessors return io.ktor.client.HttpClient. They are told apart only by method
      // name, each forwarding to the parent method of the same name.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      // Makes the same parent call that BuildConfigUtilProvider makes, so both return whatever the
      // parent gives at that moment.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      // Returns the parent's SuspendProvider object itself; this accessor does not invoke it.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      // Another HttpClient accessor, distinct from basicHttpClient() only through the parent
      // method it forwards to.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      // This gateway accessor and the next forward to separate parent methods; whether they return
      // one client or two depends on the parent.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      // The same per-name forwarding applies to both oms HttpClient accessors.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      // The generic argument is passed through as declared; only the null check is applied.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      // The remaining accessors use the statically imported check, which behaves the same as the
      // fully qualified calls above.
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Application application() {
      return checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Makes the same parent call that RemoteConfigRepoProvider and injectInteractor() make.
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public VeltaZaInteractor interactorMP() {
      // Returns the memoised interactor. If this is called before router(), it builds the
      // interactor and platform dependency but not the handler or router.
      return interactorProvider.get();
    }

    @Override
    public VeltaZaRouter router() {
      // The first call builds the handler, and through it the interactor, before the router. Later
      // calls return the same router.
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public void inject(VeltaZaBackHandler interactor) {
      // The return value is dropped; the caller's handler is changed in place.
      injectInteractor(interactor);
    }

    /**
     * Adapts a parent accessor to Provider so factories can take it. It keeps the parent, not the
     * value, so each get() calls the parent again.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final VeltaZaParentComponent parentComponent;

      BuildConfigUtilProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        // A null BuildConfigUtil from the parent fails here with NullPointerException when the
        // platform dependency is first built.
        return checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    /**
     * Follows the same pattern for analytics; within the graph it is used only by the handler
     * factory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final VeltaZaParentComponent parentComponent;

      AnalyticsProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Follows the same pattern for the remote config repo; within the graph it is likewise used
     * only by the handler factory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final VeltaZaParentComponent parentComponent;

      RemoteConfigRepoProvider(VeltaZaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
