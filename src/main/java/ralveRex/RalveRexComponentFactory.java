/*
 * Wires the object graph for the RalveRex card. builder() returns a Builder that collects the
 * parent component, a shared RalveRexDependency, the screen ViewGroup and the card view, and
 * build() passes them to Component. Component's constructor runs initialize(), which wraps each
 * input in a provider and chains factories so that one RalveRexInteractor feeds both the
 * RalveRexRibInteractor and the RalveRexRouter, each cached once per Component. Nearly every other
 * accessor forwards to the parent component and rejects a null result. inject() fills the
 * presenter, analytics and remote config into an interactor built elsewhere.
 */
package ralveRex;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;

import android.view.ViewGroup;

import rib.PresenterInjector;

import quaritra.RalveRexView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor;

import language.LocaleManager;

import analytics3.RemoteConfigRepo;

import app.localization2.LocalizationRepository;

import chat.screen.QuariTraRepository;
import chat.screen.UpdateQuariTra;

import training.language.LanguagePlatformDependency;
import training.language.RalveRexDependency;

import app.ui2.UiActions;

public final class RalveRexComponentFactory {
  /**
   * Each call returns a fresh Builder, so graphs from separate builder() calls share nothing
   * beyond what their parent components hand out.
   */
  public static RalveRexBuilder.RalveRexComponent.RalveRexComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value. A null
   * argument fails at once with NullPointerException instead of surfacing at build().
   */
  private static final class Builder implements RalveRexBuilder.RalveRexComponent.RalveRexComponentBuilder {
    private RalveRexBuilder.RalveRexParentComponent parentComponent;

    private RalveRexDependency sharedDependency;

    private ViewGroup screenView;

    private RalveRexView view;

    @Override
    public Builder parentComponent(RalveRexBuilder.RalveRexParentComponent parent) {
      this.parentComponent = checkNotNull(parent);
      return this;
    }

    @Override
    public Builder screenView(ViewGroup viewGroup) {
      this.screenView = checkNotNull(viewGroup);
      return this;
    }

    @Override
    public Builder sharedDependency(RalveRexDependency dependency) {
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(RalveRexView cardView) {
      this.view = checkNotNull(cardView);
      return this;
    }

    @Override
    public RalveRexBuilder.RalveRexComponent build() {
      // All four inputs are required. A setter that was never called leaves its field null, and
      // checkBuilderRequirement then throws IllegalStateException naming the missing class;
      // omitting view(), for example, fails on RalveRexView.
      checkBuilderRequirement(sharedDependency, RalveRexDependency.class);
      checkBuilderRequirement(screenView, ViewGroup.class);
      checkBuilderRequirement(view, RalveRexView.class);
      checkBuilderRequirement(parentComponent, RalveRexBuilder.RalveRexParentComponent.class);
      // Calling build() twice on the same Builder gives two separate Components, each with its own
      // cached interactor, RIB interactor and router.
      return new Component(parentComponent, sharedDependency, screenView, view);
    }
  }

  /**
   * Reads the repository from the parent on every get() without caching. Each call returns
   * whatever the parent returns at that moment and throws NullPointerException if that value is
   * null.
   */
  private static final class TrainingRepositoryProvider implements Provider<QuariTraRepository> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    TrainingRepositoryProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public QuariTraRepository get() {
      return checkNotNullFromComponent(parentComponent.quariTraRepository());
    }
  }

  /**
   * Same uncached pattern as TrainingRepositoryProvider, for the analytics tracker. injectMembers
   * calls the same parent method directly instead of going through this class.
   */
  private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    AnalyticsProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }
  }

  /**
   * Same uncached pattern again, here for RemoteConfigRepo; it feeds InteractorFactory but not
   * injectMembers.
   */
  private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    RemoteConfigRepoProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemoteConfigRepo get() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }
  }

  /**
   * Holds the graph for one card. The cached providers make the presenter, the
   * LanguagePlatformDependency, the RalveRexInteractor, the RalveRexRibInteractor and the
   * RalveRexRouter single instances per Component. Values backed by the parent are fetched anew on
   * each request.
   */
  private static final class Component implements RalveRexBuilder.RalveRexComponent {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    private Provider<RalveRexView> viewProvider;

    private Provider<RalveRexView2> presenterProvider;

    private Provider<ViewGroup> viewGroupProvider;

    private Provider<RalveRexBuilder.RalveRexComponent> componentProvider;

    private Provider<RalveRexBuilder.RalveRexParentComponent> parentComponentProvider;

    private Component(RalveRexBuilder.RalveRexParentComponent parent,
        RalveRexDependency sharedDependency, ViewGroup viewGroup,
        RalveRexView cardView) {
      // The field is set before initialize runs. initialize works from its parameter, while the
      // accessors and injectMembers read the field.
      this.parentComponent = parent;
      initialize(parent, sharedDependency, viewGroup, cardView);
    }

    private Provider<RalveRexInteractor> interactorProvider;

    private Provider<RalveRexDependency> quariTraPlatformDependencyProvider;

    private TrainingRepositoryProvider trainingRepositoryProvider;

    private Provider<UpdateQuariTra> updateQuariTraProvider;

    private Provider<LanguagePlatformDependency> languagePlatformDependencyProvider;

    private AnalyticsProvider analyticsProvider;

    private Provider<RalveRexRibInteractor> ralveRexRibInteractorProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<RalveRexRouter> ralveRexRouterProvider;

    private void initialize(
        final RalveRexBuilder.RalveRexParentComponent parent,
        final RalveRexDependency sharedDependency, final ViewGroup viewGroup,
        final RalveRexView cardView) {
      // InstanceFactory returns the same object on every get(), so these bindings need no
      // DoubleCheck. The builder has already rejected nulls, so each gets a non-null value.
      this.viewProvider = InstanceFactory.create(cardView);
      // The card view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.viewGroupProvider = InstanceFactory.create(viewGroup);
      // The component hands itself to the graph while still being constructed. Only the router
      // factory reads this provider, and only when router() first asks for the router, which is
      // after initialize has finished.
      this.componentProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parent);
      this.quariTraPlatformDependencyProvider = InstanceFactory.create(sharedDependency);
      // Both updateQuariTraProvider and InteractorDependencyFactory share this provider, so each
      // reads the repository from the parent separately. Whether they receive the same object
      // depends on the parent.
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parent);
      // Not cached: each get() yields a new UpdateQuariTra. The DoubleCheck on the next
      // line means it is requested only once through that path.
      this.updateQuariTraProvider = (Provider<UpdateQuariTra>) () -> new UpdateQuariTra(trainingRepositoryProvider.get());
      // The raw cast binds the QuariTraLocaleRepository as LanguagePlatformDependency
      // without a compile-time check. A type mismatch would only show up where the value is used.
      this.languagePlatformDependencyProvider = DoubleCheck.provider((Provider) InteractorDependencyFactory.create(trainingRepositoryProvider, updateQuariTraProvider));
      // Every provider passed here must already be assigned on an earlier line, because the
      // factory captures the field values at this moment. Moving this line above the
      // languagePlatformDependencyProvider assignment would hand the factory a null provider.
      this.interactorProvider = DoubleCheck.provider(RalveRexInteractorFactory.create(parentComponentProvider, presenterProvider, quariTraPlatformDependencyProvider, languagePlatformDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parent);
      // Takes the cached interactorProvider, so the RalveRexInteractor wrapped by the RIB
      // interactor is the same object interactorMP() returns. For example, calling interactorMP()
      // and then router() leaves exactly one RalveRexInteractor in use.
      this.ralveRexRibInteractorProvider = DoubleCheck.provider(InteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives the cached RIB interactor and the same card view that serves as
      // presenter. Calling router() twice therefore returns one router tied to one RIB interactor.
      this.ralveRexRouterProvider = DoubleCheck.provider(RouterFactory.create(viewGroupProvider, componentProvider, viewProvider, ralveRexRibInteractorProvider));
    }

    /**
     * Fills an interactor created outside this graph. Unlike InteractorFactory.get(), it reads
     * analytics and remote config straight from the parent rather than through AnalyticsProvider
     * and RemoteConfigRepoProvider, but both routes end in the same parent calls with the same
     * null check. The presenter is the cached card view.
     */
    private RalveRexRibInteractor injectMembers(RalveRexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each accessor from here through workManager() forwards to the parent method of the same
     * name, with no caching. Repeated calls return whatever the parent returns each time, and a
     * null from the parent throws NullPointerException here instead of reaching the caller.
     */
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

    /**
     * Three accessors return classes named AnalyticsTracker from different packages: this one,
     * firebaseAnalyticsManager() and analytics(). Only the one from analytics() is injected into
     * the RIB interactor.
     */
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
    public android.app.Application application() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * This accessor and dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient,
     * omsHttpClient and omsOkHttpClient all return HttpClient. They differ only by method name, so
     * a caller picks the client by accessor, not by type.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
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

    /**
     * Separate from interactorCoroutineExceptionHandler() further down, which reads a different
     * parent method and returns a different type.
     */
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
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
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
    public analytics7.EventRecorder2 eventRecorder() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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

    /**
     * Calls the same parent method as TrainingRepositoryProvider, but on demand. The cached
     * LanguagePlatformDependency keeps the repository objects it read when it was first built, so
     * a later call here may return a different object if the parent does.
     */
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

    /**
     * Returns app.training3.TrainingRepository, a different type from the QuariTraRepository that
     * the field trainingRepositoryProvider reads. That field is not backed by this method.
     */
    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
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

    /**
     * Uses the same parent call as AnalyticsProvider and injectMembers, so every analytics value
     * in this graph comes from parentComponent.analytics().
     */
    @Override
    public AnalyticsTracker analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Like the other forwarding accessors, this returns a fresh parent value on each call and
     * throws NullPointerException if that value is null.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the forwarding accessors, this returns the cached RalveRexInteractor. The first call
     * builds it, and that also builds the LanguagePlatformDependency, which reads
     * QuariTraRepository from the parent twice: once directly and once inside the new
     * UpdateQuariTra.
     */
    @Override
    public RalveRexInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * The first call builds the router, which in turn builds and injects the RIB interactor and,
     * if not yet made, the RalveRexInteractor. Later calls return that same router.
     */
    @Override
    public RalveRexRouter router() {
      return ralveRexRouterProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * The value injectMembers returns is discarded because it is the same object passed in; the
     * caller's instance is filled in place.
     */
    @Override
    public void inject(RalveRexRibInteractor interactor) {
      injectMembers(interactor);
    }
  }
}
