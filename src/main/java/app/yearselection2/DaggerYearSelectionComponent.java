/*
 * Assembles the object graph for the year selection screen from four caller-supplied inputs and a
 * parent component. The builder collects the inputs and checks them. The component's initialize
 * method then wires providers that wrap those inputs, forward to the parent component, or chain
 * factories together. The shared interactor, the rib interactor and the router are each memoized
 * per component. The parent component is consulted lazily, when a provider's get() is called, not
 * when the component is built. Callers read interactorMP() and router(), or pass an externally
 * created YearSelectionRibInteractor to inject().
 */
package app.yearselection2;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.errors.AppSessionFactory;
import app.errors.CoroutineErrorProcessor;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.CompositeFactory;
import app.errors.DefaultStateFactory;
import app.errors.EkDependency;
import app.errors.RootFactory;
import app.errors.ErrorToaster;
import app.errors.ErrorWhitelist;
import app.errors.EmptyStateFactory;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.SessionStateFactory;
import app.localization2.LocalizationRepository;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import app.yearselection.YearSelectionView;
import app.yearselection3.YearSelectionListUpstreamBridge;
import crashlytics.Crashlytics;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import app.deviceid.DeviceIdProvider;
import in.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor;
import language.LocaleManager;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;
import yearselection.YearSelectionDependency;

/**
 * Dagger component wiring for the year selection rib.
 */
public final class DaggerYearSelectionComponent {
  /**
   * Each call returns a new, empty builder, so every component built from it gets its own memoized
   * instances.
   */
  public static YearSelectionBuilder.YearSelectionComponent.YearSelectionComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four required inputs until build(). Setters can be called in any order, and a
   * repeated call replaces the earlier value.
   */
  private static final class Builder implements YearSelectionBuilder.YearSelectionComponent.YearSelectionComponentBuilder {
    private YearSelectionDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    private YearSelectionListUpstreamBridge composeUpstreamBridge;

    private YearSelectionBuilder.YearSelectionParentComponent parentComponent;

    @Override
    public YearSelectionBuilder.YearSelectionComponent build() {
      // Every input is mandatory: a missing one makes build() throw IllegalStateException naming
      // that type, before any component exists.
      Preconditions.checkBuilderRequirement(sharedDependency, YearSelectionDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, YearSelectionListUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, YearSelectionBuilder.YearSelectionParentComponent.class);
      return new YearSelectionComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder parentComponent(YearSelectionBuilder.YearSelectionParentComponent component) {
      // Null is rejected here with a NullPointerException, so build() only fails for a setter that
      // was never called.
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder sharedDependency(YearSelectionDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(YearSelectionListUpstreamBridge bridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public Builder view(ComposeBottomSheetContainer container) {
      this.view = Preconditions.checkNotNull(container);
      return this;
    }
  }

  /**
   * Holds one provider per graph node. The fields are package-visible and are assigned only in
   * initialize(), which the constructor calls.
   */
  private static final class YearSelectionComponentImpl implements YearSelectionBuilder.YearSelectionComponent {
    /**
     * Lets initialize() expose this component itself as a graph value, which the router factory
     * receives as its builder argument.
     */
    private final YearSelectionComponentImpl yearSelectionComponentImpl = this;

    Provider<YearSelectionListUpstreamBridge> composeUpstreamBridgeProvider;

    Provider<YearSelectionView> presenterProvider;

    Provider<YearSelectionBuilder.YearSelectionComponent> yearSelectionComponentProvider;

    Provider<ComposeBottomSheetContainer> viewProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Crashlytics> porterCrashlyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    /**
     * Two distinct tracker types coexist. This one comes from the parent's analyticsManager() and
     * feeds the error-handling chain, while analyticsProvider comes from analytics() and goes to
     * the rib interactor.
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> provideStateProvider;

    Provider<DeviceIdProvider> getDeviceIdProvider;

    Provider<DefaultProductsLoader> getDefaultProductsProvider;

    Provider<EkDependency> errorReportingDependencyProvider;

    Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> errorMessageResolverProvider;

    Provider<ErrorToaster> androidXActionViewProvider;

    Provider<CoroutineExceptionHandlerProvider> sharedCoroutineExceptionHandlerProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<YearSelectionDependency> sharedDependencyProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<YearSelectionInteractor> provideYearSelectionInteractorMPProvider;

    Provider<YearSelectionRibInteractor> newInstanceProvider;

    Provider<YearSelectionRouter> routerProvider;

    private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

    YearSelectionComponentImpl(YearSelectionBuilder.YearSelectionParentComponent parentComponent, YearSelectionDependency sharedDependency, ComposeBottomSheetContainer view,
        YearSelectionListUpstreamBridge composeUpstreamBridge) {
      this.parentComponent = parentComponent;

      // initialize runs inside the constructor, so every provider field is assigned before the
      // builder receives the component.
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    /**
     * Factories capture the provider references they are given at create time, so each field must
     * be assigned before any line that passes it on; moving a line above its inputs would hand a
     * factory null. The raw casts, allowed by the suppressed warnings, skip compile-time type
     * checks, so a type mismatch would only surface when a value is used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final YearSelectionBuilder.YearSelectionParentComponent parentComponent,
        final YearSelectionDependency sharedDependency, final ComposeBottomSheetContainer view,
        final YearSelectionListUpstreamBridge composeUpstreamBridge) {
      // Wraps the bridge passed to the builder. InstanceFactory rejects null, though build() has
      // already checked it.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose bridge doubles as the rib's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // Makes the component itself injectable, so the router can reach back into this graph.
      this.yearSelectionComponentProvider = InstanceFactory.create((YearSelectionBuilder.YearSelectionComponent) yearSelectionComponentImpl);
      this.viewProvider = InstanceFactory.create(view);
      // Each adapter below forwards to one getter on the parent component on every get() call,
      // caching nothing, and throws NullPointerException if that getter returns null.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.porterCrashlyticsProvider = new PorterCrashlyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.provideStateProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.getDeviceIdProvider = new GetDeviceIdProvider(parentComponent);
      this.getDefaultProductsProvider = new GetDefaultProductsProvider(parentComponent);
      // Combines the application, crash reporting, remote config, analytics, app state, device id
      // and product providers into the error-reporting dependency that the coroutine error
      // processor below is built from.
      this.errorReportingDependencyProvider = RootFactory.create(mainApplicationProvider, (Provider) porterCrashlyticsProvider, getRemoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, provideStateProvider, getDeviceIdProvider, getDefaultProductsProvider);
      this.coroutineErrorProcessorProvider = PresenterOwnerFactory.create(errorReportingDependencyProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponent);
      this.errorMessageResolverProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.androidXActionViewProvider = AppSessionFactory.create(mainApplicationProvider, errorMessageResolverProvider);
      // Merges the coroutine error processor with the toaster, which is built from the application
      // and the localized error-message resolver. This combined handler is the first argument to
      // the interactor factory.
      this.sharedCoroutineExceptionHandlerProvider = CompositeFactory.create(coroutineErrorProcessorProvider, androidXActionViewProvider);
      this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Memoized, so every interactorMP() call and every rib interactor from newInstanceProvider
      // share one YearSelectionInteractor per component. It receives the same memoized presenter
      // instance as the rib interactor.
      this.provideYearSelectionInteractorMPProvider = DoubleCheck.provider(YearSelectionInteractorFactory.create(sharedCoroutineExceptionHandlerProvider, appLanguageRepositoryProvider, presenterProvider, sharedDependencyProvider, stringsRepoProvider));
      // Also memoized, so the router gets a single rib interactor. That rib interactor is built on
      // the shared interactor and the shared presenter, with analytics and remote config taken
      // from the parent.
      this.newInstanceProvider = DoubleCheck.provider(YearSelectionPresenterFactory.create(provideYearSelectionInteractorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // The router is built from this component, the bottom-sheet container passed to the builder,
      // and the single rib interactor above. The first router() call triggers this whole chain.
      this.routerProvider = DoubleCheck.provider(YearSelectionRouterFactory.create(yearSelectionComponentProvider, viewProvider, newInstanceProvider));
    }

    /**
     * Sets the presenter from the memoized provider, so an injected interactor shares its
     * presenter with the router's rib interactor. Analytics and remote config are read straight
     * from the parent component on each call, which throws if the parent returns null.
     */
    private YearSelectionRibInteractor injectYearSelectionRibInteractor(
        YearSelectionRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public YearSelectionInteractor interactorMP() {
      // Returns the same interactor on every call; the first call builds it along with its
      // error-handling chain.
      return provideYearSelectionInteractorMPProvider.get();
    }

    @Override
    public YearSelectionRouter router() {
      // Returns the same router on every call. Its first call also creates the shared interactor
      // if interactorMP() has not yet done so.
      return routerProvider.get();
    }

    @Override
    public void inject(YearSelectionRibInteractor interactor) {
      // Mutates and keeps the caller's instance. It does not go through newInstanceProvider, so it
      // is a different object from the one the router holds.
      injectYearSelectionRibInteractor(interactor);
    }

    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      MainApplicationProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class PorterCrashlyticsProvider implements Provider<Crashlytics> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      PorterCrashlyticsProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Crashlytics get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      GetRemoteConfigRepoProvider(
          YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      AnalyticsManagerProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      AppStateProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class GetDefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      GetDefaultProductsProvider(
          YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      GetDeviceIdProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      StringsRepoProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      AppLanguageRepositoryProvider(
          YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final YearSelectionBuilder.YearSelectionParentComponent parentComponent;

      AnalyticsProvider(YearSelectionBuilder.YearSelectionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Uses the same parent getter that injectYearSelectionRibInteractor calls directly, so
        // both paths see whatever the parent returns at that moment.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
