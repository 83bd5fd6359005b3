/*
 * Assembles the objects behind one DraviFen card. A builder collects the view, params, listener
 * and parent component, and build() checks that all four are set before it creates the component.
 * initialize wires the providers as a chain: the router needs the interactor node; the node needs
 * the interactor, the view acting as presenter, analytics and remote config; the interactor needs
 * the parent, view, params and a contact-selection use case built from AppState. Nothing in that
 * chain is built until draviFenRouter() or interactorMP() is first called, and after that the
 * memoizing providers return the same objects. Nearly every other method forwards to the parent
 * component and rejects a null result.
 */
package dravifen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.order.contextcard.GetContactSelectionParamsUseCase;
import app.order.contextcard.DraviFenComponent;
import app.order.contextcard.DraviFenParams;

import app.prefs4.AppState;

import analytics7.EventRecorder2;

import app.bootstrap2.ImageLoader;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.application2.GetFileFormatImpl;

import app.application3.RenderPdf;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import language.LocaleManager;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import ordercard.DraviFenListener;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;

import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor;

/**
 * Entry point for building the component; it holds no state and only exposes builder(). The
 * suppressed warnings cover the raw Provider casts used in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDraviFenComponent {
  // Returns a fresh builder on every call, so two cards never share builder fields or the
  // components built from them.
  public static ContextCardBuilder.DraviFenBuildComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four required inputs; the setters may be called in any order and each returns
  // this so calls can be chained.
  private static final class Builder implements ContextCardBuilder.DraviFenBuildComponent.Builder {
    /**
     * Each of the four fields stays null until its setter runs, and build() treats null as
     * missing.
     */
    private DraviFenView view;

    private DraviFenParams params;

    private DraviFenComponent listener;

    private ContextCardBuilder.ContextCardBuilderComponent parentComponent;

    @Override
    public Builder listener(DraviFenComponent listener) {
      // checkNotNull throws NullPointerException inside the setter, so a null is reported where it
      // was passed rather than later as a missing requirement.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(DraviFenParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DraviFenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks view, params, listener and parentComponent in that order and throws
     * IllegalStateException naming the first type that is missing; for example, setting only view
     * and params fails on DraviFenComponent. Calling build() again with the same fields gives a
     * second, independent component whose memoized objects are separate from the first one's.
     */
    @Override
    public ContextCardBuilder.DraviFenBuildComponent build() {
      Preconditions.checkBuilderRequirement(view, DraviFenView.class);
      Preconditions.checkBuilderRequirement(params, DraviFenParams.class);
      Preconditions.checkBuilderRequirement(listener, DraviFenComponent.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContextCardBuilder.ContextCardBuilderComponent.class);
      return new DraviFenComponentImpl(parentComponent, view, params, listener);
    }
  }

  // Per-card component that owns the providers wired in initialize; it serves this card's own
  // objects and also answers lookups by forwarding them to the parent.
  private static final class DraviFenComponentImpl implements ContextCardBuilder.DraviFenBuildComponent {
    /**
     * Kept so that the forwarding methods and injectDraviFenInteractorNode can query the parent on
     * every call; no result from the parent is cached in this class.
     */
    private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

    /**
     * Self reference set by a field initializer, which runs before the constructor body, so it is
     * already non-null when initialize wraps it for componentProvider.
     */
    private final DraviFenComponentImpl draviFenComponentImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after the constructor
     * starts; all of them are set before the constructor returns.
     */
    Provider<DraviFenView> draviFenViewProvider;

    Provider<DraviFenListener> presenterProvider;

    Provider<ContextCardBuilder.DraviFenBuildComponent> componentProvider;

    Provider<ContextCardBuilder.ContextCardBuilderComponent> parentComponentProvider;

    Provider<DraviFenParams> paramsProvider;

    Provider<AppState> appStateProvider;

    /**
     * Unscoped, so each get() builds a new use case; appStateProvider2 wraps it so that the
     * component keeps only one.
     */
    Provider<ContactSelectionParamsUseCaseImpl> appStateFactoryProvider;

    /**
     * This memoized provider, retyped through a raw cast as the GetContactSelectionParamsUseCase
     * interface, is what the interactor factory receives.
     */
    Provider<GetContactSelectionParamsUseCase> appStateProvider2;

    Provider<DraviFenInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Memoized; the router factory is its only consumer here, so the router and this provider
     * share one node.
     */
    Provider<DraviFenInteractorNode> interactorNodeProvider;

    Provider<ContextCard> draviFenRouterProvider;

    /**
     * Stores the parent before initialize runs. The providers created there hold the parent, view
     * and params but do not call into them yet.
     */
    DraviFenComponentImpl(ContextCardBuilder.ContextCardBuilderComponent parentComponent,
        DraviFenView viewArg, DraviFenParams paramsArg,
        DraviFenComponent listenerArg) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    /**
     * Assigns the providers in dependency order. Each factory keeps the provider objects passed to
     * create at that moment, so moving an assignment below a line that reads its field would hand
     * a null provider to the later factory. That would only fail when the chain is first resolved.
     */
    private void initialize(final ContextCardBuilder.ContextCardBuilderComponent parentComponent,
        final DraviFenView viewArg, final DraviFenParams paramsArg,
        final DraviFenComponent listenerArg) {
      // Wraps the caller's view so the interactor factory, the router factory and the presenter
      // provider below can all share it; InstanceFactory rejects a null instance.
      this.draviFenViewProvider = InstanceFactory.create(viewArg);

      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) draviFenViewProvider);

      // Exposes this component to the router factory, so the router receives the same component
      // that built it.
      this.componentProvider = InstanceFactory.<ContextCardBuilder.DraviFenBuildComponent>create(draviFenComponentImpl);

      // Wrapping the parent lets the interactor factory take it as a provider, like its other
      // inputs.
      this.parentComponentProvider = InstanceFactory.<ContextCardBuilder.ContextCardBuilderComponent>create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);

      // Asks the parent for AppState on each get(). Its only caller is the unscoped use-case
      // factory, and the memoizing wrapper around that factory limits it to one call on success.
      this.appStateProvider = new AppStateProvider(parentComponent);

      this.appStateFactoryProvider = AppStateInjectorFactory.create(appStateProvider);

      // DoubleCheck caches the first result, so the interactor and any later reads of
      // appStateProvider2 see one use case per component.
      this.appStateProvider2 = DoubleCheck.provider((Provider) appStateFactoryProvider);

      // The interactor is memoized, so interactorMP() and the interactor node get the same object.
      // Resolving it pulls the parent, view, params and use case, and the use case in turn fetches
      // AppState from the parent.
      this.interactorProvider = DoubleCheck.provider(DraviFenInteractorFactory.create(parentComponentProvider, draviFenViewProvider, paramsProvider, appStateProvider2));

      // This wrapper and the remote-config one re-query the parent on every get(). Their only
      // caller is the memoized node factory below, so each is normally read once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // Because this provider is memoized, its first get() resolves the interactor and then
      // injects the view-as-presenter, analytics and remote config into a single node.
      this.interactorNodeProvider = DoubleCheck.provider(DraviFenPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // Top of the chain. The first draviFenRouter() call fetches the component and then the view,
      // then the node; the node resolves the interactor, which builds the use case from AppState.
      // Later calls return the cached router.
      this.draviFenRouterProvider = DoubleCheck.provider(DraviFenRouterFactory.create(componentProvider, draviFenViewProvider, interactorNodeProvider));
    }

    /**
     * Applies to a node created elsewhere the same three injections the node factory performs. It
     * reads analytics and remote config straight from the parent, rejecting null, while the
     * presenter is still the memoized view.
     */
    private DraviFenInteractorNode injectDraviFenInteractorNode(
        DraviFenInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Builds a new GetFileFormatImpl on each call from the parent's main application; nothing is
     * cached.
     */
    GetFileFormatImpl getGetFileFormatImpl() {
      return new GetFileFormatImpl(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    /**
     * Creates a RenderPdf together with its own fresh GetFileFormatImpl, so each call yields a new
     * pair of objects.
     */
    RenderPdf getRenderPdf() {
      return new RenderPdf(getGetFileFormatImpl(), Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    /**
     * This override and the forwarding overrides after it look the value up on the parent every
     * time. They throw NullPointerException if the parent returns null, so how long a value lives
     * and who shares it is up to the parent.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    /**
     * activity() and appCompatActivity() forward to two different parent methods; this class does
     * not tie one result to the other.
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
     * analytics(), analyticsMP(), analyticsManager() and firebaseAnalyticsManager() each forward
     * to a different parent method with its own return type. Only the parent's analytics() lookup
     * feeds the interactor node.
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

    /**
     * Makes the same parent call as AppStateProvider. However, the use case keeps the AppState it
     * received when first built, while this method fetches it anew each time.
     */
    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several methods here return HttpClient or HttpClientProvider, and each forwards to its own
     * parent method. A caller therefore picks a client only by which method it calls, never by
     * type.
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

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * imageLoader calls this same parent method directly, so every ImageLoader it builds uses
     * whatever scope the parent returns at that moment.
     */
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

    /**
     * getGetFileFormatImpl, getRenderPdf and imageLoader repeat this parent lookup directly
     * instead of calling this method; both paths reject a null result.
     */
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

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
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
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * RemoteConfigRepoProvider and injectDraviFenInteractorNode call the same parent method, so
     * remote config reaches the node from this lookup by either path.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Unlike the forwarding methods, this builds a new ImageLoader on every call. One call creates
     * an ImageLoader, a RenderPdf and two separate GetFileFormatImpl instances (one inside
     * RenderPdf, one passed directly). It looks up the main application four times and the
     * coroutine scope once.
     */
    @Override
    public ImageLoader imageLoader() {
      return new ImageLoader(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()), getRenderPdf(), getGetFileFormatImpl(), Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()));
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the memoized interactor, building the use case and reading AppState on the first
     * call; the interactor node holds this same instance.
     */
    @Override
    public DraviFenInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    /**
     * Returns the memoized router. The first call builds the whole chain traced in initialize, and
     * DoubleCheck makes later calls, including calls from other threads, get the same object.
     */
    @Override
    public ContextCard draviFenRouter() {
      return draviFenRouterProvider.get();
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
     * Changes the node in place and ignores the value returned by the helper, so the caller keeps
     * using its own reference.
     */
    @Override
    public void inject(DraviFenInteractorNode interactorNode) {
      injectDraviFenInteractorNode(interactorNode);
    }

    /**
     * Adapts the parent's appState() to a Provider without caching; each get() repeats the lookup
     * and its null check.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      AppStateProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Same forwarding pattern for the analytics tracker; the result is not cached.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      AnalyticsProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same forwarding pattern for the remote config repo; the result is not cached.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ContextCardBuilder.ContextCardBuilderComponent parentComponent;

      RemoteConfigRepoProvider(ContextCardBuilder.ContextCardBuilderComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
