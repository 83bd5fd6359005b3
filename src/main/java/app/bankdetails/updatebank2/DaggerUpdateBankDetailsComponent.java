/*
 * Assembles the dependency graph for updating bank details. A builder collects the parent
 * component, params, listener, root view group and view, and build() hands them to ComponentImpl.
 * ComponentImpl wires providers for a shared interactor, a screen interactor that wraps it, and a
 * router that takes that screen interactor. Most other accessors read straight from the parent on
 * each call and reject a null result. Scoped providers make each of the three wired objects a
 * single instance per component, created lazily, and router() is the call that pulls the whole
 * chain into existence.
 */
package app.bankdetails.updatebank2;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import analytics.Analytics;

import app.network.logging.ApiLogger;

import app.prefs4.AppState;

import app.bankdetails.updatebank.UpdateBankDetailsListener;
import app.bankdetails.updatebank.UpdateBankDetailsParams;

import root.config.BuildConfigUtil;

import country.CountryRepo;

import app.deviceid.DeviceIdProvider;

import app.model.s3.DocumentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import flashinfo.FlashValuesStore;

import io.ktor.client.HttpClient;

import app.retention.NetworkInterceptor;

import language.LocaleManager;

import app.ui6.FullScreenLoader;

import app.localization2.LocalizationRepository;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import app.updatebank.UpdateBankView;

import rib.PresenterInjector;

import role.RolesRepository;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import app.ui2.UiActions;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only builder() is public; the Builder and ComponentImpl stay private, so callers reach the
 * component solely through the Builder interface it returns.
 */
public final class DaggerUpdateBankDetailsComponent {
  /**
   * Each call returns a fresh Builder with no inputs set, so separate callers never share
   * partially filled state.
   */
  public static UpdateBankDetailsBuilder.UpdateBankDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the five inputs until build(). Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements UpdateBankDetailsBuilder.UpdateBankDetailsComponent.Builder {
    /**
     * Each input field stays null until its setter runs, and build() refuses to proceed while any
     * of them is still null.
     */
    private UpdateBankDetailsBuilder.ParentComponent parentComponent;

    private UpdateBankDetailsParams params;

    private UpdateBankDetailsListener listener;

    private ViewGroup rootViewGroup;

    private UpdateBankDetailsView view;

    @Override
    public UpdateBankDetailsBuilder.UpdateBankDetailsComponent build() {
      // A missing input throws IllegalStateException naming its class. The checks run in this
      // order, so if params and view are both unset, the error names UpdateBankDetailsParams.
      Preconditions.checkBuilderRequirement(params, UpdateBankDetailsParams.class);
      Preconditions.checkBuilderRequirement(listener, UpdateBankDetailsListener.class);
      Preconditions.checkBuilderRequirement(rootViewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(view, UpdateBankDetailsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateBankDetailsBuilder.ParentComponent.class);
      // The builder keeps its references after this call, so calling build() twice yields two
      // independent components with separate scoped instances but the same inputs.
      return new ComponentImpl(parentComponent, params, listener, rootViewGroup, view);
    }

    @Override
    public Builder listener(UpdateBankDetailsListener listener) {
      // Null is rejected here with a NullPointerException, at the setter rather than at build(),
      // so the stack trace points at the code that passed it.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(UpdateBankDetailsParams params) {
      // Params later reach the module's provide method for the shared interactor through
      // paramsProvider.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
      // The parent supplies every dependency this component does not create itself, including all
      // pass-through accessors and the remote config and analytics providers.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder rootViewGroup(ViewGroup rootViewGroup) {
      // The root view group is handed to the router factory through an instance provider.
      this.rootViewGroup = Preconditions.checkNotNull(rootViewGroup);
      return this;
    }

    @Override
    public Builder view(UpdateBankDetailsView view) {
      // The same view object becomes both the view and, through a cast, the presenter inside
      // ComponentImpl.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds its providers once, from the constructor, and keeps them for its lifetime. Scoped
   * providers hold one instance each; unscoped ones go back to the parent on every request.
   */
  private static final class ComponentImpl implements UpdateBankDetailsBuilder.UpdateBankDetailsComponent {
    /**
     * Kept alongside the providers so that the pass-through methods and injectMembers can call the
     * parent directly.
     */
    private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

    /**
     * Instance fields are initialized before the constructor body runs, so initialize() can
     * already wrap this component in a provider.
     */
    private final ComponentImpl self = this;


    private ComponentImpl(UpdateBankDetailsBuilder.ParentComponent parentComponent,
        UpdateBankDetailsParams params, UpdateBankDetailsListener listener, ViewGroup rootViewGroup,
        UpdateBankDetailsView view) {
      this.parentComponent = parentComponent;
      // Must stay the last step of the constructor. The provider fields below are null until
      // initialize() assigns them.
      initialize(parentComponent, params, listener, rootViewGroup, view);
    }

    /**
     * Scoped wrapper around the view cast to UpdateBankView; every get() returns that same view
     * object.
     */
    private Provider<UpdateBankView> presenter;

    private Provider<UpdateBankDetailsView> view;

    /**
     * Lets the router receive this component itself through the same provider mechanism as its
     * other inputs.
     */
    private Provider<UpdateBankDetailsBuilder.UpdateBankDetailsComponent> component;

    private Provider<ViewGroup> rootViewGroup;

    private Provider<UpdateBankDetailsBuilder.ParentComponent> parentComponentProvider;

    private Provider<UpdateBankDetailsParams> paramsProvider;

    private Provider<UpdateBankDetailsListener> listenerProvider;

    /**
     * Unscoped: each get() asks the parent again, so whatever instance policy the parent uses
     * applies here.
     */
    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Scoped provider of the shared interactor; interactorMP() and the screen interactor both
     * receive this one instance.
     */
    private Provider<UpdateBankDetailsInteractor> interactorProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Scoped provider of the screen interactor, which wraps the instance from interactorProvider
     * and gets its members injected by its factory.
     */
    private Provider<UpdateBankDetailsRibInteractor> interactor;

    /**
     * Scoped provider of the router; its first get() creates the whole interactor chain beneath
     * it.
     */
    private Provider<UpdateBankDetailsRouter> router;

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateBankDetailsBuilder.ParentComponent parentComponent,
        final UpdateBankDetailsParams params, final UpdateBankDetailsListener listener,
        final ViewGroup rootViewGroup, final UpdateBankDetailsView view) {
      // Assignment order in this method matters, because each create() call below captures
      // provider fields assigned above it. Moving a line earlier would hand a null provider to a
      // factory, which would then fail with a NullPointerException on its first get().
      this.view = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenter = DoubleCheck.provider((Provider) this.view);
      this.component = InstanceFactory.create(this.self);
      this.rootViewGroup = InstanceFactory.create(rootViewGroup);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      // Only stores the parent; the parent is not asked for the remote config until get() is
      // called.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // DoubleCheck caches the first result, so the module's provide method for the shared
      // interactor runs at most once per component, even if several threads request it.
      this.interactorProvider = DoubleCheck.provider((Provider) UpdateBankDetailsProvider.create(parentComponentProvider, presenter, paramsProvider, listenerProvider, remoteConfigRepoProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Needs interactorProvider, presenter, analyticsProvider and remoteConfigRepoProvider, all
      // assigned above; this is why it follows the shared interactor's line.
      this.interactor = DoubleCheck.provider((Provider) UpdateBankDetailsInteractorFactory.create(interactorProvider, presenter, analyticsProvider, remoteConfigRepoProvider));
      // Uses this.view and this.rootViewGroup, the provider fields, rather than the raw parameters
      // of the same names, because the factory takes providers. It must come last since it needs
      // the screen interactor provider.
      this.router = DoubleCheck.provider((Provider) UpdateBankDetailsRouterFactory.create(component, this.view, this.rootViewGroup, interactor));
    }

    @Override
    public void inject(UpdateBankDetailsRibInteractor interactor) {
      // Fills presenter, analytics and remote config on an interactor created outside this
      // component; instances from the interactor provider get the same three members from their
      // factory.
      injectMembers(interactor);
    }

    private UpdateBankDetailsRibInteractor injectMembers(UpdateBankDetailsRibInteractor instance) {
      // presenter.get() returns the cached view, so every interactor injected here sees the same
      // presenter object.
      PresenterInjector.injectPresenter(instance, presenter.get());
      // Reads the parent directly instead of through analyticsProvider; both paths make the same
      // parent call, and a null result throws NullPointerException.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      // inject() discards this return value.
      return instance;
    }

    /**
     * This method and every other accessor down to userResultTracker() forward to the parent
     * without caching, except interactorMP() and router(). A null from the parent throws
     * NullPointerException here instead of reaching the caller.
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
     * Several accessors here return HttpClient and differ only in which parent method they call,
     * so callers must choose by method name, not by type.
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
      // Returns the reader type ChatInfoReader, while mutableChatInfoRepo() further down returns
      // ChatInfoRepo from a separate parent method.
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
     * This AnalyticsTracker comes from a different package than the one analytics() returns, so
     * the two types are not interchangeable.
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
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    /**
     * Has the same return type as gatewayHttpClient() but calls a separate parent method, so the
     * two may yield different clients.
     */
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

    /**
     * getAppConfigRepo() and this method call different parent methods with different return
     * types, so nothing here ties them to one object.
     */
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
     * activity(), appCompatActivity() and context() come from three separate parent calls, and
     * nothing here checks that they refer to the same object.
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
     * This is the same parent call that injectMembers() and AnalyticsProvider make.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * Yet another AnalyticsTracker type, distinct from those returned by analytics() and
     * firebaseAnalyticsManager().
     */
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

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Makes the same parent call as remoteConfigRepoProvider, and neither caches the result.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike its neighbours, this is served from the scoped interactorProvider. It returns the one
     * shared interactor that the screen interactor wraps, creating it through the module on the
     * first call.
     */
    @Override
    public UpdateBankDetailsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    /**
     * application() and mainApplication() are separate parent calls with different declared types.
     */
    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    /**
     * Like omsHttpClient(), this returns an HttpClient, but from a separate parent method.
     */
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

    /**
     * Each factory resolves its inputs before constructing, so the first call creates the shared
     * interactor, then the screen interactor, then the router. Later calls return the cached
     * router.
     */
    @Override
    public UpdateBankDetailsRouter router() {
      return router.get();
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

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * An unscoped bridge that defers the parent call until get(), which lets initialize() build
     * factories before anything is requested.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // Throws NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Has the same shape as RemoteConfigRepoProvider but supplies the analytics tracker given to
     * the screen interactor's factory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UpdateBankDetailsBuilder.ParentComponent parentComponent;

      AnalyticsProvider(UpdateBankDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Each get() asks the parent again; no result is kept here.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
