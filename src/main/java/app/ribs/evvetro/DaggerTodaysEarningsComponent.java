package app.ribs.evvetro;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.activity4.ActivityResultSource;

import app.deviceid.DeviceIdProvider;

import app.earnings.analytics.EarningsEventLogger;

import app.earnings.ui.CalendarController;

import app.model.s3.DocumentRepository;

import app.network.logging.ApiLogger;

import app.owner.OwnerRepository;

import app.permission3.UserResultTracker;

import app.prefs4.AppState;

import app.retention.NetworkInterceptor;

import app.ribs.evvetro.EvveTroBuilder.Component;
import app.ribs.evvetro.EvveTroBuilder.ParentComponent;

import app.ui2.UiActions;

import app.webview3.KmpWebViewConfigurationProvider;

import app.localization2.LocalizationRepository;

import localization2.HasStringProvider;

import app.permissions2.ResolvingPermissionChecker;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import devicecontrol.SupportChat;

import flashinfo.FlashValuesStore;

import io.ktor.client.HttpClient;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import root.config.BuildConfigUtil;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import location.provider.GpsEnabler;

import evvetro.EvveTroDependency;

import garvolor.evvetro.EvveTroUIEventsComposeBridge;

import My.EvveTroInteractions;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerTodaysEarningsComponent {
  public static Component.Builder builder() {
    return new TodaysEarningsComponentBuilder();
  }

  /**
   * Every setter must be called with a non-null value before build(); none of the four inputs has
   * a default.
   */
  private static final class TodaysEarningsComponentBuilder implements Component.Builder {
    private EvveTroDependency sharedDependency;

    private ComposeFrameLayoutContainer container;

    private EvveTroUIEventsComposeBridge composeUpstreamBridge;

    private ParentComponent parentComponent;

    @Override
    public TodaysEarningsComponentBuilder sharedDependency(EvveTroDependency sharedDependency) {
      // Rejects null at the call site, so a bad value fails here rather than later at build().
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder view(ComposeFrameLayoutContainer container) {
      this.container = checkNotNull(container);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder composeUpstreamBridge(
        EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Component build() {
      // Throws IllegalStateException naming the missing type when its setter was never called.
      checkBuilderRequirement(sharedDependency, EvveTroDependency.class);
      checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      checkBuilderRequirement(composeUpstreamBridge, EvveTroUIEventsComposeBridge.class);
      checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new TodaysEarningsComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }
  }

  private static final class TodaysEarningsComponentImpl implements Component {
    /**
     * Kept so initialize() can hand this component itself to the router as a binding.
     */
    private final TodaysEarningsComponentImpl self = this;

    Provider<EvveTroUIEventsComposeBridge> composeBridgeProvider;

    Provider<EvveTroInteractions> presenterProvider;

    Provider<Component> parentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<EvveTroDependency> sharedDependencyProvider;

    Provider<HttpClient> gatewayHttpClientProvider;

    Provider<EvveTroInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<EvveTroRibInteractor> presenterFactoryProvider;

    Provider<EvveTroRouter> routerProvider;

    private final ParentComponent parentComponent;

    TodaysEarningsComponentImpl(ParentComponent parentComponent,
        EvveTroDependency sharedDependency, ComposeFrameLayoutContainer container,
        EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

    /**
     * Order matters: factories store the provider field as it is when they are created. Assigning
     * a provider after a factory that takes it would hand that factory null.
     */
    private void initialize(final ParentComponent parentComponent,
        final EvveTroDependency sharedDependency, final ComposeFrameLayoutContainer container,
        final EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      this.composeBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      // Despite its name, parentProvider yields this component, not the parent; the router
      // receives it.
      this.parentProvider = InstanceFactory.create((Component) this.self);
      this.containerProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Unlike the DoubleCheck providers, this and the analytics and remote config providers below
      // cache nothing: every get() asks the parent again.
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
      // DoubleCheck keeps one interactor per component, shared by the rib interactor and
      // interactorMP().
      this.interactorProvider = DoubleCheck.provider(TodaysEarningsInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayHttpClientProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // One rib interactor per component, built from the same interactor and presenter instances
      // the rest of this graph sees.
      this.presenterFactoryProvider = DoubleCheck.provider(EarningsInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The first router() call builds the rib interactor and interactor if needed; later calls
      // return the cached router.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(parentProvider, containerProvider, presenterFactoryProvider));
    }

    @Override
    public void inject(EvveTroRibInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Fills members on an instance constructed elsewhere. Unlike the factory path, analytics and
     * remote config are read straight from the parent, not through the providers.
     */
    private EvveTroRibInteractor injectInteractor(EvveTroRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public EvveTroRouter router() {
      return routerProvider.get();
    }

    @Override
    public EvveTroInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * From here on each accessor passes the parent's object through unchanged and throws
     * NullPointerException if the parent returns null.
     */
    @Override
    public Activity activity() {
      return checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppState appState() {
      return checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      // Three HttpClient accessors map to three different parent methods; keep each pointed at its
      // own method when editing.
      return checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public GpsEnabler enableGPS() {
      return checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public Context context() {
      return checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public DocumentRepository documentRepository() {
      return checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public MainApplication mainApplication() {
      return checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public RolesRepository rolesRepo() {
      return checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public Json json() {
      return checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public CountryRepo countryRepo() {
      return checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public ApiLogger apiLogger() {
      return checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public HasStringProvider stringMapper() {
      return checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public CalendarController datePickerDialog() {
      return checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public EarningsEventLogger earningsTransparencyAnalytics() {
      // The parent method is named garvoLorAnalytics, without the s; renaming either
      // side must keep the two matched.
      return checkNotNullFromComponent(parentComponent.garvoLorAnalytics());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public AuthRepository authRepository() {
      return checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    /**
     * Looks up the client on the parent at every get(); a null result throws NullPointerException.
     */
    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      GatewayHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    /**
     * Reads analytics from the parent on every get(); a null result throws.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Reads remote config from the parent on every get(); a null result throws.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
