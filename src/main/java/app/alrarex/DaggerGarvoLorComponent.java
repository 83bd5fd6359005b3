/*
 * Assembles the container scope's object graph from three inputs: a parent component, a
 * ContainerDependency and a GarvoLorContainerView. The Builder collects and checks those inputs,
 * and ComponentImpl wires its provider chains once, in initialize. Four accessors (router,
 * interactorMP, garvoLorAnalytics and requestFailureListener) come from locally built, memoized
 * providers, and inject fills in an existing ContainerInteractor. Every other accessor forwards to
 * the parent component and null-checks the answer. Objects are created lazily: the first router()
 * call builds the GarvoLorContainerInteractor, then the ContainerInteractor, then the router.
 */
package app.alrarex;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Activity;
import android.content.Context;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import app.activity4.ActivityResultSource;
import app.config2.AppConfigRepository;
import app.deviceid.DeviceIdProvider;
import app.earnings.analytics.EarningsEventLogger;
import app.earnings.ui.CalendarController;
import failure.FailureListener;
import app.screen.ScreenModel;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.owner.OwnerRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.ui2.UiActions;
import app.localization2.LocalizationRepository;
import app.webview3.KmpWebViewConfigurationProvider;
import nudge3.PlatformNudgeManager;
import coroutine2.InteractorCoroutineExceptionHandler;
import storage.files.FileOperations;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import devicecontrol.SupportChat;
import country.CountryRepo;
import language.LocaleManager;
import location.provider.GpsEnabler;
import flashinfo.FlashValuesStore;
import role.RolesRepository;
import localization2.HasStringProvider;
import root.config.BuildConfigUtil;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;
import io.ktor.client.HttpClient;
import app.alrarex.container.ContainerDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * The only way in is builder(); Builder and ComponentImpl are private, so callers see the result
 * only through the GarvoLorContainerComponent interfaces.
 */
public final class DaggerGarvoLorComponent {
  /**
   * Each call returns a new Builder, so two builds give two independent components, each with its
   * own memoized interactor and router.
   */
  public static GarvoLorContainerBuilder.GarvoLorContainerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three required inputs until build(). The setters can be called in any order, and
   * calling one again replaces the earlier value.
   */
  private static final class Builder implements GarvoLorContainerBuilder.GarvoLorContainerComponent.Builder {
    private GarvoLorContainerBuilder.ParentComponent parentComponent;

    private ContainerDependency dependency;

    private GarvoLorContainerView view;

    @Override
    public Builder parentComponent(GarvoLorContainerBuilder.ParentComponent parentComponent) {
      // checkNotNull throws NullPointerException in the setter itself, so a null input fails where
      // it is passed instead of later in build(); the other two setters do the same.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder dependency(ContainerDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(GarvoLorContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GarvoLorContainerBuilder.GarvoLorContainerComponent build() {
      // Each check throws IllegalStateException naming the type that was never set. The checks run
      // in this order, so with nothing set the error names ContainerDependency first, then
      // GarvoLorContainerView, then the parent component.
      Preconditions.checkBuilderRequirement(dependency, ContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, GarvoLorContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, GarvoLorContainerBuilder.ParentComponent.class);
      // The builder keeps its fields after this, so a second build() gives a separate
      // ComponentImpl over the same three inputs.
      return new ComponentImpl(parentComponent, dependency, view);
    }
  }

  /**
   * The provider fields are package-visible and assigned only in initialize. Until initialize runs
   * they are null.
   */
  private static final class ComponentImpl implements GarvoLorContainerBuilder.GarvoLorContainerComponent {
    private final GarvoLorContainerBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when initialize wraps it in dependencyProvider.
     */
    private final ComponentImpl self = this;

    Provider<GarvoLorContainerView> view;

    Provider<ScreenModel> presenterProvider;

    Provider<GarvoLorContainerBuilder.GarvoLorContainerComponent> dependencyProvider;

    Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<ContainerDependency> interactorDependencyProvider;

    Provider<GarvoLorContainerInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ContainerInteractor> containerInteractorProvider;

    Provider<GarvoLorContainerRouter> routerProvider;

    Provider<FailureListener> requestFailureListenerProvider;

    Provider<EarningsEventLogger> garvoLorAnalyticsProvider;

    ComponentImpl(GarvoLorContainerBuilder.ParentComponent parentComponentParam,
        ContainerDependency dependencyParam, GarvoLorContainerView viewParam) {
      // Kept as a plain reference so the forwarding accessors and injectContainerInteractor can
      // call the parent directly, without a provider.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, dependencyParam, viewParam);
    }

    private void initialize(final GarvoLorContainerBuilder.ParentComponent parentComponentParam,
        final ContainerDependency dependencyParam, final GarvoLorContainerView viewParam) {
      // Order matters in initialize: each factory is given provider fields at creation time, so a
      // field must be assigned above any line that passes it. Moving a line up would hand a null
      // provider to a factory, which would then fail on its first get().
      this.view = InstanceFactory.<GarvoLorContainerView>create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) view);
      // The component offers itself as a provider so RouterFactory can give the router this very
      // component as its component argument.
      this.dependencyProvider = InstanceFactory.<GarvoLorContainerBuilder.GarvoLorContainerComponent>create(self);
      this.parentComponentProvider = InstanceFactory.<GarvoLorContainerBuilder.ParentComponent>create(parentComponentParam);
      this.interactorDependencyProvider = InstanceFactory.<ContainerDependency>create(dependencyParam);
      // Memoized: the first get() calls the module once, and each later get() returns that same
      // interactor. containerInteractorProvider, requestFailureListenerProvider and interactorMP()
      // all rely on this to share one object.
      this.interactorProvider = DoubleCheck.provider(ContainerInteractorMPFactory.create(parentComponentProvider, presenterProvider, interactorDependencyProvider));
      // These two providers are not memoized, so each get() asks the parent again. They are read
      // only by ContainerInteractorFactory, whose result is cached two lines below.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.containerInteractorProvider = DoubleCheck.provider(ContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // view is passed here rather than presenterProvider, so the router receives the plain view
      // plus the memoized ContainerInteractor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(dependencyProvider, view, containerInteractorProvider));
      // Built on the same memoized interactor, so the listener and interactorMP() refer to one
      // interactor object.
      this.requestFailureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorProvider));
      // Depends only on the parent component; the cached logger is what garvoLorAnalytics()
      // returns.
      this.garvoLorAnalyticsProvider = DoubleCheck.provider(GarvoLorAnalyticsFactory.create(parentComponentProvider));
    }

    /**
     * Sets the same three members as ContainerInteractorFactory.get, but reads analytics and
     * remote config straight from the parent instead of through analyticsProvider and
     * remoteConfigRepoProvider. The GarvoLorContainerInteractor is not set here because it is a
     * constructor argument.
     */
    private ContainerInteractor injectContainerInteractor(ContainerInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A null answer from the parent throws NullPointerException here, before the instance
      // receives it; the next line does the same for the remote config repo.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * The forwarding accessors that follow all work the same way: each call asks the parent
     * component again, nothing is cached here, and checkNotNullFromComponent turns a null answer
     * into a NullPointerException.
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

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      // Returns the parent's AppCoroutineScope, a different type and a different parent call from
      // coroutineScope(), which returns a kotlinx CoroutineScope.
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
     * Six accessors return a ktor HttpClient: basicHttpClient, dynamicStringsOkHttpClient,
     * omsHttpClient, gatewayHttpClient, gatewayOkHttpClient and omsOkHttpClient. Each forwards to
     * the parent method of the same name, so the method chosen, not the type, decides which client
     * a caller gets.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // basicHttpClientProvider and gatewayOkHttpClientProvider share the HttpClientProvider type
      // and differ only in which parent method they call.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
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
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      // This kotlinx CoroutineExceptionHandler comes from a different parent call than
      // interactorCoroutineExceptionHandler() further down.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      // Hands back the parent's SuspendProvider as is; nothing here evaluates the BooleanCheck it
      // wraps.
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      // The method name and the returned type differ here, as they also do in fcmTokenRepository,
      // getDriverUUID, leadsRepository, chuckerInterceptor, stringMapper and
      // appLanguageRepository. Callers get the declared type, and the parent is looked up by the
      // same method name.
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
      // Three AnalyticsTracker types share a simple name: this one from analytics10, analytics()
      // from analytics14 and analyticsManager() from analytics5. Only analytics14 is imported, so
      // the other two are written with full package names.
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
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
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
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      // getMutableAppConfigRepo, getAppConfigRepo and appConfigApiRepo return three different
      // types through three separate parent calls. Nothing here ties them to one object.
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
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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
      // chatInfoRepo() returns a ChatInfoReader, and this method returns a ChatInfoRepo from a
      // separate parent method. The shown code does not say whether both return the same object.
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      // Pairs with sendbirdNotificationRepo() in the same way: one returns a handler type and the
      // other a source type, each through its own parent call.
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
      // The component keeps no reference to Android objects such as SharedPreferences,
      // WorkManager, Context or Activity; each call returns whatever the parent gives back at that
      // moment.
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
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
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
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
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public GarvoLorContainerRouter router() {
      // The first call walks the chain RouterFactory, ContainerInteractorFactory,
      // ContainerInteractorMPFactory and builds each object once. Later calls return the cached
      // router.
      return routerProvider.get();
    }

    @Override
    public GarvoLorContainerInteractor interactorMP() {
      // This is the same object the ContainerInteractor was constructed with, since both read the
      // one memoized interactorProvider.
      return interactorProvider.get();
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Uses the same parent call as RemoteConfigRepoProvider, so the repo injected into
      // ContainerInteractors and the one returned here come from one source.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public EarningsEventLogger garvoLorAnalytics() {
      // Unlike the forwarding accessors, the logger is made by the module from the parent
      // component and cached, so repeated calls return one logger per component.
      return garvoLorAnalyticsProvider.get();
    }

    @Override
    public CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public Activity activity() {
      // activity(), appCompatActivity(), context() and mainApplication() are separate parent
      // calls, each null-checked on its own.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public AnalyticsTracker analytics() {
      // The parent's analytics() is also read by AnalyticsProvider and injectContainerInteractor,
      // so all three paths get the tracker from the same parent method.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public FailureListener requestFailureListener() {
      // Memoized, and built on the shared interactor, so every call in one component returns the
      // same listener.
      return requestFailureListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public CoroutineScope coroutineScope() {
      // Forwards the parent's kotlinx CoroutineScope; appLevelCoroutineScope() is a separate call
      // with its own type.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public FileOperations<File> storageHelper() {
      // The File type argument is fixed by the interface method being overridden; this method only
      // forwards.
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public void inject(ContainerInteractor instance) {
      // Runs member injection only and returns nothing. The instance keeps whatever
      // GarvoLorContainerInteractor it was constructed with, and it is a different object from the
      // memoized ContainerInteractor that the router receives.
      injectContainerInteractor(instance);
    }

    /**
     * Holds only the parent reference; each get() calls the parent's analytics() again and
     * null-checks the result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GarvoLorContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(GarvoLorContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Works like AnalyticsProvider: nothing is stored but the parent, and each get() re-reads and
     * null-checks the remote config repo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GarvoLorContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(GarvoLorContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
