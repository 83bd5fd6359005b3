/*
 * Builds the dependency graph for one bottom-sheet feature. A builder collects four required
 * inputs, and the component turns them into chained providers. Parent accessors feed a chain of
 * error-handling factories, which feeds the interactor; the interactor and the bridge-backed state
 * then feed the rib interactor, and that in turn feeds the router. initialize() runs once, inside
 * the constructor, before interactorMP(), router() or inject() can read the provider fields it
 * assigns. The interactor, rib interactor, router and state are cached per component instance,
 * while parent-backed values are fetched from the parent on every get().
 */
package app.deliverynote.pendingnote;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import crashlytics.Crashlytics;
import app.deviceid.DeviceIdProvider;
import app.errors.AppSessionFactory;
import app.errors.CompositeFactory;
import app.errors.CoroutineErrorProcessor;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.DefaultStateFactory;
import app.errors.EkDependency;
import app.errors.EmptyStateFactory;
import app.errors.ErrorToaster;
import app.errors.ErrorWhitelist;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.localization2.LocalizationRepository;
import app.pendingnote.PendingNotePresenter;
import oblevio.ObleVioDependency;
import app.oblevio.compose.ObleVioBridge;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import rib.PresenterInjector;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor;

public final class DaggerPendingNoteComponent {
  /**
   * Returns a fresh, empty builder on each call; all four setters must be called before build()
   * succeeds.
   */
  public static ObleVioBuilder.ObleVioComponent.ObleVioComponentBuilder builder() {
    return new DaggerPendingNoteComponentBuilder();
  }

  /**
   * Each setter rejects null at once via checkNotNull and returns this for chaining; calling a
   * setter twice keeps only the last value.
   */
  private static final class DaggerPendingNoteComponentBuilder
      implements ObleVioBuilder.ObleVioComponent.ObleVioComponentBuilder {
    private ObleVioDependency sharedDependencies;

    private ComposeBottomSheetContainer view;

    private ObleVioBridge bridge;

    private ObleVioBuilder.ObleVioParentComponent parentComponent;

    @Override
    public DaggerPendingNoteComponentBuilder parentComponent(
        ObleVioBuilder.ObleVioParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerPendingNoteComponentBuilder sharedDependency(
        ObleVioDependency sharedDependency) {
      this.sharedDependencies = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public DaggerPendingNoteComponentBuilder view(ComposeBottomSheetContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerPendingNoteComponentBuilder composeUpstreamBridge(
        ObleVioBridge bridge) {
      this.bridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    /**
     * Throws, naming the missing type, if any of the four inputs was never set; the checks run in
     * the order listed, so only the first unset input is reported.
     */
    @Override
    public ObleVioBuilder.ObleVioComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependencies, ObleVioDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(bridge, ObleVioBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObleVioBuilder.ObleVioParentComponent.class);

      // Each build() call yields a separate component with its own cached interactor, rib
      // interactor and router.
      return new PendingNoteComponentImpl(
          parentComponent,
          sharedDependencies,
          view,
          bridge);
    }
  }

  /**
   * Holds one provider field per binding; the fields are package-private, are filled by
   * initialize(), and stay null until the constructor finishes.
   */
  private static final class PendingNoteComponentImpl
      implements ObleVioBuilder.ObleVioComponent {
    /**
     * Alias of this so that initialize() can bind the component itself; RouterFactory receives it
     * through componentProvider.
     */
    private final PendingNoteComponentImpl self = this;

    Provider<ObleVioBuilder.ObleVioComponent> componentProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<ObleVioBuilder.ObleVioParentComponent> parentComponentProvider;

    Provider<PendingNotePresenter> stateProvider;

    Provider<Crashlytics> crashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * Kept beside the providers because inject() reads analytics and remote config from the parent
     * directly rather than through the provider fields.
     */
    private final ObleVioBuilder.ObleVioParentComponent parentComponent;

    Provider<MainApplication> mainApplicationProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> featureDependenciesProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    Provider<EkDependency> dependenciesProvider;

    Provider<CoroutineErrorProcessor> reportingProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> dataSourceProvider;

    Provider<ErrorToaster> loaderProvider;

    Provider<CoroutineExceptionHandlerProvider> repositoryProvider;

    Provider<ObleVioInteractor> interactorProvider;

    Provider<ObleVioRibInteractor> presenterProvider;

    Provider<ObleVioBridge> bridgeProvider;

    Provider<ObleVioDependency> sharedDependenciesProvider;

    Provider<ObleVioRouter> routerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    PendingNoteComponentImpl(
        ObleVioBuilder.ObleVioParentComponent parentComponent,
        ObleVioDependency sharedDependenciesParam,
        ComposeBottomSheetContainer viewParam,
        ObleVioBridge bridgeParam) {
      this.parentComponent = parentComponent;
      // initialize() runs last, so parentComponent is already set; the provider wrappers capture
      // the parameter rather than this field.
      initialize(parentComponent, sharedDependenciesParam, viewParam, bridgeParam);
    }

    /**
     * Because interactorProvider is a DoubleCheck, repeated calls return the same interactor for
     * this component.
     */
    @Override
    public ObleVioInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * The first call builds, through presenterProvider, the rib interactor and hence the
     * interactor; later calls reuse all three.
     */
    @Override
    public ObleVioRouter router() {
      return routerProvider.get();
    }

    /**
     * Order matters here. Each create() call receives the current value of earlier fields, so a
     * provider must be assigned before any line that passes it on. Moving a line above its inputs
     * would hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ObleVioBuilder.ObleVioParentComponent parentComponent,
        final ObleVioDependency sharedDependenciesParam,
        final ComposeBottomSheetContainer viewParam,
        final ObleVioBridge bridgeParam) {
      this.bridgeProvider = InstanceFactory.create(bridgeParam);
      // The bridge is also bound as the presenter
      this.stateProvider = DoubleCheck.provider((Provider) bridgeProvider);
      // Binding self means RouterFactory is given this same component instance, not a copy or a
      // new component.
      this.componentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // From here on, each wrapper calls the matching parent accessor on every get(), so nothing
      // taken from the parent is cached in this component.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.crashlyticsProvider = new CrashlyticsLoggerProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new AppStateProvider(parentComponent);
      // This provider is not wrapped in DoubleCheck, so any caching of the session state is left
      // to SessionStateFactory.
      this.featureDependenciesProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.deviceIdProvider = new DeviceIdFactory(parentComponent);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponent);
      // Gathers the parent-backed providers plus the session state into one dependency object; it
      // is the base of the chain that ends in repositoryProvider.
      this.dependenciesProvider = RootFactory.create(mainApplicationProvider, (Provider) crashlyticsProvider, remoteConfigProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, featureDependenciesProvider, deviceIdProvider, defaultProductsProvider);
      // The chain runs in three steps. dependenciesProvider feeds reportingProvider, and the
      // strings repository feeds dataSourceProvider, which feeds loaderProvider together with the
      // application. Reporting and loader then merge in CompositeFactory into the
      // CoroutineExceptionHandlerProvider that the interactor needs.
      this.reportingProvider = PresenterOwnerFactory.create(dependenciesProvider);
      this.stringsRepoProvider = new StringsRepositoryProvider(parentComponent);
      this.dataSourceProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.loaderProvider = AppSessionFactory.create(mainApplicationProvider, dataSourceProvider);
      this.repositoryProvider = CompositeFactory.create(reportingProvider, loaderProvider);
      // Wrapped as a provider only so it can join the interactor factory's provider arguments; it
      // always returns the instance given to the builder.
      this.sharedDependenciesProvider = InstanceFactory.create(sharedDependenciesParam);
      // Scoped with DoubleCheck, so the interactor returned by interactorMP() and the one inside
      // the rib interactor are the same object.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, repositoryProvider, stateProvider, sharedDependenciesProvider));
      this.analyticsProvider = new AnalyticsTrackerProvider(parentComponent);
      // The rib interactor factory also injects the state, analytics and remote config after
      // construction; DoubleCheck keeps a single instance, which the router then shares.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, stateProvider, analyticsProvider, remoteConfigProvider));
      // Assigned last because it depends on componentProvider, containerProvider and the scoped
      // presenterProvider.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, containerProvider, presenterProvider));
    }

    /**
     * Performs members injection on a rib interactor created elsewhere. It sets the bridge-backed
     * presenter, then analytics and remote config taken straight from the parent, each checked for
     * null. The instance is changed in place and returned.
     */
    private ObleVioRibInteractor injectObleVioRibInteractor(
        ObleVioRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, stateProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Constructs nothing; it only fills fields on the given instance, so it also works on a rib
     * interactor that presenterProvider did not produce.
     */
    @Override
    public void inject(ObleVioRibInteractor interactor) {
      injectObleVioRibInteractor(interactor);
    }

    /**
     * Each nested provider below has the same shape: it holds the parent component and, on each
     * get(), calls one accessor and throws NullPointerException if that accessor returns null.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      MainApplicationProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class CrashlyticsLoggerProvider implements Provider<Crashlytics> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      CrashlyticsLoggerProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Crashlytics get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      AnalyticsManagerProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      AppStateProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class DeviceIdFactory implements Provider<DeviceIdProvider> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      DeviceIdFactory(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      DefaultProductsProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class StringsRepositoryProvider implements Provider<LocalizationRepository> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      StringsRepositoryProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * Serves the analytics14 tracker through analytics(), which is distinct from the analytics5
     * tracker served by AnalyticsManagerProvider.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final ObleVioBuilder.ObleVioParentComponent parentComponent;

      AnalyticsTrackerProvider(
          ObleVioBuilder.ObleVioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
