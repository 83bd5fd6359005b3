/*
 * Builds the object graph for the logged-in deeplinks screen. A builder collects a FrameLayout, a
 * LoggedInMode, a source string and the parent component, and ComponentImpl then wires providers
 * for the interactor, router, action handler and listeners. Values given to the builder are
 * wrapped with InstanceFactory. Values owned by the parent are read through small Provider classes
 * or through direct forwarding methods, and both reject null. Scoped bindings go through
 * DoubleCheck, so each component has one interactor, router, action handler and listener set, all
 * sharing that interactor. initialize runs in the constructor before any accessor or inject call
 * can read the providers.
 */
package app.deeplinks;

import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;

import analytics3.RemoteConfigRepo;

import app.usecases.AppStateAuthTokenProvider;
import app.usecases.DeviceInfoFactory;

import analytics5.ResourceProvider;

import app.training3.TrainingRepository;

import app.analytics4.AnalyticsBoundFactory;

import app.di.factories.ProfileDependencyImpl;
import app.di.factories.SessionFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import app.language.LanguageRepository;

import app.suspension.SuspensionNotificationRepo;

import app.config2.AppConfigRepository;

import attribution.AttributionEventTracker;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import app.deviceid.DeviceIdProvider;

import encounter.EncounterTracker;

import analytics7.EventRecorder2;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.RootViewState.LoggedInMode;
import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;
import in.porter.kmputils.commons.localization.Locale;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

import app.owner.OwnerRepository;

import driver.onboarding.OnboardingStatusRepository;
import customersupport.CustomerSupportLauncher;

import app.userprefs.UserPrefsWrapper;

import app.products.DefaultProductsLoader;

import rib.PresenterInjector;

import role.RolesRepository;

import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import root.config.FeatureFlags2;

import fenlelix.AppCoroutineScope;

import chat.sendbird.SendbirdSdkInitializer;

import kotlinx.serialization.json.Json;

import flashinfo.FlashValuesStore;

import storage.files.FileOperations;

import devicecontrol.SupportChat;

import content.file.TrainingContentRepository;
import chat.screen.QuariTraRepository;
import app.training6.TrainingStatusStore;

import app.remoteconfig.UrlConfigProvider;

import app.webview.WebViewListener;

import app.permission3.UserResultTracker;

import localization2.HasStringProvider;

/**
 * Each call returns a fresh Builder, and each component built from it has its own scoped
 * instances, separate from any other component.
 */
public final class DaggerLoggedInComponent {
  public static LoggedInBuilder.LoggedInBuilderComponent.LoggedInComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four required inputs. Each setter rejects null at once with checkNotNull and
   * returns this, so calls chain in any order. Setting a value twice keeps the last one.
   */
  private static final class Builder implements LoggedInBuilder.LoggedInBuilderComponent.LoggedInComponentBuilder {
    private FrameLayout layout;

    private in.porter.driverapp.shared.root.RootViewState.LoggedInMode rootLaunchMode;

    private String source;

    private LoggedInBuilder.LoggedInParentComponent parentComponent;

    @Override
    public LoggedInBuilder.LoggedInBuilderComponent build() {
      // Each check throws IllegalStateException naming the missing type when the matching setter
      // was never called, so a half-configured builder fails here and not later inside a factory.
      Preconditions.checkBuilderRequirement(layout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(rootLaunchMode, in.porter.driverapp.shared.root.RootViewState.LoggedInMode.class);
      Preconditions.checkBuilderRequirement(source, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, LoggedInBuilder.LoggedInParentComponent.class);
      // build can be called more than once; each call makes a new ComponentImpl that shares these
      // inputs but none of the scoped instances.
      return new ComponentImpl(parentComponent, layout, rootLaunchMode, source);
    }

    @Override
    public Builder bindRootLaunchMode(in.porter.driverapp.shared.root.RootViewState.LoggedInMode rootLaunchMode) {
      this.rootLaunchMode = Preconditions.checkNotNull(rootLaunchMode);
      return this;
    }

    @Override
    public Builder bindView(FrameLayout layout) {
      this.layout = Preconditions.checkNotNull(layout);
      return this;
    }

    @Override
    public Builder parentComponent(LoggedInBuilder.LoggedInParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder source(String source) {
      this.source = Preconditions.checkNotNull(source);
      return this;
    }
  }

  /**
   * Holds one provider per binding. Scoped providers keep their value for the life of this object.
   * The forwarding accessors call the parent on every call and keep nothing.
   */
  private static final class ComponentImpl implements LoggedInBuilder.LoggedInBuilderComponent {
    private final LoggedInBuilder.LoggedInParentComponent parentComponent;

    /**
     * Alias of this, so the component can register itself as a binding in initialize; rootBuilder
     * hands it to the router factory.
     */
    private final ComponentImpl self = this;

    /**
     * Scoped RibView. The same instance goes to DeeplinksRouterFactory and to injectInteractor, so
     * handlers from both paths share one RibView.
     */
    Provider<rib.RibView> presenterProvider;

    Provider<FrameLayout> viewProvider;

    /**
     * Always returns this component itself, never a new one.
     */
    Provider<LoggedInBuilder.LoggedInBuilderComponent> rootBuilder;

    Provider<LoggedInBuilder.LoggedInParentComponent> parentComponentProvider;

    Provider<root.config.TeldeNia> appUserProvider;

    Provider<app.analytics4.DeeplinkListener> loggedInListenerProvider;

    Provider<in.porter.driverapp.shared.root.RootViewState.LoggedInMode> rootLaunchModeProvider;

    Provider<app.prefs4.AppState> appStateProvider;

    /**
     * Not wrapped in DoubleCheck, so each get goes back to SessionFactory with the AppState
     * provider.
     */
    Provider<ProfileDependencyImpl> statePublisherProvider;

    Provider<String> sourceProvider;

    /**
     * Not scoped. It is built by DeviceInfoFactory from the same AppState provider as
     * statePublisherProvider.
     */
    Provider<AppStateAuthTokenProvider> loggedInStateProvider;

    Provider<root.config.AuthenticatedUrlBuilder> authenticatedUrlProvider;

    Provider<analytics14.AnalyticsTracker> analyticsProvider;

    Provider<app.analytics4.LoggedInAnalytics> loggedInMonitor;

    /**
     * Scoped interactor. The action handler and the payment-history, CydeNix-container and
     * web-view listeners are all built from this one instance.
     */
    Provider<DeeplinksInteractor> loggedInInteractorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Scoped DeeplinksActionHandler from DeeplinksRouterFactory, built from the interactor, the
     * RibView, analytics and remote config.
     */
    Provider<DeeplinksActionHandler> loggedInPresenterProvider;

    Provider<app.webview3.KmpWebViewConfigurationProvider> webViewConfigProvider;

    /**
     * Scoped DeeplinksRouter from LoggedInRouterFactory. It needs the action handler, so asking
     * for the router first also creates the handler and the interactor.
     */
    Provider<DeeplinksRouter> loggedInRouterProvider;

    Provider<app.payment.history.PaymentHistoryContainerListener> paymentHistoryListenerProvider;

    Provider<cydenix.CydeNixContainerListener> fenraRioListenerProvider;

    Provider<WebViewListener> webViewListenerProvider;

    Provider<language.LocaleManager> appLanguageRepositoryProvider;

    /**
     * Scoped Flow derived from the parent's LocaleManager, so repeated localeStream calls return
     * the same Flow object.
     */
    Provider<Flow<Locale>> localeStreamProvider;

    /**
     * The parentComponent field is set before initialize. The forwarding accessors and
     * injectInteractor read the field, while initialize uses the parameter.
     */
    ComponentImpl(LoggedInBuilder.LoggedInParentComponent parentComponentParam,
        FrameLayout layoutParam, LoggedInMode rootLaunchModeParam, String sourceParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, layoutParam, rootLaunchModeParam, sourceParam);

    }

    /**
     * Asks the parent on every get, not at construction, so the lookup is lazy and a later get may
     * see a different value. A null from the parent throws NullPointerException from
     * checkNotNullFromComponent.
     */
    private static final class AppUserProvider implements Provider<root.config.TeldeNia> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      AppUserProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public root.config.TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
      }
    }

    /**
     * Feeds the interactor factory with the parent's listener, using the same lazy lookup that
     * rejects null as AppUserProvider.
     */
    private static final class LoggedInListenerProvider implements Provider<app.analytics4.DeeplinkListener> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      LoggedInListenerProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.analytics4.DeeplinkListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestLoggedInListener());
      }
    }

    /**
     * Shared by SessionFactory and DeviceInfoFactory, so both derived values come from the same
     * parent AppState method.
     */
    private static final class AppStateProvider implements Provider<app.prefs4.AppState> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      AppStateProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.prefs4.AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Within this component only the interactor factory reads this provider.
     */
    private static final class AuthenticatedUrlProvider implements Provider<root.config.AuthenticatedUrlBuilder> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      AuthenticatedUrlProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public root.config.AuthenticatedUrlBuilder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
      }
    }

    /**
     * Read by AnalyticsBoundFactory and by DeeplinksRouterFactory, so both reach the same parent
     * analytics method.
     */
    private static final class AnalyticsProvider implements Provider<analytics14.AnalyticsTracker> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      AnalyticsProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics14.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Within this component only DeeplinksRouterFactory reads this provider; injectInteractor
     * calls the parent directly instead.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      RemoteConfigRepoProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Within this component only LoggedInRouterFactory reads this provider.
     */
    private static final class WebViewConfigProvider implements Provider<app.webview3.KmpWebViewConfigurationProvider> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      WebViewConfigProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.webview3.KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }

    /**
     * Source for the scoped locale stream. The appLanguageRepository accessor below calls the
     * parent directly and does not use this wrapper.
     */
    private static final class AppLanguageRepositoryProvider implements Provider<language.LocaleManager> {
      private final LoggedInBuilder.LoggedInParentComponent parentComponent;

      AppLanguageRepositoryProvider(LoggedInBuilder.LoggedInParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public language.LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    /**
     * Assigns providers in dependency order, so each factory receives providers that are already
     * set. A provider still null at that point would fail only later, on get. Nothing is built
     * here; DoubleCheck wrappers create their value on the first get.
     */
    private void initialize(final LoggedInBuilder.LoggedInParentComponent parentComponentParam,
        final FrameLayout layoutParam, final LoggedInMode rootLaunchModeParam,
        final String sourceParam) {
      // Scoped so that the handler built by the router factory and any handler passed to inject
      // share one RibView.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // InstanceFactory wraps a fixed value and returns it on every get; the builder has already
      // checked these inputs for null.
      this.viewProvider = InstanceFactory.create(layoutParam);
      this.rootBuilder = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.appUserProvider = new AppUserProvider(parentComponentParam);
      this.loggedInListenerProvider = new LoggedInListenerProvider(parentComponentParam);
      this.rootLaunchModeProvider = InstanceFactory.create(rootLaunchModeParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      this.statePublisherProvider = SessionFactory.create(appStateProvider);
      this.sourceProvider = InstanceFactory.create(sourceParam);
      this.loggedInStateProvider = DeviceInfoFactory.create(appStateProvider);
      this.authenticatedUrlProvider = new AuthenticatedUrlProvider(parentComponentParam);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // Wraps the parent's tracker as LoggedInAnalytics for the interactor. It is not scoped.
      this.loggedInMonitor = AnalyticsBoundFactory.create(analyticsProvider);
      // The argument order must match DeeplinksInteractorFactory.create. The two (Provider) casts
      // are raw, so the compiler does not check those two element types.
      this.loggedInInteractorProvider = DoubleCheck.provider(DeeplinksInteractorFactory.create(parentComponentProvider, appUserProvider, loggedInListenerProvider, rootLaunchModeProvider, (Provider) statePublisherProvider, sourceProvider, (Provider) loggedInStateProvider, authenticatedUrlProvider, loggedInMonitor));
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Built on the scoped interactor, so this handler and the listeners below wrap the same
      // interactor.
      this.loggedInPresenterProvider = DoubleCheck.provider(DeeplinksRouterFactory.create(loggedInInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.webViewConfigProvider = new WebViewConfigProvider(parentComponentParam);
      // rootBuilder gives the router this very component, so anything the router builds from it
      // can reach every accessor below.
      this.loggedInRouterProvider = DoubleCheck.provider(LoggedInRouterFactory.create(viewProvider, rootBuilder, loggedInPresenterProvider, webViewConfigProvider));
      // Each listener here is scoped and built from the one interactor, so events from payment
      // history, the CydeNix container and the web view all arrive at the same interactor.
      this.paymentHistoryListenerProvider = DoubleCheck.provider(PaymentHistoryListenerFactory.create(loggedInInteractorProvider));
      this.fenraRioListenerProvider = DoubleCheck.provider(FenraRioListenerFactory.create(loggedInInteractorProvider));
      this.webViewListenerProvider = DoubleCheck.provider(WebViewListenerFactory.create(loggedInInteractorProvider));
      this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponentParam);
      // Wrapped in DoubleCheck, so the Flow is derived from the LocaleManager once and then
      // reused.
      this.localeStreamProvider = DoubleCheck.provider(LocaleStreamFactory.create(appLanguageRepositoryProvider));
    }

    /**
     * Injects members into a handler made outside this component: it sets the RibView, analytics
     * and remote config, then returns the same object. The RibView comes from the scoped provider.
     * Analytics and remote config are fetched from the parent on each call, and a null from the
     * parent throws NullPointerException.
     */
    private DeeplinksActionHandler injectInteractor(DeeplinksActionHandler instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This accessor and most below forward to the parent on every call and throw
     * NullPointerException if the parent returns null. Only localeStream, loggedInRouter,
     * loggedInInteractorMP and the three listener accessors read this component's own providers.
     */
    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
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
     * Several accessors return HttpClient (basic, dynamic strings, gateway, OMS). Each maps to its
     * own parent method, so which client a caller gets depends only on the accessor name it uses.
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
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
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
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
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
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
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
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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
     * Calls the same parent method as AnalyticsProvider but does not go through that wrapper.
     */
    @Override
    public analytics14.AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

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
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    /**
     * Reaches the same parent method as appLanguageRepositoryProvider, but calls it directly on
     * each invocation.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    /**
     * Calls the parent's appState directly; appStateProvider wraps the same parent method for the
     * factories in initialize.
     */
    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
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
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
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
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public FeatureFlags2 featureFlagManager() {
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
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public root.config.TeldeNia getAppUser() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
    }

    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Calls the same parent method that injectInteractor and RemoteConfigRepoProvider use.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.home.goonline.GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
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
     * Calls the same parent method as WebViewConfigProvider, which the router factory reads.
     */
    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    /**
     * The first call creates the Flow from the parent's LocaleManager, and later calls return that
     * same Flow.
     */
    @Override
    public Flow<Locale> localeStream() {
      return localeStreamProvider.get();
    }

    /**
     * The first call builds the router, and with it the action handler, the interactor and the
     * RibView. Later calls return the same router.
     */
    @Override
    public DeeplinksRouter loggedInRouter() {
      return loggedInRouterProvider.get();
    }

    /**
     * Returns the same interactor that the action handler and every listener in this component
     * hold.
     */
    @Override
    public DeeplinksInteractor loggedInInteractorMP() {
      return loggedInInteractorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public app.payment.history.PaymentHistoryContainerListener requestPaymentHistoryContainerListener(
        ) {
      // Scoped listener. The first call creates the interactor if nothing else has created it yet.
      return paymentHistoryListenerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      // Calls the same parent method as interactorCoroutineExceptionHandler above, so both
      // accessors return whatever the parent gives at that moment.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public WebViewListener requireWebViewListener() {
      // Scoped, so every call returns the one web-view listener bound to the shared interactor.
      return webViewListenerProvider.get();
    }

    @Override
    public cydenix.CydeNixContainerListener requireFenraRioContainerListener(
        ) {
      // Scoped CydeNix container listener built by FenraRioListenerFactory from the shared
      // interactor.
      return fenraRioListenerProvider.get();
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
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
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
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
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public SuspensionNotificationRepo suspensionNotificationRepository() {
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
    public TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    /**
     * Fills the passed handler in place and returns nothing. The object is not stored in any
     * provider, so later accessor calls never return it.
     */
    @Override
    public void inject(DeeplinksActionHandler loggedInRouter) {
      injectInteractor(loggedInRouter);
    }
  }
}
