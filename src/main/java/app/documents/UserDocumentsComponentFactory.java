/*
 * Builds the user-documents component. A fluent builder collects the parent component, list view,
 * params and listener, rejects nulls, and passes them to a component implementation that wires its
 * providers once in its constructor. Inside, the interactor, its wrapper and the router are each
 * created lazily on first request and then reused, while most other getters forward to the parent
 * component and reject a null result. Requesting the router pulls the whole chain: router, then
 * wrapper, then interactor, then the DocumentsImpl built from the parent's document and owner
 * repositories.
 */
package app.documents;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import app.activity4.ActivityResultSource;
import app.deviceid.DeviceIdProvider;
import app.documents.UserDocumentsBuilder.UserDocumentsComponent;
import app.documents.UserDocumentsBuilder.UserDocumentsParentComponent;
import app.documents.upload.DocumentUploadRepository;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.owner.OwnerRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.ui2.UiActions;
import app.userdocument.list.UserDocumentsEvents;
import app.userdocuments.UserDocumentsListener;
import app.userdocuments.UserDocumentsParams;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import flashinfo.FlashValuesStore;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor;
import java.io.File;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import rib.PresenterInjector;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import storage.files.FileOperations;

/**
 * Each call returns a fresh builder with all four inputs unset.
 */
public final class UserDocumentsComponentFactory {
  public static UserDocumentsComponent.UserDocumentsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build. Setters may be called in any order, and calling the same
   * setter again replaces the earlier value.
   */
  private static final class Builder implements UserDocumentsComponent.UserDocumentsComponentBuilder {
    private UserDocumentsParentComponent parentComponent;

    private DocumentsListView view;

    private UserDocumentsParams params;

    private UserDocumentsListener listener;

    @Override
    public Builder parentComponent(UserDocumentsParentComponent parentComponent) {
      // checkNotNull throws NullPointerException here, so a null input fails at the setter call
      // rather than at build; the other three setters follow the same rule.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DocumentsListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(UserDocumentsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(UserDocumentsListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public UserDocumentsComponent build() {
      // The checks run in this order, and the first unset input throws IllegalStateException
      // naming its type. For example, with only view and listener set, the error names
      // UserDocumentsParams rather than UserDocumentsParentComponent.
      Preconditions.checkBuilderRequirement(view, DocumentsListView.class);
      Preconditions.checkBuilderRequirement(params, UserDocumentsParams.class);
      Preconditions.checkBuilderRequirement(listener, UserDocumentsListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, UserDocumentsParentComponent.class);
      // Each call creates a new component with its own cached interactor, wrapper and router.
      // Building twice from one builder therefore yields two independent graphs that share the
      // same view, params and listener objects.
      return new UserDocumentsComponentImpl(parentComponent, view, params, listener);
    }
  }

  /**
   * Keeps the parent for the pass-through getters and holds one provider per binding, all assigned
   * once in initialize.
   */
  private static final class UserDocumentsComponentImpl implements UserDocumentsComponent {
    /**
     * Backs every pass-through getter and the five small provider classes at the bottom. The
     * parent is asked again on each call; nothing it returns is cached in this field.
     */
    private final UserDocumentsParentComponent parentComponent;

    /**
     * Assigned by a field initializer, which runs before the constructor body, so it is already
     * non-null when initialize wraps it in componentProvider.
     */
    private final UserDocumentsComponentImpl self = this;

    /**
     * Returns the same view object on every get, to the interactor factory, the router factory and
     * presenterProvider.
     */
    Provider<DocumentsListView> viewProvider;

    /**
     * Typed as UserDocumentsEvents but backed by viewProvider, so get yields the view object
     * itself. The view's class therefore has to implement UserDocumentsEvents, or a
     * ClassCastException appears wherever the value is used under that type.
     */
    Provider<UserDocumentsEvents> presenterProvider;

    /**
     * Yields this component itself, which the router factory receives as its first argument.
     */
    Provider<UserDocumentsComponent> componentProvider;

    Provider<UserDocumentsParams> paramsProvider;

    Provider<UserDocumentsListener> listenerProvider;

    Provider<UserDocumentsParentComponent> parentComponentProvider;

    Provider<DocumentRepository> documentRepositoryProvider;

    Provider<OwnerRepository> leadsRepositoryProvider;

    /**
     * Unscoped: every get builds a new DocumentsImpl from fresh repository lookups. Only
     * presenterDepsProvider wraps it, which is what lets the interactor see a single instance.
     */
    Provider<DocumentsImpl> presenterDepsFactory;

    /**
     * Cached DocumentsImpl exposed as the upload repository. The first get fetches both
     * repositories from the parent, and later gets return that same object.
     */
    Provider<DocumentUploadRepository> presenterDepsProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    /**
     * Cached: UserDocumentsModule.interactorMP runs once per component unless it throws, in which
     * case the next get tries again. Both userDocumentsInteractorMP and the wrapper receive this
     * same interactor.
     */
    Provider<UserDocumentsInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Cached wrapper around the interactor, created with its presenter, analytics and
     * remote-config members already set.
     */
    Provider<UserDocumentsInteractorWrapper> userDocumentsPresenterProvider;

    /**
     * Cached router. Its first get builds the wrapper and, through it, the interactor.
     */
    Provider<UserDocumentsRouter> routerProvider;

    UserDocumentsComponentImpl(UserDocumentsParentComponent parentComponent,
        DocumentsListView viewParam, UserDocumentsParams paramsParam,
        UserDocumentsListener listenerParam) {
      // Stored before initialize so the pass-through getters can reach it. initialize reads only
      // its own parameters, which shadow this field.
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewParam, paramsParam, listenerParam);
    }

    /**
     * Assignment order matters. Each factory captures the provider references passed to its create
     * call, so a provider that is still null at that moment stays null inside the factory and
     * fails with NullPointerException on first get. That is why the repositories and deps come
     * before the interactor, and the interactor and wrapper come before the router.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserDocumentsParentComponent parentComponent,
        final DocumentsListView viewParam, final UserDocumentsParams paramsParam,
        final UserDocumentsListener listenerParam) {
      // InstanceFactory rejects a null instance, although the builder has already enforced
      // non-null inputs.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // These adapters ask the parent on every get, so any caching of repositories happens either
      // in the parent or in the DoubleCheck wrappers set up here.
      this.documentRepositoryProvider = new DocumentRepositoryProvider(parentComponent);
      this.leadsRepositoryProvider = new LeadsRepositoryProvider(parentComponent);
      this.presenterDepsFactory = PresenterDepsFactory.create(documentRepositoryProvider, leadsRepositoryProvider);
      // DocumentsImpl is bound as the DocumentUploadRepository
      this.presenterDepsProvider = DoubleCheck.provider((Provider) presenterDepsFactory);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
      // Receives the params, listener and parent through instance providers, and the upload
      // repository through the cached presenterDepsProvider.
      this.interactorProvider = DoubleCheck.provider(UserDocumentsInteractorFactory.create(viewProvider, paramsProvider, listenerProvider, parentComponentProvider, presenterDepsProvider, eventRecorderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // analyticsProvider and remoteConfigRepoProvider are unscoped, so the wrapper gets whatever
      // the parent returns at the moment the wrapper is first built.
      this.userDocumentsPresenterProvider = DoubleCheck.provider(UserDocumentsPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router depends on the cached wrapper, so every router request in this component shares
      // one wrapper and one interactor.
      this.routerProvider = DoubleCheck.provider(UserDocumentsRouterFactory.create(componentProvider, viewProvider, userDocumentsPresenterProvider));
    }

    /**
     * Sets the same three members that UserDocumentsPresenterFactory.get sets, but reads analytics
     * and remote config straight from the parent instead of through the adapter providers;
     * presenterProvider still yields the view. A null from the parent throws partway through: if
     * analytics is null, the presenter has already been set but remote config has not.
     */
    private UserDocumentsInteractorWrapper injectMembers(
        UserDocumentsInteractorWrapper instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like most getters below, this forwards to the parent and throws NullPointerException if the
     * parent returns null. Nothing is cached, so each call asks the parent again.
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
     * Six getters return HttpClient, each from its own parent method: basic, dynamic strings,
     * gateway, gateway OkHttp, OMS and OMS OkHttp. The type alone does not select one, so callers
     * choose by method.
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
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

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

    /**
     * Returns analytics10.AnalyticsTracker, a different type from analytics(), which returns the
     * analytics14 type, and analyticsManager(), which returns the analytics5 type, despite the
     * shared simple name.
     */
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

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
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
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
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
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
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
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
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

    /**
     * activity, appCompatActivity and context each call their own parent method; this component
     * does not derive one from another.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * This is the same parent call that AnalyticsProvider and injectMembers use for the wrapper's
     * analytics member.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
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
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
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

    /**
     * This is the same parent call DocumentRepositoryProvider makes, but this getter bypasses the
     * cached DocumentsImpl and returns the parent's repository directly.
     */
    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * This is the same parent call behind RemoteConfigRepoProvider and injectMembers.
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
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    /**
     * This is the same parent call LeadsRepositoryProvider makes for DocumentsImpl's second
     * constructor argument.
     */
    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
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
     * Returns the cached interactor rather than forwarding to the parent. The first call builds
     * it, so calling this before userDocumentsRouter does not lead to a second interactor.
     */
    @Override
    public UserDocumentsInteractor userDocumentsInteractorMP() {
      return interactorProvider.get();
    }

    /**
     * The first call builds the router, wrapper and interactor along their dependency chain, and
     * later calls return the same router.
     */
    @Override
    public UserDocumentsRouter userDocumentsRouter() {
      return routerProvider.get();
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * Only sets members on an existing wrapper. A wrapper created by
     * userDocumentsPresenterProvider already had these members set by its factory, so injecting it
     * again overwrites them with values fetched at this moment.
     */
    @Override
    public void inject(UserDocumentsInteractorWrapper UserDocumentsInteractorWrapper) {
      injectMembers(UserDocumentsInteractorWrapper);
    }

    /**
     * Adapts the parent's getter to Provider for PresenterDepsFactory. Each get calls the parent
     * again and throws NullPointerException on a null result.
     */
    private static final class DocumentRepositoryProvider implements Provider<DocumentRepository> {
      private final UserDocumentsParentComponent parentComponent;

      DocumentRepositoryProvider(UserDocumentsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DocumentRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
      }
    }

    /**
     * Same shape as DocumentRepositoryProvider, but supplies DocumentsImpl's second argument.
     */
    private static final class LeadsRepositoryProvider implements Provider<OwnerRepository> {
      private final UserDocumentsParentComponent parentComponent;

      LeadsRepositoryProvider(UserDocumentsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OwnerRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
      }
    }

    /**
     * Used only by the interactor factory, so its get runs only while the cached interactor is
     * being built.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final UserDocumentsParentComponent parentComponent;

      EventRecorderProvider(UserDocumentsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Supplies the wrapper factory's analytics member, which is read only when the cached wrapper
     * is first created.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UserDocumentsParentComponent parentComponent;

      AnalyticsProvider(UserDocumentsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Supplies the wrapper factory's remote-config member, which is also read only when the
     * wrapper is first created.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UserDocumentsParentComponent parentComponent;

      RemoteConfigRepoProvider(UserDocumentsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
