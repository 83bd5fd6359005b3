/*
 * Assembles the object graph for the language container screen. A builder collects four required
 * inputs, and the resulting component wires them, together with values read from a parent
 * component, into providers. The central chain runs from parent-supplied services through several
 * app.errors factories into a CoroutineExceptionHandlerProvider. With the shared dependency and
 * the parent's LocaleManager, that yields one LanguageContainerInteractor, which is wrapped in one
 * LanguageContainerRibInteractor; the router is built from that, the two views and the component
 * itself. The interactor, rib interactor and router are each created once per component and then
 * reused, while almost every other accessor forwards to the parent component and rejects a null
 * result.
 */
package profile.languagecontainer;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;


import android.view.ViewGroup;

import app.errors.AppSessionFactory;
import app.errors.CompositeFactory;
import app.errors.CoroutineErrorProcessor;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.DefaultStateFactory;
import app.errors.EmptyStateFactory;
import app.errors.EkDependency;
import app.errors.ErrorToaster;
import app.errors.ErrorWhitelist;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;

import language.LocaleManager;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.language.container.LanguageContainerDependency;

import app.deviceid.DeviceIdProvider;

import in.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor;

import app.language.LanguageRepository;

import app.localization2.LocalizationRepository;

import rib.PresenterInjector;

import app.products.DefaultProductsLoader;

import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;

import chat.screen.QuariTraRepository;

import app.ui2.UiActions;

public final class DaggerLanguageContainerComponent {
  /**
   * Returns a fresh builder on each call, so components built from separate builders share nothing
   * created locally, such as their routers or interactors.
   */
  public static LanguageContainerDependencies.LanguageContainerComponent.LanguageContainerComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build(). Every setter rejects null at once with a
   * NullPointerException, and a setter called twice keeps only the last value.
   */
  private static final class Builder implements LanguageContainerDependencies.LanguageContainerComponent.LanguageContainerComponentBuilder {
    private LanguageContainerDependency sharedDependency;

    /**
     * After build() this view reaches the component twice: wrapped in a provider for the rib
     * interactor and router factories, and as a plain field that inject() uses directly.
     */
    private LanguageContainerView languageContainerView;

    /**
     * Container view handed only to the router factory; nothing else in the component reads it.
     */
    private ViewGroup screenGroup;

    /**
     * Source of every service this component does not create itself; the component keeps this
     * reference for its whole life and calls it whenever a value is needed.
     */
    private LanguageContainerDependencies.LanguageContainerParentComponent parent;

    /**
     * Returns the concrete Builder, which still satisfies the interface's return type, so the
     * setter calls can be chained.
     */
    @Override
    public Builder sharedDependency(LanguageContainerDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(LanguageContainerView view) {
      this.languageContainerView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder screenView(ViewGroup view) {
      this.screenGroup = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public LanguageContainerDependencies.LanguageContainerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. For example, omitting view(...) fails here with a message about
      // LanguageContainerView, before any provider exists.
      Preconditions.checkBuilderRequirement(sharedDependency, LanguageContainerDependency.class);
      Preconditions.checkBuilderRequirement(languageContainerView, LanguageContainerView.class);
      Preconditions.checkBuilderRequirement(screenGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parent, LanguageContainerDependencies.LanguageContainerParentComponent.class);
      // The constructor takes the parent first, unlike the order of the setters.
      return new LanguageContainerComponentImpl(parent, sharedDependency, languageContainerView, screenGroup);
    }
  }

  /**
   * One instance exists per build(). It owns the scoped interactor, rib interactor and router, and
   * forwards the remaining accessors to the parent.
   */
  private static final class LanguageContainerComponentImpl implements LanguageContainerDependencies.LanguageContainerComponent {
    /**
     * Self reference kept so initialize() can hand the component to InstanceFactory, which lets
     * the router factory receive this same component.
     */
    private final LanguageContainerComponentImpl languageContainerComponentImpl = this;

    /**
     * Read directly by the forwarding accessors and inject(), and wrapped by the nested providers
     * for use inside initialize().
     */
    private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

    /**
     * Kept beside viewProvider because inject() needs the plain view rather than a provider.
     */
    private final LanguageContainerView view;

    /**
     * Provider fields are package-private and assigned only in initialize(). Each must be set
     * before any later line there passes it on, because a create call receives whatever the field
     * holds at that moment.
     */
    Provider<LanguageContainerDependencies.LanguageContainerComponent> componentProvider;

    Provider<ViewGroup> screenViewProvider;

    Provider<LanguageContainerView> viewProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Crashlytics> porterCrashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    /**
     * Supplies the ErrorWhitelist that RootFactory consumes; it is built from two argument-free
     * factories and the analytics5 tracker.
     */
    Provider<ErrorWhitelist> interactorListProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    /**
     * EkDependency built by RootFactory from nine inputs, seven of them read from the parent on
     * request; PresenterOwnerFactory turns it into the CoroutineErrorProcessor.
     */
    Provider<EkDependency> featureProvider;

    Provider<CoroutineErrorProcessor> stateProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * ErrorMessageResolver built from the parent's LocalizationRepository.
     */
    Provider<ErrorMessageResolver> eventSourceProvider;

    /**
     * ErrorToaster built by AppSessionFactory from the application and the message resolver.
     */
    Provider<ErrorToaster> serviceProvider;

    /**
     * CoroutineExceptionHandlerProvider that CompositeFactory builds from the error processor and
     * the toaster. The interactor receives this, not the parent's
     * interactorCoroutineExceptionHandler().
     */
    Provider<CoroutineExceptionHandlerProvider> repositoryProvider;

    /**
     * Instance provider for the builder's shared dependency; its only consumer is the interactor
     * module method.
     */
    Provider<LanguageContainerDependency> dependencyProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    /**
     * Wrapped in DoubleCheck in initialize(), as are presenterProvider and routerProvider. The
     * first get() builds the value under a lock, and later calls return that same object.
     */
    Provider<LanguageContainerInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Supplies the single LanguageContainerRibInteractor; only the router factory consumes it.
     */
    Provider<LanguageContainerRibInteractor> presenterProvider;

    Provider<LanguageContainerRouter> routerProvider;

    /**
     * Receives the builder's already null-checked inputs. The self-reference field is initialised
     * before this body runs, so initialize() can hand it out.
     */
    LanguageContainerComponentImpl(LanguageContainerDependencies.LanguageContainerParentComponent parentComponentParam,
        LanguageContainerDependency sharedDependencyParam, LanguageContainerView viewParam,
        ViewGroup screenViewParam) {
      this.view = viewParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, screenViewParam);
    }

    private void initialize(final LanguageContainerDependencies.LanguageContainerParentComponent parentComponentParam,
        final LanguageContainerDependency sharedDependencyParam, final LanguageContainerView viewParam,
        final ViewGroup screenViewParam) {
      // InstanceFactory returns the same object on every get() and creates nothing, so these three
      // input providers need no scoping.
      this.componentProvider = InstanceFactory.create(languageContainerComponentImpl);
      this.screenViewProvider = InstanceFactory.create(screenViewParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // Parent-backed providers come next. They only hold the parent reference, so creating them
      // asks the parent for nothing.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.porterCrashlyticsProvider = new PorterCrashlyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      // SessionStateFactory needs analyticsManagerProvider, so this line has to follow that
      // assignment.
      this.interactorListProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.deviceIdProvider = new GetDeviceIdProvider(parentComponentParam);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponentParam);
      // RootFactory consumes seven parent-backed providers plus interactorListProvider and an
      // EmptyStateFactory, so all of them are assigned above. The raw cast on
      // porterCrashlyticsProvider drops its type argument, which leaves that argument unchecked
      // against the parameter of RootFactory.create.
      this.featureProvider = RootFactory.create(mainApplicationProvider, (Provider) porterCrashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, interactorListProvider, deviceIdProvider, defaultProductsProvider);
      this.stateProvider = PresenterOwnerFactory.create(featureProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
      // Second branch of the error chain: the strings repository feeds the message resolver, which
      // together with the application feeds the toaster. CompositeFactory then builds one
      // CoroutineExceptionHandlerProvider from the processor and the toaster.
      this.eventSourceProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.serviceProvider = AppSessionFactory.create(mainApplicationProvider, eventSourceProvider);
      this.repositoryProvider = CompositeFactory.create(stateProvider, serviceProvider);
      this.dependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponentParam);
      // Because the MP factory is wrapped in DoubleCheck, the whole chain above is asked for a
      // value only when the first LanguageContainerInteractor is built, and that interactor is
      // then reused.
      this.interactorMPProvider = DoubleCheck.provider(LanguageContainerInteractorMPFactory.create(repositoryProvider, dependencyProvider, appLanguageRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The rib interactor is built once from the scoped interactor, with the view, the
      // analytics14 tracker and the remote config injected by its factory. It depends on
      // interactorMPProvider, so that provider must be assigned first.
      this.presenterProvider = DoubleCheck.provider(LanguageContainerInteractorFactory.create(interactorMPProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router comes last because it needs the component, both views and the scoped rib
      // interactor; calling router() twice returns the same router.
      this.routerProvider = DoubleCheck.provider(LanguageContainerRouterFactory.create(componentProvider, screenViewProvider, viewProvider, presenterProvider));
    }

    /**
     * Field-injects a rib interactor created elsewhere, in the same order as
     * LanguageContainerInteractorFactory.get(): presenter view, then analytics, then remote
     * config. The values come straight from the parent rather than through the local providers,
     * and a null from the parent throws NullPointerException.
     */
    private LanguageContainerRibInteractor injectLanguageContainerViewRouterInteractor(
        LanguageContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like every accessor here other than interactorMP() and router(), this asks the parent on
     * each call, and checkNotNullFromComponent throws NullPointerException if the parent returns
     * null. Nothing is cached, so repeated calls return whatever the parent returns each time.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    /**
     * activity() and appCompatActivity() call separate parent methods; whether they return the
     * same object is up to the parent.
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
     * analytics.Analytics is a separate type from the three AnalyticsTracker types exposed by this
     * component, and each of the four accessors calls a different parent method.
     */
    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * Returns analytics5.AnalyticsTracker through the same parent method that
     * AnalyticsManagerProvider calls for SessionStateFactory and RootFactory.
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

    /**
     * Returns AppEventReader, a different type from the EventStreamReader returned by
     * activityLifeCycleStreams(), served by a separate parent method.
     */
    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    /**
     * Same parent method that AppStateProvider reads when RootFactory's provider is asked for a
     * value.
     */
    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    /**
     * application(), context() and mainApplication() are three separate parent methods with three
     * declared types; only mainApplication() feeds local bindings.
     */
    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Six accessors return io.ktor.client.HttpClient: basic, dynamic strings, two gateway and two
     * oms. They differ only by method name, so picking the wrong one still compiles.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * basicHttpClientProvider() and gatewayOkHttpClientProvider() both return
     * app.http.HttpClientProvider and are likewise told apart only by name.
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
     * Returns the ChatInfoReader type; mutableChatInfoRepo() returns ChatInfoRepo from a separate
     * parent method.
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
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * kotlinx CoroutineExceptionHandler from the parent. It is separate both from
     * interactorCoroutineExceptionHandler() and from the locally built
     * CoroutineExceptionHandlerProvider.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * Returns a kotlinx CoroutineScope, while appLevelCoroutineScope() returns
     * fenlelix.AppCoroutineScope from another parent method.
     */
    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns a SuspendProvider typed on BooleanCheck rather than a BooleanCheck itself.
     */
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
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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

    /**
     * Also read through DefaultProductsProvider as a RootFactory input.
     */
    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    /**
     * Also read through GetDeviceIdProvider as a RootFactory input.
     */
    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Returns AppConfigStore, whereas getAppConfigRepo() returns AppConfigProvider from a
     * different parent method.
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
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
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
     * Also read through MainApplicationProvider, which feeds both RootFactory and
     * AppSessionFactory.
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

    /**
     * Returns SendbirdNotificationHandler, whereas sendbirdNotificationRepo() returns
     * SendbirdNotificationSource from a separate parent method.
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

    /**
     * permissionChecker() and resolvingPermissionChecker() return different types from different
     * parent methods.
     */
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

    /**
     * Also read through PorterCrashlyticsProvider as a RootFactory input.
     */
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
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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

    /**
     * Returns the analytics14 AnalyticsTracker imported at the top. This tracker is injected into
     * the rib interactor both by its factory and by inject().
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * LocaleManager from the parent; AppLanguageRepositoryProvider reads this same method to build
     * the LanguageContainerInteractor.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    /**
     * analytics10 tracker; no local binding uses it, and it is only forwarded.
     */
    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    /**
     * Same parent method that RemoteConfigRepoProvider reads, for RootFactory and the rib
     * interactor factory, and that inject() calls. A null here fails in each of those paths with
     * NullPointerException.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * The parent's handler. The language container interactor is built with the
     * CoroutineExceptionHandlerProvider composed in initialize() instead.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * One of only two accessors served by local bindings: the first call builds the interactor
     * through the error chain, and later calls return that same instance.
     */
    @Override
    public LanguageContainerInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    /**
     * LanguageRepository is a different type from the LocaleManager returned by
     * appLanguageRepository(); the interactor receives only the latter.
     */
    @Override
    public LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    /**
     * The first call triggers the whole local chain of interactor, rib interactor and router, and
     * each step is kept; later calls return the same router.
     */
    @Override
    public LanguageContainerRouter router() {
      return routerProvider.get();
    }

    /**
     * Same parent method that StringsRepoProvider reads to build the ErrorMessageResolver.
     */
    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Meant for a rib interactor created elsewhere. The instance held by the router is already
     * injected by its factory, so passing that one here would inject it a second time.
     */
    @Override
    public void inject(LanguageContainerRibInteractor interactor) {
      injectLanguageContainerViewRouterInteractor(interactor);
    }

    /**
     * Every nested provider below follows this shape: get() calls one parent accessor and throws
     * NullPointerException on null. A failing parent lookup therefore surfaces only when a factory
     * first asks for the value.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      MainApplicationProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Feeds RootFactory through a raw-typed cast.
     */
    private static final class PorterCrashlyticsProvider implements Provider<Crashlytics> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      PorterCrashlyticsProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Crashlytics get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    /**
     * Feeds both RootFactory and LanguageContainerInteractorFactory, so the error chain and the
     * rib interactor each fetch it separately.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      RemoteConfigRepoProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * analytics5 tracker for SessionStateFactory and RootFactory.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      AnalyticsManagerProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * AppState input for RootFactory.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      AppStateProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Device id input for RootFactory.
     */
    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      GetDeviceIdProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    /**
     * Default products input for RootFactory.
     */
    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      DefaultProductsProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    /**
     * Sole input of ErrorMessageResolverFactory.
     */
    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      StringsRepoProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * Supplies the LocaleManager argument of the interactor module method.
     */
    private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      AppLanguageRepositoryProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    /**
     * analytics14 tracker injected by LanguageContainerInteractorFactory; inject() bypasses this
     * provider and calls the parent directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      AnalyticsProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
