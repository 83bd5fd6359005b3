/*
 * Builds the object graph for the server configuration screen from three inputs: a parent
 * component, a shared dependency and the view. The builder checks that all three are set. The
 * component's initialize then wires a chain of providers: the view doubles as the presenter,
 * parent accessors feed error-handling and analytics factories, and these feed the interactor,
 * then the interactor wrapper, then the router. The interactor, wrapper and router are each
 * memoized per component, so interactorMP(), router() and the router's wrapper share one
 * interactor. inject() fills a wrapper made elsewhere with the same presenter, and with analytics
 * and remote config read straight from the parent.
 */
package app.serverconfig.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;
import crashlytics.Crashlytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import app.serverconfig.ServerConfigurationDependency;
import app.deviceid.DeviceIdProvider;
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
import in.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor;
import rib.PresenterInjector;
import language.LocaleManager;
import app.localization2.LocalizationRepository;
import app.products.DefaultProductsLoader;
import analytics3.RemoteConfigRepo;
import serverconfig.ServerConfigurationView2;
import app.userprefs.UserPrefsWrapper;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerServerConfigComponent {
  // Each call returns a fresh Builder with nothing set, so all three setters must be called on it
  // before build().
  public static ServerConfigurationBuilder.ServerConfigurationComponent.ServerConfigurationComponentBuilder builder(
      ) {
    return new Builder();
  }

  // Holds the three required inputs until build(). Setters reject null at once, and build()
  // rejects any input that was never set.
  private static final class Builder implements ServerConfigurationBuilder.ServerConfigurationComponent.ServerConfigurationComponentBuilder {
    private ServerConfigurationDependency sharedDependency;

    private ServerConfigurationView view;

    private ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

    @Override
    public ServerConfigurationBuilder.ServerConfigurationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when a setter was
      // skipped. Because the checks run in this order, a builder missing everything reports the
      // shared dependency first.
      checkBuilderRequirement(sharedDependency, ServerConfigurationDependency.class);
      checkBuilderRequirement(view, ServerConfigurationView.class);
      checkBuilderRequirement(parentComponent, ServerConfigurationBuilder.ServerConfigurationParentComponent.class);
      // The constructor takes the inputs in the order parent, shared dependency, view, which
      // differs from the order of the fields above.
      return new ServerConfigComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(
        ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
      // checkNotNull throws NullPointerException here, at set time, so a null is never mistaken
      // later for an input that was not set.
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(ServerConfigurationDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ServerConfigurationView view) {
      this.view = checkNotNull(view);
      return this;
    }
  }

  // Created once per build(). Every scoped instance it memoizes lives as long as this object, so
  // two builds yield independent interactors, wrappers and routers.
  private static final class ServerConfigComponentImpl implements ServerConfigurationBuilder.ServerConfigurationComponent {
    private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize wraps it in componentProvider.
     */
    private final ServerConfigComponentImpl componentSelf = this;

    /**
     * The provider fields are assigned only in initialize and are null before it runs.
     */
    Provider<ServerConfigurationView> viewProvider;

    Provider<ServerConfigurationView2> presenterProvider;

    Provider<ServerConfigurationBuilder.ServerConfigurationComponent> componentProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Crashlytics> crashlyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<AppState> appStateProvider;

    Provider<ErrorWhitelist> listenerSetProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    Provider<EkDependency> interactorDependenciesProvider;

    Provider<CoroutineErrorProcessor> dependenciesProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ErrorMessageResolver> eventProvider;

    Provider<ErrorToaster> navigatorProvider;

    Provider<CoroutineExceptionHandlerProvider> modelProvider;

    Provider<LocaleManager> appLanguageRepoProvider;

    Provider<ServerConfigurationDependency> sharedDependencyProvider;

    Provider<UserPrefsWrapper> rootPrefsProvider;

    Provider<ServerConfigurationInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<ServerConfigurationInteractorWrapper> ribProvider;

    Provider<ServerConfigurationRouter> routerProvider;

    ServerConfigComponentImpl(
        ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent,
        ServerConfigurationDependency sharedDependency, ServerConfigurationView view) {
      // Kept after initialize because inject() reads analytics and remote config from the parent
      // on every call.
      this.parentComponent = parentComponent;

      // The assignment order inside initialize matters. Each factory captures the Provider
      // references it is given, so a provider passed before its own assignment would be captured
      // as null.
      initialize(parentComponent, sharedDependency, view);
    }

    private void initialize(
        final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent,
        final ServerConfigurationDependency sharedDependency, final ServerConfigurationView view) {
      // Always returns the same view instance; the router factory receives this provider directly.
      this.viewProvider = InstanceFactory.create(view);
      // The view instance is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Lets the router factory receive the component itself as one of its inputs.
      this.componentProvider = InstanceFactory.create(componentSelf);
      // The parent-delegating providers created from here on cache nothing. Each get() calls the
      // parent accessor again.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.crashlyticsProvider = new CrashReporterProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new AppStateProvider(parentComponent);
      // Combines two argument-free factories with the analytics manager provider; the result is
      // one input of the root factory below.
      this.listenerSetProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), analyticsManagerProvider);
      this.deviceIdProvider = new GetDeviceIdProvider(parentComponent);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponent);
      // crashlyticsProvider is passed as a raw Provider, so its element type is not checked at
      // this call. The other parent providers go in with their declared types.
      this.interactorDependenciesProvider = RootFactory.create(mainApplicationProvider , (Provider) crashlyticsProvider , remoteConfigRepoProvider , analyticsManagerProvider , EmptyStateFactory.create(), appStateProvider, listenerSetProvider , deviceIdProvider , defaultProductsProvider);
      // Starts one branch of the error-handling chain: root factory, then presenter-owner factory,
      // then composite factory.
      this.dependenciesProvider = PresenterOwnerFactory.create(interactorDependenciesProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponent);
      // Second branch: the strings repository feeds the error message resolver, which together
      // with the application feeds the app session factory.
      this.eventProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.navigatorProvider = AppSessionFactory.create(mainApplicationProvider, eventProvider);
      // Joins both branches. modelProvider is the value passed to the interactor factory as its
      // first argument.
      this.modelProvider = CompositeFactory.create(dependenciesProvider, navigatorProvider);
      this.appLanguageRepoProvider = new AppLanguageRepoProvider(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.rootPrefsProvider = new RootPrefsProvider(parentComponent);
      // Memoized, so the first get() builds the interactor and every later call, from
      // interactorMP() or from the wrapper factory, returns the same one. It also receives
      // presenterProvider, so it sees the same view the wrapper gets.
      this.interactorProvider = DoubleCheck.provider(ServerConfigInteractorMpFactory.create(modelProvider, appLanguageRepoProvider, presenterProvider, sharedDependencyProvider, rootPrefsProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Memoized and fed by the memoized interactor, so the wrapper and interactorMP() always
      // share one interactor instance.
      this.ribProvider = DoubleCheck.provider(ServerConfigInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call builds the router, which in turn forces creation of the wrapper
      // and the interactor if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(ServerConfigRouterFactory.create(componentProvider, viewProvider, ribProvider));
    }

    @Override
    public ServerConfigurationInteractor interactorMP() {
      // The first call triggers every get() in the interactor's chain, including the parent
      // accessors, and can therefore throw if any of them returns null.
      return interactorProvider.get();
    }

    @Override
    public ServerConfigurationRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ServerConfigurationInteractorWrapper rib) {
      // Fills an existing wrapper and does not touch ribProvider, so calling inject() never
      // creates or replaces the memoized wrapper.
      injectServerConfigurationInteractorWrapper(rib);
    }

    private ServerConfigurationInteractorWrapper injectServerConfigurationInteractorWrapper(
        ServerConfigurationInteractorWrapper instance) {
      // The presenter is the memoized view. Analytics and remote config are then read from the
      // parent on each inject(), without going through the provider fields.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent accessor returns null.
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts one parent accessor to a Provider. get() calls the parent each time and throws
     * NullPointerException on null, and the sibling classes below follow the same pattern.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      MainApplicationProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Supplies the crash reporter from the parent, with no caching.
     */
    private static final class CrashReporterProvider implements Provider<Crashlytics> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      CrashReporterProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Crashlytics get() {
        return checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Uses the analytics5 tracker type, which is distinct from the analytics14 tracker served by
     * AnalyticsProvider; the fully qualified name keeps the two apart.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      AnalyticsManagerProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      AppStateProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Reads the device id provider through the parent's getGetDeviceId() accessor.
     */
    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      GetDeviceIdProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      DefaultProductsProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      StringsRepoProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    private static final class AppLanguageRepoProvider implements Provider<LocaleManager> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      AppLanguageRepoProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    private static final class RootPrefsProvider implements Provider<UserPrefsWrapper> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      RootPrefsProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UserPrefsWrapper get() {
        return checkNotNullFromComponent(parentComponent.rootPrefs());
      }
    }

    /**
     * Serves the analytics14 tracker that the wrapper factory injects. inject() reads the same
     * parent accessor directly instead of going through this provider.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent;

      AnalyticsProvider(
          ServerConfigurationBuilder.ServerConfigurationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
