/*
 * Wires the incentive screen's objects for one IncentiveView. A Builder collects the parent
 * component, the shared dependency and the view, then build() makes a component whose initialize
 * chains providers from the data source through the interactor and presenter to the router. Values
 * owned by the parent are not copied: small adapter providers fetch them from the parent on each
 * get(). The data source, interactor, presenter and router are wrapped in DoubleCheck, so each is
 * created at most once per component. Callers reach the graph through interactorMP(), router() and
 * inject().
 */
package app.incentives;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView;
import root.config.BuildConfigUtil;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.di.data.DependencyFactory;
import app.di.data.GetIncentivesDashboardUrl;
import in.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor;
import incentives2.IncentivesUrlProvider;
import incentives2.IncentiveDependency;
import incentives3.IncentivesView;
import language.LocaleManager;
import app.prefs4.AppState;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

public final class DaggerIncentiveComponent {
  /**
   * Each call returns a fresh Builder, so separate components never share builder state.
   */
  public static IncentiveBuilder.IncentiveBuilderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build(); the setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  private static final class Builder implements IncentiveBuilder.IncentiveBuilderComponent.Builder {
    private IncentiveBuilder.ParentComponent parentComponent;

    private IncentiveDependency sharedDependency;

    private IncentiveView view;

    @Override
    public Builder parentComponent(IncentiveBuilder.ParentComponent parentComponent) {
      // A null argument fails here with a NullPointerException rather than later inside the graph.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(IncentiveDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(IncentiveView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IncentiveBuilder.IncentiveBuilderComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; the
      // values cannot be null because the setters reject null.
      Preconditions.checkBuilderRequirement(sharedDependency, IncentiveDependency.class);
      Preconditions.checkBuilderRequirement(view, IncentiveView.class);
      Preconditions.checkBuilderRequirement(parentComponent, IncentiveBuilder.ParentComponent.class);
      return new IncentiveComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * One instance per built component; its provider fields are filled in initialize, and the
   * DoubleCheck-wrapped ones keep their cached objects for as long as this component lives.
   */
  private static final class IncentiveComponentImpl implements IncentiveBuilder.IncentiveBuilderComponent {
    /**
     * Lets initialize hand this component to InstanceFactory as the value of componentProvider.
     */
    private final IncentiveComponentImpl self = this;

    Provider<IncentiveBuilder.IncentiveBuilderComponent> componentProvider;

    Provider<IncentiveBuilder.ParentComponent> parentComponentProvider;

    Provider<IncentiveDependency> sharedDependencyProvider;

    Provider<GetIncentivesDashboardUrl> dependencyProvider;

    Provider<IncentivePlatformDependencyProvider> dataSourceFactory;

    Provider<IncentivesUrlProvider> dataSourceProvider;

    Provider<IncentiveInteractor> interactorProvider;

    /**
     * Kept apart from the providers because injectPresenterMembers calls the parent directly for
     * analytics and remote config.
     */
    private final IncentiveBuilder.ParentComponent parentComponent;

    Provider<IncentiveView> viewProvider;

    Provider<IncentivesView> presenterDependencyProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<IncentiveRibInteractor> presenterProvider;

    Provider<IncentiveRouter> routerProvider;

    IncentiveComponentImpl(IncentiveBuilder.ParentComponent parentComponent,
        IncentiveDependency sharedDependencyParam, IncentiveView viewParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, viewParam);
    }

    /**
     * Order matters because each provider field is read at the moment it is passed to a factory. A
     * field still null then would be captured as null, so the view, data source, interactor and
     * presenter providers come before the factories that use them. The raw casts let IncentiveView
     * serve as IncentivesView and IncentivePlatformDependencyProvider serve as IncentivesUrlProvider. A type
     * mismatch would only show up as a ClassCastException on first use.
     */
    private void initialize(final IncentiveBuilder.ParentComponent parentComponent,
        final IncentiveDependency sharedDependencyParam, final IncentiveView viewParam) {
      // The view doubles as the presenter dependency
      this.presenterDependencyProvider = DoubleCheck.provider((Provider) (this.viewProvider = InstanceFactory.create(viewParam)));
      // The component supplies itself so the router built in the last step can receive it; this
      // provider is read only when router() first asks routerProvider, after the constructor has
      // returned.
      this.componentProvider = InstanceFactory.create((IncentiveBuilder.IncentiveBuilderComponent) (self));
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // These adapters hold only the parent reference and call it on each get(), so the six values
      // are fetched when DependencyFactory builds its value, not here.
      Provider<AppState> appStateProvider = new AppStateProvider(parentComponent);
      Provider<AuthRepository> authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
      Provider<LocaleManager> appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
      Provider<app.remoteconfig.UrlConfigProvider> urlConfigProvider = new UrlConfigProvider(parentComponent);
      Provider<BuildConfigUtil> buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
      Provider<CountryRepo> countryRepoProvider = new CountryRepoProvider(parentComponent);
      // DoubleCheck runs the factory chain at most once, so dataSourceProvider hands out a single
      // IncentivePlatformDependencyProvider per component. dataSourceFactory itself is unscoped
      // and builds a new one on each get(). This must be assigned before the interactor step reads
      // dataSourceProvider.
      this.dataSourceProvider = DoubleCheck.provider((Provider) (this.dataSourceFactory = IncentiveDataSourceFactory.create(this.dependencyProvider = DependencyFactory.create(appStateProvider, authRepositoryProvider, appLanguageRepositoryProvider, urlConfigProvider, buildConfigUtilProvider, countryRepoProvider))));
      // Reads dataSourceProvider and presenterDependencyProvider, so both must already be set; the
      // interactor is built on the first interactorMP() call or presenter request.
      this.interactorProvider = DoubleCheck.provider(IncentiveInteractorFactory.create(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider, dataSourceProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The locals shadow the fields with the same objects, so the presenter factory gets exactly
      // the providers stored on the component.
      Provider<AnalyticsTracker> analyticsProvider = this.analyticsProvider;
      Provider<RemoteConfigRepo> remoteConfigRepoProvider = this.remoteConfigRepoProvider;
      // The presenter receives the scoped interactor, so the presenter and interactorMP() share
      // one IncentiveInteractor.
      this.presenterProvider = DoubleCheck.provider(IncentivePresenterFactory.create(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because the router factory takes the presenter provider; the presenter is
      // created when the router is first built.
      this.routerProvider = DoubleCheck.provider(IncentiveRouterFactory.create(componentProvider, viewProvider, presenterProvider));
    }

    /**
     * Fills an IncentiveRibInteractor created outside this component with the same three members
     * IncentivePresenterFactory sets. The view comes from the scoped provider, while analytics and
     * remote config are requested from the parent on each call. Returns the instance it received.
     */
    private IncentiveRibInteractor injectPresenterMembers(IncentiveRibInteractor instance) {
      IncentivesView dependency = presenterDependencyProvider.get();
      PresenterInjector.injectPresenter(instance, dependency);
      // Throws NullPointerException if the parent returns null, as the adapter providers below do.
      AnalyticsTracker analytics = Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      RibMembersInjector.injectAnalytics(instance, analytics);
      RemoteConfigRepo remoteConfigRepo = Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo);
      return instance;
    }

    @Override
    public IncentiveInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public IncentiveRouter router() {
      // The first call builds the presenter and router, and later calls return that same router.
      return routerProvider.get();
    }

    @Override
    public void inject(IncentiveRibInteractor interactor) {
      injectPresenterMembers(interactor);
    }

    /**
     * Each adapter below forwards get() to one parent accessor without caching, so every call asks
     * the parent again, and a null result throws NullPointerException.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      AppStateProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        AppState provided = parentComponent.appState();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      AuthRepositoryProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        AuthRepository provided = parentComponent.authRepository();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      AppLanguageRepositoryProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        LocaleManager provided = parentComponent.appLanguageRepository();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class UrlConfigProvider implements Provider<app.remoteconfig.UrlConfigProvider> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      UrlConfigProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.remoteconfig.UrlConfigProvider get() {
        app.remoteconfig.UrlConfigProvider provided = parentComponent.getUrlConfig();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      BuildConfigUtilProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        BuildConfigUtil provided = parentComponent.buildConfigUtil();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class CountryRepoProvider implements Provider<CountryRepo> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      CountryRepoProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        CountryRepo provided = parentComponent.countryRepo();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      AnalyticsProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        AnalyticsTracker provided = parentComponent.analytics();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final IncentiveBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(IncentiveBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        RemoteConfigRepo provided = parentComponent.getRemoteConfigRepo();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
