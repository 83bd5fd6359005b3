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

import crash.CrashReporter;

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

/**
 * Component for the language container screen. builder() is the only way in, and each build()
 * yields an independent component with its own scoped instances.
 */
public final class DaggerLanguageContainerComponent {
  /**
   * Returns a fresh builder on each call, so setters on one builder never affect another.
   */
  public static LanguageContainerDependencies.LanguageContainerComponent.LanguageContainerComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four required inputs. Each setter rejects null with a NullPointerException at the
   * call, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements LanguageContainerDependencies.LanguageContainerComponent.LanguageContainerComponentBuilder {
    private LanguageContainerDependency sharedDependency;

    private LanguageContainerView languageContainerView;

    private ViewGroup screenGroup;

    private LanguageContainerDependencies.LanguageContainerParentComponent parent;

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
      // All four inputs are mandatory. build() throws IllegalStateException naming the first
      // missing type, checked in this order, instead of failing later inside a provider.
      Preconditions.checkBuilderRequirement(sharedDependency, LanguageContainerDependency.class);
      Preconditions.checkBuilderRequirement(languageContainerView, LanguageContainerView.class);
      Preconditions.checkBuilderRequirement(screenGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parent, LanguageContainerDependencies.LanguageContainerParentComponent.class);
      // The constructor takes the parent first, which differs from the order the setters are
      // checked.
      return new LanguageContainerComponentImpl(parent, sharedDependency, languageContainerView, screenGroup);
    }
  }

  /**
   * Holds the provider graph. Providers wrapped in DoubleCheck yield one shared instance per
   * component. Every other provider builds or fetches a new value on each get().
   */
  private static final class LanguageContainerComponentImpl implements LanguageContainerDependencies.LanguageContainerComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider.
     */
    private final LanguageContainerComponentImpl languageContainerComponentImpl = this;

    private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

    private final LanguageContainerView view;

    Provider<LanguageContainerDependencies.LanguageContainerComponent> componentProvider;

    Provider<ViewGroup> screenViewProvider;

    Provider<LanguageContainerView> viewProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<CrashReporter> porterCrashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> interactorListProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    Provider<EkDependency> featureProvider;

    Provider<CoroutineErrorProcessor> stateProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> eventSourceProvider;

    Provider<ErrorToaster> serviceProvider;

    Provider<CoroutineExceptionHandlerProvider> repositoryProvider;

    Provider<LanguageContainerDependency> dependencyProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<LanguageContainerInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<LanguageContainerRibInteractor> presenterProvider;

    Provider<LanguageContainerRouter> routerProvider;

    LanguageContainerComponentImpl(LanguageContainerDependencies.LanguageContainerParentComponent parentComponentParam,
        LanguageContainerDependency sharedDependencyParam, LanguageContainerView viewParam,
        ViewGroup screenViewParam) {
      // view and parentComponent are kept because inject() and the exposed accessors read them
      // directly rather than through the providers.
      this.view = viewParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, screenViewParam);
    }

    private void initialize(final LanguageContainerDependencies.LanguageContainerParentComponent parentComponentParam,
        final LanguageContainerDependency sharedDependencyParam, final LanguageContainerView viewParam,
        final ViewGroup screenViewParam) {
      // Exposes this component as an injectable value, so the router receives the same component
      // it was built from.
      this.componentProvider = InstanceFactory.create(languageContainerComponentImpl);
      this.screenViewProvider = InstanceFactory.create(screenViewParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // Parent-backed providers only hold the parent and do not query it until get() runs. A null
      // from the parent therefore surfaces at that point, not during build().
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.porterCrashlyticsProvider = new PorterCrashlyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      // Assignment order matters. Each provider must be assigned before any line that passes it
      // on, otherwise the dependent factory captures null.
      this.interactorListProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.deviceIdProvider = new GetDeviceIdProvider(parentComponentParam);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponentParam);
      // Not scoped, so every get() on this provider, or on anything downstream of it, builds a
      // fresh object from the nine inputs.
      this.featureProvider = RootFactory.create(mainApplicationProvider, porterCrashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, interactorListProvider, deviceIdProvider, defaultProductsProvider);
      this.stateProvider = PresenterOwnerFactory.create(featureProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
      this.eventSourceProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.serviceProvider = AppSessionFactory.create(mainApplicationProvider, eventSourceProvider);
      this.repositoryProvider = CompositeFactory.create(stateProvider, serviceProvider);
      this.dependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponentParam);
      // Scoped: interactorMP() and presenterProvider share this single instance for the
      // component's lifetime, even though its inputs are unscoped.
      this.interactorMPProvider = DoubleCheck.provider(LanguageContainerInteractorMPFactory.create(repositoryProvider, dependencyProvider, appLanguageRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // Scoped so the router and any later get() see the same view interactor, already injected
      // with view, analytics and remote config.
      this.presenterProvider = DoubleCheck.provider(LanguageContainerInteractorFactory.create(interactorMPProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is scoped too, so router() returns the same instance on every call. Building it
      // first pulls presenterProvider, and through it interactorMPProvider.
      this.routerProvider = DoubleCheck.provider(LanguageContainerRouterFactory.create(componentProvider, screenViewProvider, viewProvider, presenterProvider));
    }

    /**
     * Injects members into an instance created elsewhere. It reads the parent directly, so the
     * result is separate from the scoped instance behind presenterProvider. Their values match
     * only as far as the parent returns the same objects.
     */
    private LanguageContainerRibInteractor injectLanguageContainerViewRouterInteractor(
        LanguageContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, view);
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
      // injection never stores null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Parent accessors are forwarded on every call without caching. The caller gets whatever the
     * parent returns, except null, which throws.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LanguageContainerInteractor interactorMP() {
      // Returns the same instance on every call; it is built lazily on first use.
      return interactorMPProvider.get();
    }

    @Override
    public LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public LanguageContainerRouter router() {
      // Returns the scoped router; the first call builds the whole chain beneath it.
      return routerProvider.get();
    }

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
     * Returns nothing; the argument itself receives presenter, analytics and remote config,
     * overwriting any earlier values.
     */
    @Override
    public void inject(LanguageContainerRibInteractor interactor) {
      injectLanguageContainerViewRouterInteractor(interactor);
    }

    /**
     * Each nested provider defers one parent accessor call to get() and repeats it on every get().
     * Nothing is cached here.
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

    private static final class PorterCrashlyticsProvider implements Provider<CrashReporter> {
      private final LanguageContainerDependencies.LanguageContainerParentComponent parentComponent;

      PorterCrashlyticsProvider(LanguageContainerDependencies.LanguageContainerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    /**
     * Passed to both featureProvider and presenterProvider, and each of them calls
     * getRemoteConfigRepo() separately through it.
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
