/*
 * Assembles the suspension screen's object graph from three inputs: a parent component, a shared
 * dependency and the view. It exposes the interactor and router built from them. The builder
 * collects and null-checks the inputs, and then initialize wires the providers. Values from the
 * parent flow through the preference-store, nudge-handling and config factories into the
 * interactor. The interactor feeds the node, and the node plus the view feed the router. The
 * interactor, node and router are memoized per component, so interactorMP(), router() and the
 * router's node all share one interactor, while the other values are fetched from the parent on
 * demand.
 */
package app.suspension.di;

import analytics3.RemoteConfigRepo;

import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import root.config.NudgeFactory;
import root.config.RootConfigUrls;

import android.content.SharedPreferences;

import analytics14.AnalyticsTracker;


import app.preferences.ConfigStoreFactory;
import app.preferences.PreferencesStoreFactory;
import app.preferences.SuspensionPrefsRepo;
import app.preferences.SuspensionRepo;

import app.suspension.SuspensionRepository;

import app.suspension2.AssistancePresenterFactory;
import app.suspension2.HandleSuspensionStateChange;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView;

import in.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor;

import nudge3.PlatformNudgeManager;

import rib.PresenterInjector;

import suspension.SuspensionDependency;
import suspension.SuspensionPresenter;

import app.suspension.di.SuspensionBuilder.SuspensionBuilderComponent;
import app.suspension.di.SuspensionBuilder.SuspensionParentComponent;


import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSuspensionComponent {
  /**
   * Each call returns a fresh builder, and each build() from it creates a separate component with
   * its own memoized interactor, node and router.
   */
  public static SuspensionBuilderComponent.SuspensionComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements SuspensionBuilderComponent.SuspensionComponentBuilder {
    /**
     * Set through the fluent setters below; it stays null until set, and build() rejects that
     * case.
     */
    private SuspensionParentComponent parentComponent;

    private SuspensionDependency sharedDependency;

    private SuspensionView view;

    @Override
    public SuspensionBuilderComponent build() {
      // The inputs are checked here rather than in the setters, so a setter that was never called
      // fails with an IllegalStateException naming the missing type before any wiring runs; the
      // setters may be called in any order.
      Preconditions.checkBuilderRequirement(sharedDependency, SuspensionDependency.class);
      Preconditions.checkBuilderRequirement(view, SuspensionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SuspensionParentComponent.class);
      return new SuspensionComponentImpl(
          parentComponent,
          sharedDependency,
          view);
    }

    @Override
    public Builder parentComponent(SuspensionParentComponent parentComponent) {
      // A null argument is rejected at the call with a NullPointerException, so build() only has
      // to detect inputs that were never set.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(SuspensionDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(SuspensionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class SuspensionComponentImpl implements SuspensionBuilderComponent {
    /**
     * An alias of this, used to hand the component itself to the router factory through
     * componentProvider.
     */
    private final SuspensionComponentImpl suspensionComponentImpl = this;

    /**
     * Kept after initialize because injectSuspensionInteractorNode reads analytics and remote
     * config straight from the parent on each injection.
     */
    private final SuspensionParentComponent parentComponent;

    Provider<SuspensionBuilderComponent> componentProvider;

    Provider<SuspensionParentComponent> parentComponentProvider;

    Provider<SuspensionDependency> sharedDependencyProvider;

    Provider<SuspensionRepository> suspensionRepositoryProvider;

    Provider<SharedPreferences> sharedPreferencesProvider;

    Provider<SuspensionPrefsRepo> suspensionLocalStore;

    /**
     * analytics5.AnalyticsTracker, fed by the parent's analyticsManager(), is a different type
     * from the imported AnalyticsTracker that analyticsProvider serves from analytics().
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<PlatformNudgeManager> platformNudgeManagerProvider;

    Provider<CoroutineExceptionHandler> coroutineExceptionHandlerProvider;

    Provider<HandleSuspensionStateChange> nudgeRepositoryProvider;

    Provider<SuspensionRepo> suspensionDataProvider;

    Provider<app.remoteconfig.UrlConfigProvider> urlConfigProvider;

    Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    Provider<RootConfigUrls> suspensionDataSourceProvider;

    Provider<SuspensionInteractor> interactorProvider;

    Provider<SuspensionView> suspensionViewProvider;

    Provider<SuspensionPresenter> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<SuspensionInteractorNode> presenterFactoryProvider;

    Provider<SuspensionRouter> routerProvider;

    SuspensionComponentImpl(SuspensionParentComponent parentComponentParam,
        SuspensionDependency sharedDependencyParam, SuspensionView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    private void initialize(final SuspensionParentComponent parentComponentParam,
        final SuspensionDependency sharedDependencyParam, final SuspensionView viewParam) {
      // InstanceFactory rejects a null view; the same wrapper feeds the presenter binding through
      // the raw cast and also feeds the router, so both get the one view object.
      this.suspensionViewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) suspensionViewProvider);
      this.componentProvider = InstanceFactory.create(suspensionComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Order matters from here on: each factory captures the provider objects passed to it, so
      // every provider must be assigned before the line that hands it on. Moving a line above its
      // inputs would pass a still-null field and fail on the first get(). The parent-backed
      // providers below read the parent only when get() runs, not here.
      this.suspensionRepositoryProvider = new SuspensionRepositoryProvider(parentComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(parentComponentParam);
      this.suspensionLocalStore = PreferencesStoreFactory.create(sharedPreferencesProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.platformNudgeManagerProvider = new PlatformNudgeManagerProvider(parentComponentParam);
      this.coroutineExceptionHandlerProvider = new CoroutineExceptionHandlerProvider(parentComponentParam);
      // This line and the neighbouring factory results are not wrapped in DoubleCheck, so this
      // component does not memoize them; whether they build new objects each time is up to their
      // factories.
      this.nudgeRepositoryProvider = AssistancePresenterFactory.create(suspensionLocalStore, analyticsManagerProvider, platformNudgeManagerProvider, coroutineExceptionHandlerProvider);
      // Shared preferences feed suspensionLocalStore, which together with
      // analyticsManagerProvider, platformNudgeManagerProvider and the coroutine handler feeds
      // nudgeRepositoryProvider, and that joins the suspension repository here.
      this.suspensionDataProvider = ConfigStoreFactory.create(suspensionRepositoryProvider, nudgeRepositoryProvider);
      this.urlConfigProvider = new UrlConfigProvider(parentComponentParam);
      this.authenticatedUrlProvider = new AuthenticatedUrlProvider(parentComponentParam);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
      // The URL config, authenticated URL and build config combine into the RootConfigUrls binding
      // that the interactor takes as its fifth input.
      this.suspensionDataSourceProvider = NudgeFactory.create(urlConfigProvider, authenticatedUrlProvider, buildConfigUtilProvider);
      // DoubleCheck makes the first get() build the interactor and every later get() return that
      // same instance, thread-safely; the node built below and interactorMP() therefore share it.
      this.interactorProvider = DoubleCheck.provider(SuspensionInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, suspensionDataProvider, suspensionDataSourceProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The node is built from the memoized interactor and presenter, member-injected by its
      // factory, and then memoized in turn.
      this.presenterFactoryProvider = DoubleCheck.provider(SuspensionPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // componentProvider hands the router this very component, alongside the view and the
      // memoized node.
      this.routerProvider = DoubleCheck.provider(SuspensionRouterFactory.create(componentProvider, suspensionViewProvider, presenterFactoryProvider));
    }

    @Override
    public SuspensionInteractor interactorMP() {
      // The first call, whether here or via router(), constructs the interactor and pulls its
      // upstream providers, including the parent's repositories and config.
      return interactorProvider.get();
    }

    @Override
    public SuspensionRouter router() {
      // Building the router first builds the node, which in turn builds the interactor if it does
      // not exist yet.
      return routerProvider.get();
    }

    @Override
    public void inject(SuspensionInteractorNode suspensionInteractorNode) {
      // Meant for a node created outside this component; it fills the same three members that the
      // node factory sets and leaves the memoized node untouched.
      injectSuspensionInteractorNode(suspensionInteractorNode);
    }

    private SuspensionInteractorNode injectSuspensionInteractorNode(
        SuspensionInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly instead of going through analyticsProvider;
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each of these parent-backed providers asks the parent again on every get() and caches
     * nothing, so a null from the parent raises a NullPointerException at that moment rather than
     * at build time.
     */
    private static final class SuspensionRepositoryProvider implements Provider<SuspensionRepository> {
      private final SuspensionParentComponent parentComponent;

      SuspensionRepositoryProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SuspensionRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final SuspensionParentComponent parentComponent;

      SharedPreferencesProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final SuspensionParentComponent parentComponent;

      AnalyticsManagerProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class PlatformNudgeManagerProvider implements Provider<PlatformNudgeManager> {
      private final SuspensionParentComponent parentComponent;

      PlatformNudgeManagerProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PlatformNudgeManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
      }
    }

    private static final class CoroutineExceptionHandlerProvider implements Provider<CoroutineExceptionHandler> {
      private final SuspensionParentComponent parentComponent;

      CoroutineExceptionHandlerProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
      }
    }

    private static final class UrlConfigProvider implements Provider<app.remoteconfig.UrlConfigProvider> {
      private final SuspensionParentComponent parentComponent;

      UrlConfigProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.remoteconfig.UrlConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
      }
    }

    private static final class AuthenticatedUrlProvider implements Provider<AuthenticatedUrlBuilder> {
      private final SuspensionParentComponent parentComponent;

      AuthenticatedUrlProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthenticatedUrlBuilder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
      }
    }

    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final SuspensionParentComponent parentComponent;

      BuildConfigUtilProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SuspensionParentComponent parentComponent;

      AnalyticsProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SuspensionParentComponent parentComponent;

      RemoteConfigRepoProvider(SuspensionParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
