/*
 * Assembles the object graph for one invoice-list screen. A builder collects four required inputs
 * and creates InvoiceListComponentImpl. Its initialize() wires those inputs, plus objects fetched
 * from the parent component, into a chain of providers: parent adapters feed an error-handling
 * chain, that chain feeds a shared domain interactor, and the domain interactor feeds the screen
 * interactor and finally the router. Nothing in that chain is built until router(), interactorMP()
 * or inject() asks for it, and after that each DoubleCheck provider keeps one instance per
 * component. The many other methods forward to the parent and reject a null result.
 */
package app.invoicelist2;

import analytics3.RemoteConfigRepo;


import analytics14.AnalyticsTracker;

import app.errors.AppSessionFactory;

import app.errors.CompositeFactory;

import app.errors.CoroutineErrorProcessor;

import app.errors.CoroutineExceptionHandlerProvider;

import app.errors.DefaultStateFactory;

import app.errors.EmptyStateFactory;

import app.errors.EkDependency;

import app.errors.ErrorToaster;

import app.errors.ErrorWhitelist;

import app.errors.SessionStateFactory;

import app.errors.NoArgFactory;

import app.errors.PresenterOwnerFactory;

import app.errors.RootFactory;

import app.invoicelist.InvoiceListDependency;

import app.invoice3.InvoiceListView2;

import app.localization2.LocalizationRepository;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import crash.CrashReporter;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor;

import invoice.list.compose.InvoiceListUpstreamBridge;

import language.LocaleManager;

import rib.PresenterInjector;

import root.config.ErrorMessageResolver;

import root.config.ErrorMessageResolverFactory;

import android.app.Activity;

import crashlytics.Crashlytics;
/**
 * Holds no state of its own; builder() returns a new, empty builder on every call, so two screens
 * never fill the same builder.
 */
public final class DaggerInvoiceListComponent {
  public static InvoiceListBuilder.InvoiceListBuilderComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build() runs. Each setter throws NullPointerException on a null
   * argument at once and returns this builder for chaining. Setters may run in any order, and
   * setting one twice keeps the last value.
   */
  private static final class Builder implements InvoiceListBuilder.InvoiceListBuilderComponent.ComponentBuilder {
    private InvoiceListDependency sharedDependency;

    private InvoiceListView view;

    private InvoiceListUpstreamBridge composeUpstreamBridge;

    private InvoiceListBuilder.ParentComponent parentComponent;

    /**
     * Checks the inputs in the order shown and throws IllegalStateException naming the first one
     * not set; with nothing set, the message names InvoiceListDependency. Each call makes a
     * separate component that shares the four input objects but has its own cached interactors and
     * router.
     */
    @Override
    public InvoiceListBuilder.InvoiceListBuilderComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, InvoiceListDependency.class);
      Preconditions.checkBuilderRequirement(view, InvoiceListView.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoiceListUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceListBuilder.ParentComponent.class);
      return new InvoiceListComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(InvoiceListUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(InvoiceListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceListDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(InvoiceListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds every provider for one screen. The fields are not final because initialize() assigns
   * them after the constructor has started. Objects behind DoubleCheck live as long as this
   * component. The parent adapters ask the parent again on every get(), and the InstanceFactory
   * providers return the stored input each time.
   */
  private static final class InvoiceListComponentImpl implements InvoiceListBuilder.InvoiceListBuilderComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it for the router factory.
     */
    private final InvoiceListComponentImpl invoiceListComponentImpl = this;

    private final InvoiceListBuilder.ParentComponent parentComponent;

    /**
     * Constant provider of the builder's bridge; presenterProvider reads from it rather than from
     * the builder.
     */
    Provider<InvoiceListUpstreamBridge> composeUpstreamBridgeProvider;

    /**
     * The screen interactor, which wraps the domain interactor; it is cached, so the router and
     * any other caller see one object.
     */
    Provider<InvoiceListRibInteractor> interactorProvider;

    /**
     * Passed only to the router factory; the interactors get the bridge as their presenter instead
     * of this view.
     */
    Provider<InvoiceListView> viewProvider;

    Provider<InvoiceListBuilder.InvoiceListBuilderComponent> componentProvider;

    /**
     * Typed as InvoiceListView2 but backed by the compose bridge object, and cached through
     * DoubleCheck, so every consumer gets that same bridge.
     */
    Provider<InvoiceListView2> presenterProvider;

    Provider<InvoiceListRouter> routerProvider;

    /**
     * Gives the domain interactor the whole parent component, not just single values taken from
     * it.
     */
    Provider<InvoiceListBuilder.ParentComponent> parentComponentProvider;

    /**
     * Used twice: by the repository chain and by the error toaster.
     */
    Provider<MainApplication> getMainApplicationProvider;

    Provider<CrashReporter> getPorterCrashlyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    /**
     * Supplies the analyticsManager() tracker type, which differs from the analytics() type held
     * by getAnalyticsProvider; the two cannot stand in for each other.
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    /**
     * ErrorWhitelist produced by SessionStateFactory; its only consumer is the repository factory.
     */
    Provider<ErrorWhitelist> cacheProvider;

    Provider<DeviceIdProvider> getGetDeviceIdProvider;

    Provider<DefaultProductsLoader> getDefaultProductsProvider;

    /**
     * EkDependency produced by RootFactory; its only consumer is useCaseProvider.
     */
    Provider<EkDependency> repositoryProvider;

    Provider<CoroutineErrorProcessor> useCaseProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> wrapperProvider;

    /**
     * ErrorToaster from AppSessionFactory; together with useCaseProvider it feeds
     * controllerProvider.
     */
    Provider<ErrorToaster> handlerProvider;

    /**
     * The CoroutineExceptionHandlerProvider handed to the domain interactor. It is not cached
     * here, but the DoubleCheck around the domain interactor means it is asked only on that
     * interactor's single build.
     */
    Provider<CoroutineExceptionHandlerProvider> controllerProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    /**
     * Constant provider of the builder's shared dependency; it is read only by the domain
     * interactor factory.
     */
    Provider<InvoiceListDependency> sharedDependencyProvider;

    /**
     * Cached domain interactor: built once per component and shared by interactorMP() and the
     * screen interactor.
     */
    Provider<InvoiceListInteractor> domainInteractorProvider;

    Provider<AnalyticsTracker> getAnalyticsProvider;

    /**
     * Stores the parent before initialize() runs so the forwarding methods can use it. The parent
     * adapters created in initialize() contact the parent only from their get() methods.
     */
    InvoiceListComponentImpl(InvoiceListBuilder.ParentComponent parentComponent,
        InvoiceListDependency sharedDependencyArg, InvoiceListView viewArg,
        InvoiceListUpstreamBridge composeUpstreamBridgeArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyArg, viewArg, composeUpstreamBridgeArg);
    }

    /**
     * Fills the presenter, analytics and remote-config members of an interactor made elsewhere and
     * returns that same instance. The presenter comes from the cached presenterProvider, so it is
     * the same bridge the screen interactor gets. Analytics and remote config are read from the
     * parent on each call. A null from the parent throws NullPointerException, and any member
     * after it is then left unset.
     */
    private InvoiceListRibInteractor injectInvoiceListRibInteractor(
        InvoiceListRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Assigns the providers in dependency order. Each factory keeps the provider objects it is
     * handed, so a provider must be assigned before a later line passes it on. Moving a line up
     * would hand a factory a null field that only fails at its first get(). This method itself
     * calls get() on none of the providers.
     */
    private void initialize(final InvoiceListBuilder.ParentComponent parentComponent,
        final InvoiceListDependency sharedDependencyArg, final InvoiceListView viewArg,
        final InvoiceListUpstreamBridge composeUpstreamBridgeArg) {
      // The builder inputs become constant providers that return the same stored object on every
      // get().
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeArg);
      this.viewProvider = InstanceFactory.create(viewArg);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // Lets the router factory receive this component through a Provider like any other input.
      this.componentProvider = InstanceFactory.create(invoiceListComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Parent values are reached through adapter classes that call the parent on every get() and
      // cache nothing.
      this.getMainApplicationProvider = new InvoiceListBuilder_GetMainApplicationProvider(parentComponent);
      this.getPorterCrashlyticsProvider = new InvoiceListBuilder_GetPorterCrashlyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new InvoiceListBuilder_GetRemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new InvoiceListBuilder_AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new InvoiceListBuilder_AppStateProvider(parentComponent);
      // Built from two factories that take no inputs, plus the analytics-manager adapter. It is
      // not wrapped in DoubleCheck here, so any reuse of what it produces depends on
      // SessionStateFactory.
      this.cacheProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.getGetDeviceIdProvider = new InvoiceListBuilder_GetGetDeviceIdProvider(parentComponent);
      this.getDefaultProductsProvider = new InvoiceListBuilder_GetDefaultProductsProvider(parentComponent);
      // Needs seven parent adapters, one factory with no inputs, and cacheProvider, all assigned
      // above; its result feeds useCaseProvider next.
      this.repositoryProvider = RootFactory.create(getMainApplicationProvider, getPorterCrashlyticsProvider, getRemoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, cacheProvider, getGetDeviceIdProvider, getDefaultProductsProvider);
      this.useCaseProvider = PresenterOwnerFactory.create(repositoryProvider);
      // Starts the second branch of the error chain: the strings adapter feeds an
      // ErrorMessageResolver, which together with the application feeds an ErrorToaster. The
      // controller below then joins this branch with the repository-based one.
      this.stringsRepoProvider = new InvoiceListBuilder_StringsRepoProvider(parentComponent);
      this.wrapperProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.handlerProvider = AppSessionFactory.create(getMainApplicationProvider, wrapperProvider);
      this.controllerProvider = CompositeFactory.create(useCaseProvider, handlerProvider);
      this.appLanguageRepositoryProvider = new InvoiceListBuilder_AppLanguageRepositoryProvider(parentComponent);
      // Only the domain interactor needs it, so it can be assigned this late as long as it comes
      // before that interactor's factory.
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyArg);
      // The first get() builds the domain interactor from the parent, the error controller, the
      // locale adapter, the bridge acting as presenter, and the shared dependency. DoubleCheck
      // then returns that same object to interactorMP() and to the screen interactor.
      this.domainInteractorProvider = DoubleCheck.provider(InvoiceListInteractorFactory2.create(parentComponentProvider, controllerProvider, appLanguageRepositoryProvider, presenterProvider, sharedDependencyProvider));
      this.getAnalyticsProvider = new InvoiceListBuilder_GetAnalyticsProvider(parentComponent);
      // Receives the cached domain interactor, so both interactors refer to one
      // InvoiceListInteractor; the presenter it is given is the same cached bridge.
      this.interactorProvider = DoubleCheck.provider(InvoiceListInteractorFactory.create(domainInteractorProvider, presenterProvider, getAnalyticsProvider, getRemoteConfigRepoProvider));
      // Assigned last because it needs the screen interactor. On the first router() call, the
      // router factory asks for the component, the view and the screen interactor. The screen
      // interactor then asks for the domain interactor, which walks the error chain and the parent
      // adapters. A second router() call returns the cached router and runs no factory.
      this.routerProvider = DoubleCheck.provider(InvoiceListRouterFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    /**
     * This method and the forwarding methods below return the parent's object as is.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
     * missing value fails at this call instead of later, where it is used.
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
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several methods here return io.ktor HttpClient from different parent methods. The type does
     * not tell them apart, so calling the wrong method is not caught by the compiler.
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
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Returns the parent's general handler; interactorCoroutineExceptionHandler() is a separate
     * parent method with its own type.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    /**
     * analytics() and analyticsManager() return two different AnalyticsTracker types from separate
     * parent methods.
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
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Forwards to the parent like its neighbours; neither this method nor
     * coroutineExceptionHandler() uses the component's own controllerProvider chain.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the forwarding methods, this returns the component's own cached domain interactor and
     * builds it on the first call; the screen interactor wraps this same object.
     */
    @Override
    public InvoiceListInteractor interactorMP() {
      return domainInteractorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    /**
     * Returns the one router of this component; only the first call builds anything.
     */
    @Override
    public InvoiceListRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Sets the same three members that the screen-interactor factory sets, on an instance passed
     * in from outside, and changes that instance in place.
     */
    @Override
    public void inject(InvoiceListRibInteractor instance) {
      injectInvoiceListRibInteractor(instance);
    }

    /**
     * This adapter and the ones after it each turn one parent method into a Provider. They are
     * static, hold only the parent, cache nothing, and throw NullPointerException from get() when
     * the parent returns null.
     */
    private static final class InvoiceListBuilder_GetMainApplicationProvider implements Provider<MainApplication> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetMainApplicationProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Calls the same parent method that a forwarder above returns under a different declared type,
     * and casts the result to CrashReporter; get() throws ClassCastException unless the parent's
     * object implements CrashReporter too.
     */
    private static final class InvoiceListBuilder_GetPorterCrashlyticsProvider implements Provider<CrashReporter> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetPorterCrashlyticsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        return (CrashReporter) Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class InvoiceListBuilder_GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetRemoteConfigRepoProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Supplies the analyticsManager() tracker to the session-state and repository factories.
     */
    private static final class InvoiceListBuilder_AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AnalyticsManagerProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class InvoiceListBuilder_AppStateProvider implements Provider<AppState> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AppStateProvider(InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class InvoiceListBuilder_GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetGetDeviceIdProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class InvoiceListBuilder_GetDefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetDefaultProductsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class InvoiceListBuilder_StringsRepoProvider implements Provider<LocalizationRepository> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_StringsRepoProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * Read only by the domain interactor factory.
     */
    private static final class InvoiceListBuilder_AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_AppLanguageRepositoryProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    /**
     * Supplies the analytics() tracker; only the screen-interactor factory uses it.
     */
    private static final class InvoiceListBuilder_GetAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceListBuilder.ParentComponent parentComponent;

      InvoiceListBuilder_GetAnalyticsProvider(
          InvoiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
