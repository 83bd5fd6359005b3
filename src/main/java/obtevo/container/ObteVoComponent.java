/*
 * Builds and holds the object graph for the ObteVo container. A builder collects a parent
 * component, a shared dependency and the view, then build() creates a ComponentImpl whose
 * initialize wires every provider once. The view doubles as the ContainerEvents presenter. Lazily
 * memoized providers chain the audio permission request into the interactor, the interactor into
 * the rib interactor, and that into the router. Every other accessor forwards to the parent
 * component on each call and turns a null answer into NullPointerException, so those values are
 * never cached here.
 */
package obtevo.container;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import android.content.Context;

import app.permissions2.ResolvingPermissionChecker;

import app.permissions3.AudioRecordPermissionRequest;

import app.paymentcontainer.events.ContainerEvents;

import app.localization2.LocalizationRepository;

import audit2.AuditTokenProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import devicecontrol.SupportChat;

import in.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import io.ktor.client.HttpClient;

import rib.PresenterInjector;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import time.DateTimeUtility;

import obtevo.container2.ObteVoContainerDependency;

/**
 * Exposes only builder(). ComponentBuilder and ComponentImpl are private, so a graph can be
 * obtained only through that builder.
 */
public final class ObteVoComponent {
  /**
   * Each call returns a new builder with nothing set, so builders share no state.
   */
  public static ObteVoContainerBuilder.ObteVoContainerComponent.ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the same builder for
   * chaining. Calling a setter again replaces the earlier value, and build() reads whatever is set
   * at that moment.
   */
  private static final class ComponentBuilder implements ObteVoContainerBuilder.ObteVoContainerComponent.ComponentBuilder {
    private ObteVoContainerBuilder.ParentComponent parentComponent;

    private ObteVoContainerDependency sharedDependency;

    private ObteVoContainerView view;

    /**
     * The parent set here is the source for every forwarded accessor and for the analytics and
     * remote-config providers built in initialize.
     */
    @java.lang.Override
    public ComponentBuilder parentComponent(
        ObteVoContainerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Only the interactor factory receives this dependency; no accessor of the component returns
     * it.
     */
    @java.lang.Override
    public ComponentBuilder sharedDependency(ObteVoContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * The same view object is bound as ObteVoContainerView for the router and, through a raw cast
     * in initialize, as the ContainerEvents presenter.
     */
    @java.lang.Override
    public ComponentBuilder view(ObteVoContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks run in the order shared dependency, view, parent, and the first unset one throws
     * IllegalStateException. With nothing set, the error names only ObteVoContainerDependency even
     * though all three are missing. Each call creates a separate ComponentImpl, so two build()
     * calls yield two graphs whose memoized interactor and router are different objects.
     */
    @java.lang.Override
    public ObteVoContainerBuilder.ObteVoContainerComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, ObteVoContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, ObteVoContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObteVoContainerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Owns the providers for this container. They are package-private fields assigned once, in
   * initialize during construction, and the memoized ones hold the single instance the component
   * hands out.
   */
  private static final class ComponentImpl implements ObteVoContainerBuilder.ObteVoContainerComponent {
    /**
     * A field initializer runs before the constructor body, so self already refers to this object
     * when initialize binds it for the router factory.
     */
    private final ComponentImpl self = this;

    Provider<ObteVoContainerView> viewProvider;

    /**
     * Holds the view under the ContainerEvents type. Both the interactor factory and the rib
     * interactor factory read it, so both receive the same view object.
     */
    Provider<ContainerEvents> presenterProvider;

    Provider<ObteVoContainerBuilder.ObteVoContainerComponent> componentProvider;

    Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<ObteVoContainerDependency> sharedDependencyProvider;

    /**
     * Memoized, so the interactor built from it and getAudioRecordPermissionRequest() receive the
     * same request object.
     */
    Provider<AudioRecordPermissionRequest> getAudioRecordPermissionRequestProvider;

    Provider<ObteVoContainerInteractor> interactorMPProvider;

    /**
     * This and getRemoteConfigRepoProvider are not memoized. Every get() asks the parent again, so
     * the component never keeps its own copy of the tracker or the repository.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    /**
     * Memoized, so the router and any other reader of this provider share one rib interactor.
     * inject() fills an instance it is given and does not touch this provider.
     */
    Provider<ObteVoContainerRibInteractor> obteVoContainerRibInteractorProvider;

    Provider<ObteVoContainerRouter> routerProvider;

    /**
     * Kept for the accessors and inject(), which read the parent directly on every call instead of
     * going through parentComponentProvider.
     */
    private final ObteVoContainerBuilder.ParentComponent parentComponent;

    private ComponentImpl(ObteVoContainerBuilder.ParentComponent parentComponent,
                          ObteVoContainerDependency sharedDependency,
        ObteVoContainerView view) {

      // The field is assigned before initialize, so it is already set by the time anything reads
      // it. initialize itself uses its parameters, not the fields.
      this.parentComponent = parentComponent;
      initialize( parentComponent,  sharedDependency,   view);
    }

    /**
     * Order matters: each factory captures the provider fields as they stand when it is created.
     * Moving a line above the assignment it reads would pass null and fail with
     * NullPointerException, at the latest on the first get(). Nothing is built here; the memoized
     * providers create their value on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ObteVoContainerBuilder.ParentComponent parentComponent,
                            ObteVoContainerDependency sharedDependency,
        final ObteVoContainerView view) {

      // The builder has already rejected a null view, so this provider always returns that one
      // object.
      this.viewProvider = InstanceFactory.create(view);
      // the view is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Binds the component itself so ObteVoRouterFactory can hand it to the router.
      this.componentProvider = InstanceFactory.create(this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // The parent is asked for the request once, on the first get(), and that result is reused
      // afterwards.
      this.getAudioRecordPermissionRequestProvider = DoubleCheck.provider(AudioRecordPermissionRequestFactory.create(this.parentComponentProvider));
      // Built lazily: the first get() pulls the parent, the view as presenter, the shared
      // dependency and the memoized audio request, then keeps the interactor for every later call.
      this.interactorMPProvider = DoubleCheck.provider(ObteVoInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.sharedDependencyProvider, this.getAudioRecordPermissionRequestProvider));
      // These two read the parent on each get(), matching what analytics() and
      // getRemoteConfigRepo() return.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor is built from interactorMPProvider.get(), which is memoized, so it
      // holds the same interactor object that interactorMP() returns.
      this.obteVoContainerRibInteractorProvider = DoubleCheck.provider(ObteVoPresenterFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, this.getRemoteConfigRepoProvider));
      // The first router() call triggers the whole chain, in this order: the router factory, the
      // rib interactor, the interactor, then the audio request, each built once. Later router()
      // calls return the stored router without rebuilding anything.
      this.routerProvider = DoubleCheck.provider(ObteVoRouterFactory.create(this.componentProvider, this.viewProvider, this.obteVoContainerRibInteractorProvider));
    }

    /**
     * Sets the same three members ObteVoPresenterFactory sets. It takes analytics and remote
     * config straight from the parent with a null check instead of through the nested providers,
     * which read the same parent methods.
     */
    private ObteVoContainerRibInteractor injectObteVoContainerRibInteractor(
        ObteVoContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Same source as analyticsProvider. Nothing is cached, so each call reflects what the parent
     * returns at that moment.
     */
    @java.lang.Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @java.lang.Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * basicHttpClient() and gatewayHttpClient() share the HttpClient type, so only the method
     * chosen decides which client a caller gets. Swapping the two calls still compiles.
     */
    @java.lang.Override
    public HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @java.lang.Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    /**
     * Returns the parent's Context as given. Whether it is tied to an activity or the application
     * is decided by the parent, not here.
     */
    @java.lang.Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * coroutineScope() and appLevelCoroutineScope() are separate parent methods with different
     * return types. This component forwards both without relating them.
     */
    @java.lang.Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @java.lang.Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @java.lang.Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    /**
     * getAppConfigRepo(), appConfigApiRepo() and getMutableAppConfigRepo() return three different
     * types from three parent methods. Which objects back them is the parent's choice.
     */
    @java.lang.Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * Unlike the forwarding accessors, this reads the memoized local provider, so repeated calls
     * return the same object that is handed to the interactor.
     */
    @java.lang.Override
    public AudioRecordPermissionRequest getAudioRecordPermissionRequest() {
      return getAudioRecordPermissionRequestProvider.get();
    }

    @java.lang.Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @java.lang.Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @java.lang.Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * interactorCoroutineExceptionHandler() and coroutineExceptionHandler() are likewise separate:
     * one returns InteractorCoroutineExceptionHandler, the other the kotlinx
     * CoroutineExceptionHandler.
     */
    @java.lang.Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the memoized interactor. The first call also builds it, together with the audio
     * request it needs.
     */
    @java.lang.Override
    public ObteVoContainerInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @java.lang.Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    /**
     * resolvingPermissionChecker() and permissionChecker() return different checker types from
     * different parent methods.
     */
    @java.lang.Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    /**
     * Returns one router per component. The first call also builds the rib interactor and the
     * interactor if they do not exist yet.
     */
    @java.lang.Override
    public ObteVoContainerRouter router() {
      return routerProvider.get();
    }

    @java.lang.Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @java.lang.Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Fills presenter, analytics and remote config on the given instance and returns nothing. The
     * instance is not stored, so it stays independent of obteVoContainerRibInteractorProvider.
     */
    @java.lang.Override
    public void inject(
        ObteVoContainerRibInteractor obteVoContainerRibInteractor) {
      injectObteVoContainerRibInteractor(obteVoContainerRibInteractor);
    }

    /**
     * Because no forwarding accessor caches, any change in what the parent returns is visible at
     * once to callers of this component.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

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

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * analyticsManager() and firebaseAnalyticsManager() return types that share the simple name
     * AnalyticsTracker with analytics(), but they come from other packages. The fully qualified
     * package, not the name, decides which tracker is meant. analyticsMP() is a fourth, separate
     * analytics type.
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
     * basicHttpClientProvider() and gatewayOkHttpClientProvider() share the HttpClientProvider
     * type, so callers must pick by method.
     */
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

    /**
     * chatInfoRepo() hands out the reading type ChatInfoReader, while mutableChatInfoRepo()
     * returns ChatInfoRepo. Which objects back each is decided by the parent, not here.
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
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns the SuspendProvider wrapper, not a GPS state. The null check covers only the
     * wrapper; what it yields later is not checked here.
     */
    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    /**
     * dynamicStringsOkHttpClient(), gatewayOkHttpClient(), omsHttpClient() and omsOkHttpClient()
     * are further HttpClient accessors besides basicHttpClient() and gatewayHttpClient(). With six
     * methods of one type, a call to the wrong method compiles without complaint.
     */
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
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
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

    /**
     * mutableSendbirdNotificationRepo() and sendbirdNotificationRepo() return the handler and
     * source types respectively. As with the chat info pair, the parent decides which objects back
     * them.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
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
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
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

    /**
     * Static, so it holds no reference to ComponentImpl, only to the parent. Every get() calls
     * parent.analytics() and applies the component null check, which gives analyticsProvider the
     * same result as analytics().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObteVoContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(ObteVoContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern for the remote config repository: a new call to the parent on every get(), with
     * nothing memoized.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObteVoContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(ObteVoContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
