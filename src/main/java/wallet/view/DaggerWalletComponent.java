/*
 * Builds and implements the wallet view's subcomponent. A Builder collects the view, its binding,
 * the parent component and a shared dependency, and build() hands them to WalletComponentImpl,
 * whose initialize wires a graph of providers. That graph feeds parent repositories and the
 * presenter into WalletViewInteractorFactory. The resulting interactor then feeds the
 * WalletViewInteractorImpl wrapper, the router, the web-view listener and the wallet model, each
 * cached once per component with DoubleCheck. Most remaining methods forward straight to the
 * parent component behind a null check, so this component adds a few wallet-scoped objects on top
 * of what the parent exposes.
 */
package wallet.view;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.WalletViewBinding;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor;
import in.porter.kmputils.commons.localization.Locale;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.webview.WebViewListener;

import app.permission3.UserResultTracker;

import analytics5.ResourceProvider;

import analytics14.AnalyticsTracker;

import walletview.WalletViewDependency;

import wallet.ui.WalletUiDelegate;

import app.wallet2.WalletViewModel;

import app.tds.deduction.WalletNotification2;

import app.wallet.notification.WalletNotificationRepository;

import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import root.config.RootConfigUrls;
import root.config.NudgeFactory;
import root.config.FeatureFlags2;
import root.config.TeldeNia;

import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.StoreFactory;

import app.home.goonline.GoOnlineStatusRepository;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.webview3.KmpWebViewConfigurationProvider;

import wallet.toolbar.WalletInvoiceClicksRepository;

import app.prefs5.UserPrefs;

import app.prefs4.AppState;

import app.network.logging.ApiLogger;

import io.ktor.client.HttpClient;

import app.retention.NetworkInterceptor;

import devicecontrol.SupportChat;

import storage.files.FileOperations;

import app.localization2.LocalizationRepository;

import localization2.HasStringProvider;

import app.ui2.UiActions;

import app.ui6.FullScreenLoader;

import country.CountryRepo;

import app.model.s3.DocumentRepository;

import location.provider.GpsEnabler;

import analytics7.EventRecorder2;

import encounter.EncounterTracker;

import nudge3.PlatformNudgeManager;

import crash.CrashReporter;

import app.permissions2.ResolvingPermissionChecker;

import flashinfo.FlashValuesStore;

import role.RolesRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.deviceid.DeviceIdProvider;

import app.products.DefaultProductsLoader;

import app.activity4.ActivityResultSource;

import language.LocaleManager;

import wallet2.WalletModelSource;

import app.owner.OwnerRepository;

import app.analytics.earnings.EarningsAnalytics;

import wallet.invoices.InvoiceRepository;

import app.payment3.PaymentManager;

import app.payment3.PaymentSdkBridge;
import crashlytics.Crashlytics;
/**
 * Each call to builder() returns a fresh Builder. Two components built this way keep separate
 * caches and share only what their parent components supply.
 */
public final class DaggerWalletComponent {
  public static WalletViewBuilder.WalletViewSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs the subcomponent needs. Each setter returns the builder for chaining,
   * and calling a setter twice keeps the later value.
   */
  private static final class Builder implements WalletViewBuilder.WalletViewSubcomponent.Builder {
    private WalletViewBuilder.WalletViewParent parentComponent;

    private WalletViewDependency sharedDependency;

    private WalletViewBinding viewBinding;

    private WalletView view;

    @Override
    public Builder bindView(WalletViewBinding viewBinding) {
      // checkNotNull throws NullPointerException immediately, so a null input is reported at the
      // setter rather than later at build().
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder view(WalletView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(WalletViewBuilder.WalletViewParent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(WalletViewDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WalletViewBuilder.WalletViewSubcomponent build() {
      // Throws IllegalStateException naming the first unset input, checked in the order view,
      // sharedDependency, viewBinding, parentComponent. The order only decides which missing input
      // gets reported.
      Preconditions.checkBuilderRequirement(view, WalletView.class);
      Preconditions.checkBuilderRequirement(sharedDependency, WalletViewDependency.class);
      Preconditions.checkBuilderRequirement(viewBinding, WalletViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletViewBuilder.WalletViewParent.class);
      // Every build() makes a new component with its own DoubleCheck caches, kept separate from
      // those of any other build.
      return new WalletComponentImpl(parentComponent, view, sharedDependency, viewBinding);
    }
  }

  /**
   * Holds the provider graph for one wallet view. The provider fields are package-private and
   * non-final, but only initialize assigns them, once, during construction.
   */
  private static final class WalletComponentImpl implements WalletViewBuilder.WalletViewSubcomponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when initialize wraps it in selfProvider.
     */
    private final WalletComponentImpl self = this;

    /**
     * The parent component. Every pass-through accessor and injectInteractor read it directly on
     * each call rather than through a provider.
     */
    private final WalletViewBuilder.WalletViewParent componentInstance;

    Provider<WalletView> viewProvider;

    Provider<WalletUiDelegate> presenterProvider;

    Provider<WalletViewBuilder.WalletViewSubcomponent> selfProvider;

    Provider<WalletViewBinding> viewBindingProvider;

    Provider<WalletViewBuilder.WalletViewParent> parentComponentProvider;

    Provider<WalletViewDependency> sharedDependencyProvider;

    Provider<WalletNotificationRepository> notificationRepositoryProvider;

    /**
     * Flow of wallet notifications derived from the parent's WalletNotificationRepository. It is
     * cached, so every consumer in this component receives the same Flow object.
     */
    Provider<Flow<WalletNotification2>> notificationStreamProvider;

    Provider<app.remoteconfig.UrlConfigProvider> urlConfigProvider;

    Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    /**
     * Supplies the RootConfigUrls that NudgeFactory builds; WalletViewInteractorFactory receives
     * it as its walletRepo argument.
     */
    Provider<RootConfigUrls> walletRepoFactoryProvider;

    /**
     * UserPrefs obtained from the parent through UserPrefsFactory, cached so the invoice-clicks
     * repository is built over a single UserPrefs object.
     */
    Provider<UserPrefs> invoiceClicksDependencyProvider;

    Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider;

    Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

    /**
     * Supplies the GoOnlineStatusChecker that StoreFactory builds from the parent's
     * GoOnlineStatusRepository. It goes into the last slot of the interactor factory.
     */
    Provider<GoOnlineStatusChecker> webViewListenerProvider;

    /**
     * Cached once per component. The wrapper, the web-view listener and the wallet model all
     * derive from this single interactor.
     */
    Provider<in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor> walletViewInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Holds the WalletViewInteractorImpl wrapper; the router factory takes this provider as the
     * router's dependency.
     */
    Provider<WalletViewInteractorImpl> walletViewRouterDependencyProvider;

    Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProviderProvider;

    Provider<WalletViewRouter> walletViewRouterProvider;

    /**
     * WebViewListener derived from the cached interactor and exposed through
     * requireWebViewListener.
     */
    Provider<WebViewListener> webViewListenerFactoryProvider;

    Provider<Flow<Locale>> localeStreamProvider;

    /**
     * WalletViewModel derived from the cached interactor and exposed through walletCardV2Repo
     * under its WalletModelSource type.
     */
    Provider<WalletViewModel> walletRepoProvider;

    /**
     * componentInstance is set before initialize runs, so the pass-through accessors work as soon
     * as construction ends. initialize itself reads the parameters, not the field.
     */
    WalletComponentImpl(WalletViewBuilder.WalletViewParent parentComponentParam,
        WalletView viewParam, WalletViewDependency sharedDependencyParam,
        WalletViewBinding viewBindingParam) {
      this.componentInstance = parentComponentParam;
      initialize(parentComponentParam, viewParam, sharedDependencyParam, viewBindingParam);
    }

    @Override
    public WalletViewInteractor walletViewInteractor() {
      // The first call runs WalletViewInteractorFactory through DoubleCheck. Later calls return
      // the same interactor for the life of this component.
      return walletViewInteractorProvider.get();
    }

    @Override
    public WalletViewRouter walletViewRouter() {
      // The router is built from this component, the binding, the cached wrapper provider and the
      // parent's web-view configuration, and is cached after the first call.
      return walletViewRouterProvider.get();
    }

    @Override
    public WebViewListener requireWebViewListener() {
      // Works even before walletViewInteractor() has been called, because the listener's factory
      // pulls the interactor through the same cached provider and creates it on demand.
      return webViewListenerFactoryProvider.get();
    }

    @Override
    public Flow<Locale> localeStream() {
      // Comes from the parent via WalletViewModule.provideLocaleStream and is cached, so repeated
      // calls return the same Flow object.
      return localeStreamProvider.get();
    }

    @Override
    public WalletModelSource walletCardV2Repo() {
      // Returns the cached WalletViewModel; the subcomponent declares it through the
      // WalletModelSource type.
      return walletRepoProvider.get();
    }

    /**
     * Wires providers only, and the factory create methods shown in this package merely store
     * their arguments, so objects are built lazily on the first get(). Order matters because each
     * factory captures field values at the moment of its create call. Moving a line above the one
     * that assigns a provider it uses would hand it null, and the failure would surface later, at
     * get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final WalletViewBuilder.WalletViewParent parentComponentParam,
        final WalletView viewParam, final WalletViewDependency sharedDependencyParam,
        final WalletViewBinding viewBindingParam) {
      // InstanceFactory providers return exactly the object passed in, on every get(), with no
      // construction.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Lets the router factory receive this subcomponent itself as a dependency.
      this.selfProvider = InstanceFactory.create(self);
      this.viewBindingProvider = InstanceFactory.create(viewBindingParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Parent-forwarding providers like this one call the parent on every get(). Only a
      // DoubleCheck wrapper, as on the next line, makes a derived value computed once.
      this.notificationRepositoryProvider = new WalletNotificationRepositoryProvider(parentComponentParam);
      this.notificationStreamProvider = DoubleCheck.provider(NotificationStreamFactory.create(notificationRepositoryProvider));
      this.urlConfigProvider = new UrlConfigProvider(parentComponentParam);
      this.authenticatedUrlProvider = new AuthenticatedUrlProvider(parentComponentParam);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
      // Combines the three parent-forwarding providers above into RootConfigUrls. It is not
      // wrapped in DoubleCheck, so this component adds no caching for it, though only the cached
      // interactor provider reads it.
      this.walletRepoFactoryProvider = NudgeFactory.create(urlConfigProvider, authenticatedUrlProvider, buildConfigUtilProvider);
      // Both the UserPrefs and the repository built over it are cached, so
      // invoiceClicksDataRepository() returns the same instance the interactor received.
      this.invoiceClicksDependencyProvider = DoubleCheck.provider(UserPrefsFactory.create(parentComponentProvider));
      this.invoiceClicksRepoProvider = DoubleCheck.provider(InvoiceClicksDataRepoFactory.create(invoiceClicksDependencyProvider));
      this.goOnlineStatusRepoProvider = new GoOnlineStatusRepoProvider(parentComponentParam);
      this.webViewListenerProvider = StoreFactory.create(goOnlineStatusRepoProvider);
      // Seven inputs go to the interactor factory in its declared order. The invoice-clicks
      // repository and the GoOnlineStatusChecker occupy the last two slots.
      this.walletViewInteractorProvider = DoubleCheck.provider(WalletViewInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider, notificationStreamProvider, walletRepoFactoryProvider, invoiceClicksRepoProvider, webViewListenerProvider));
      this.analyticsProvider = new WalletComponentImpl.AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Builds the wrapper from the cached interactor and injects the presenter, the parent's
      // analytics tracker and its RemoteConfigRepo. These are the same three fields that inject()
      // fills on an instance created elsewhere.
      this.walletViewRouterDependencyProvider = DoubleCheck.provider(WalletInteractorFactory.create(walletViewInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.kmpWebViewConfigurationProviderProvider = new KmpWebViewConfigurationProviderFactory(parentComponentParam);
      // The router factory needs selfProvider, the binding, the wrapper provider and the web-view
      // configuration provider, so it must come after all four.
      this.walletViewRouterProvider = DoubleCheck.provider(WalletViewRouterFactory.create(selfProvider, viewBindingProvider, walletViewRouterDependencyProvider, kmpWebViewConfigurationProviderProvider));
      // Both the listener here and the wallet model two lines down derive from the single cached
      // interactor, so they refer to one interactor instance.
      this.webViewListenerFactoryProvider = DoubleCheck.provider(WebViewListenerFactory.create(walletViewInteractorProvider));
      // The locale stream depends only on the parent component, not on the interactor.
      this.localeStreamProvider = DoubleCheck.provider(LocaleStreamFactory.create(parentComponentProvider));
      this.walletRepoProvider = DoubleCheck.provider(WalletRepoFactory.create(walletViewInteractorProvider));
    }

    /**
     * Each accessor that reads componentInstance asks the parent on every call and caches nothing
     * here. A null from the parent throws NullPointerException through checkNotNullFromComponent
     * instead of reaching the caller.
     */
    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(componentInstance.storageHelper());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(componentInstance.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(componentInstance.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(componentInstance.analyticsMP());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appConfigApiRepo());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(componentInstance.application());
    }

    /**
     * Six accessors return a ktor HttpClient: basic, dynamic strings, gateway and OMS here, plus
     * gatewayOkHttpClient and omsOkHttpClient further down. Each forwards to a separately named
     * parent method, so the name a caller picks decides which client it gets.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(componentInstance.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(componentInstance.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(componentInstance.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.chatInfoRepo());
    }

    /**
     * A kotlinx CoroutineExceptionHandler read from its own parent method, separate from the
     * InteractorCoroutineExceptionHandler accessors below.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(componentInstance.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(componentInstance.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(componentInstance.deferredIsGpsEnabled());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.dynamicStringsOkHttpClient());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.fcmTokenRepository());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(componentInstance.fetchVideoDownloader());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(componentInstance.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.gatewayHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(componentInstance.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(componentInstance.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAdIdRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAttributionEventTracker());
    }

    /**
     * The authenticatedUrlProvider wired in initialize calls this same parent method on each of
     * its get() calls.
     */
    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getDateTimeUtility());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getDriverUUID());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getTrainingPrefStore());
    }

    /**
     * The same parent method backs the UrlConfigProvider used to build RootConfigUrls.
     */
    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(componentInstance.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(componentInstance.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(componentInstance.jaltaRenUseCase());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.languageRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(componentInstance.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(componentInstance.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(componentInstance.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.omsHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(componentInstance.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(componentInstance.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.partnerMapDataRepo());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.porterAlvotiaEventManager());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(componentInstance.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.quariTraRepository());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(componentInstance.responsibleRinger());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(componentInstance.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(componentInstance.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(componentInstance.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(componentInstance.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(componentInstance.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.stateTracker());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(componentInstance.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.trainingRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.velvaRexImpressionsRepo());
    }

    /**
     * notificationRepositoryProvider calls this same parent method, so whenever the parent returns
     * one instance, this is the repository whose stream feeds the interactor.
     */
    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.workManager());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(componentInstance.uiUtility());
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(componentInstance.stringMapper());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.paymentManager());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.documentRepository());
    }

    /**
     * Reads the parent's interactorCoroutineExceptionHandler, the same source as
     * interactorCoroutineExceptionHandler() further down, so both names yield whatever that parent
     * method returns.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(componentInstance.interactorCoroutineExceptionHandler());
    }

    /**
     * Forwards to the parent's goOnlineStatusRepo, as goOnlineStatusRepo() below also does;
     * GoOnlineStatusRepoProvider reads the same method.
     */
    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.goOnlineStatusRepo());
    }

    /**
     * Unlike its neighbours, this does not forward to the parent. It returns the repository cached
     * in this component, built over UserPrefs.
     */
    @Override
    public WalletInvoiceClicksRepository invoiceClicksDataRepository() {
      return invoiceClicksRepoProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.stringsRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(componentInstance.interactorCoroutineExceptionHandler());
    }

    /**
     * coroutineScope and appLevelCoroutineScope forward to two different parent methods, and
     * nothing here ties them to one scope.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(componentInstance.coroutineScope());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(componentInstance.eventRecorder());
    }

    @Override
    public EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.featureEncounterManager());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getDefaultProducts());
    }

    /**
     * activity, appCompatActivity and context each forward to their own parent method; this
     * component does not derive one from another.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(componentInstance.activity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appCompatActivity());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(componentInstance.context());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(componentInstance.fullScreenLoader());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.userResultTracker());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.goOnlineStatusRepo());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(componentInstance.resourceProvider());
    }

    /**
     * The same parent method backs buildConfigUtilProvider, one of the three inputs to
     * RootConfigUrls.
     */
    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(componentInstance.buildConfigUtil());
    }

    /**
     * The router factory's web-view configuration comes from this same parent method, through
     * KmpWebViewConfigurationProviderFactory.
     */
    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(componentInstance.kmpWebViewConfigurationProvider());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(componentInstance.apiLogger());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.gatewayOkHttpClient());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(componentInstance.chuckerInterceptor());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.leadsRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appState());
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(componentInstance.invoicesAnalytics());
    }

    @Override
    public InvoiceRepository invoiceRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.invoiceRepo());
    }

    @Override
    public MainApplication mainApplication() {
      // mainApplication and application() forward to two separate parent methods, and nothing here
      // ties them to one object.
      return Preconditions.checkNotNullFromComponent(componentInstance.mainApplication());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.authRepository());
    }

    @Override
    public TeldeNia getAppUser() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAppUser());
    }

    @Override
    public FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.featureFlagManager());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(componentInstance.json());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(componentInstance.resolvingPermissionChecker());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.platformNudgeManager());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(componentInstance.porterCrashlytics());
    }

    /**
     * Reads the parent's invoiceRepo, the same source as invoiceRepo() above.
     */
    @Override
    public InvoiceRepository pendingInvoiceRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.invoiceRepo());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(componentInstance.activityResultStream());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getGetDeviceId());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(componentInstance.contactCustomerSupport());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.countryRepo());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.rolesRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(componentInstance.enableGPS());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.stagingFlashIdRepo());
    }

    /**
     * The same parent method feeds RemoteConfigRepoProvider and injectInteractor, so each injected
     * wrapper receives what this returns at injection time.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getRemoteConfigRepo());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appLanguageRepository());
    }

    /**
     * Three analytics accessors have distinct types: analytics5 here, analytics10 from
     * firebaseAnalyticsManager, and the imported analytics14 tracker from analytics(). Only the
     * analytics14 one is injected into WalletViewInteractorImpl.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.analyticsManager());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(componentInstance.appDependencies());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(componentInstance.omsOkHttpClient());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(componentInstance.getAppConfigRepo());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(componentInstance.firebaseAnalyticsManager());
    }

    /**
     * The same parent method backs AnalyticsProvider and the analytics injection in
     * injectInteractor.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(componentInstance.analytics());
    }

    /**
     * Fills the presenter, analytics and remote config on a WalletViewInteractorImpl created
     * outside this component, modifying the passed instance in place.
     */
    @Override
    public void inject(WalletViewInteractorImpl interactor) {
      injectInteractor(interactor);
    }

    /**
     * The presenter comes from the cached presenterProvider, while analytics and RemoteConfigRepo
     * are read from the parent on each call. inject() ignores the returned instance.
     */
    private WalletViewInteractorImpl injectInteractor(WalletViewInteractorImpl instance) {
      Interactor_MembersInjector.<WalletUiDelegate>injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(componentInstance.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(componentInstance.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each nested provider below holds the parent and calls one parent method on every get(), with
     * a null check. Caching, where it exists, comes from DoubleCheck wrappers in initialize.
     */
    private static final class WalletNotificationRepositoryProvider implements Provider<WalletNotificationRepository> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      WalletNotificationRepositoryProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
      }
    }

    /**
     * Inside this class the simple name UrlConfigProvider means this nested class, which is why
     * the interface type it implements is written fully qualified.
     */
    private static final class UrlConfigProvider implements Provider<app.remoteconfig.UrlConfigProvider> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      UrlConfigProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.remoteconfig.UrlConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
      }
    }

    private static final class AuthenticatedUrlProvider implements Provider<AuthenticatedUrlBuilder> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      AuthenticatedUrlProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthenticatedUrlBuilder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
      }
    }

    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      BuildConfigUtilProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      GoOnlineStatusRepoProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GoOnlineStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
      }
    }

    /**
     * initialize refers to it as WalletComponentImpl.AnalyticsProvider; that name and the simple
     * name denote the same nested class here.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      AnalyticsProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      RemoteConfigRepoProvider(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Constructed directly in initialize like the other nested providers; it has no static create
     * method.
     */
    private static final class KmpWebViewConfigurationProviderFactory implements Provider<KmpWebViewConfigurationProvider> {
      private final WalletViewBuilder.WalletViewParent parentComponent;

      KmpWebViewConfigurationProviderFactory(WalletViewBuilder.WalletViewParent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }
  }
}
