/*
 * Assembles the dependency graph for one LorbeTro screen: a builder collects four required inputs,
 * and build() hands them to a component that wires every provider once in initialize(). Fixed
 * inputs become constant providers, while the URL provider, the analytics, the shared interactor,
 * the wrapping Interactor and the router are each wrapped in DoubleCheck, so one component yields
 * one instance of each. The router's provider pulls in the Interactor, which pulls in the
 * LorbeTroInteractor, so the first router() or interactorMP() call builds that chain and later
 * calls reuse it. The analytics tracker and remote config providers ask the parent again on every
 * get().
 */
package app.lorbetro.di;

import app.lorbetro.ComposeUpstreamBridge;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor;
import com.uber.rib.core.Interactor_MembersInjector;
import lorbetro.LorbeTroAnalytics;
import lorbetro.LorbeTroDependency;
import lorbetro.WeeklyPayoutUrlProvider;
import lansadex.LorbeTroEvents;

public final class LorbeTroComponent {
  /**
   * Each call returns a new builder, so separate components never share cached instances.
   */
  public static LorbeTroBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException, may be called in any order, and a
   * repeated call overwrites the earlier value.
   */
  private static final class Builder implements LorbeTroBuilder.Component.Builder {
    private ComposeUpstreamBridge upstreamBridge;

    private LorbeTroBuilder.ParentComponent parent;

    private LorbeTroDependency dependency;

    private ComposeFrameLayoutContainer container;

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ComposeUpstreamBridge bridge) {
      this.upstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public Builder parentComponent(LorbeTroBuilder.ParentComponent component) {
      this.parent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder sharedDependency(LorbeTroDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public LorbeTroBuilder.Component build() {
      // Each missing input throws IllegalStateException naming its class; checks run in this
      // order, so with both dependency and parent unset the error names LorbeTroDependency.
      Preconditions.checkBuilderRequirement(dependency, LorbeTroDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, ComposeUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parent, LorbeTroBuilder.ParentComponent.class);
      return new ComponentImpl(parent, dependency, container, upstreamBridge);
    }
  }

  /**
   * All thirteen provider fields are assigned only by initialize(), which the constructor runs, so
   * each is set before the constructor returns.
   */
  private static final class ComponentImpl implements LorbeTroBuilder.Component {
    Provider<ComposeUpstreamBridge> upstreamBridgeProvider;

    Provider<LorbeTroEvents> presenterProvider;

    Provider<LorbeTroBuilder.Component> componentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<LorbeTroBuilder.ParentComponent> parentProvider;

    Provider<LorbeTroDependency> dependencyProvider;

    Provider<WeeklyPayoutUrlProvider> urlProvider;

    Provider<LorbeTroAnalytics> weeklyPayoutAnalyticsProvider;

    Provider<LorbeTroInteractor> weeklyPayoutInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<Interactor> interactorProvider;

    Provider<Router> routerProvider;

    /**
     * Same reference as this, handed to componentProvider so the router factory receives this
     * component.
     */
    private final ComponentImpl self = this;

    private final LorbeTroBuilder.ParentComponent parentComponent;

    ComponentImpl(LorbeTroBuilder.ParentComponent parentComponent,
        LorbeTroDependency dependencyParam, ComposeFrameLayoutContainer viewParam,
        ComposeUpstreamBridge upstreamBridgeParam) {

      // Must be set before initialize(), which builds AnalyticsProvider and
      // RemoteConfigRepoProvider from this field rather than from the parameter.
      this.parentComponent = parentComponent;
      initialize(parentComponent, dependencyParam, viewParam, upstreamBridgeParam);
    }

    /**
     * Not cached: each get() asks the parent again, and a null from the parent throws
     * NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorbeTroBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LorbeTroBuilder.ParentComponent parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorbeTroBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LorbeTroBuilder.ParentComponent parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Order matters: each factory stores the provider fields passed to it at creation, so a
     * provider must be assigned before any line that passes it on; moving the router line above
     * interactorProvider would give the router factory a null provider that fails on its first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(LorbeTroBuilder.ParentComponent parentComponentParam,
        LorbeTroDependency dependencyParam, ComposeFrameLayoutContainer viewParam,
        ComposeUpstreamBridge upstreamBridgeParam) {
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // The upstream bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(this.self);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentProvider = InstanceFactory.create(parentComponentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Cached per component: the first get() calls the module once and later gets return the same
      // URL provider.
      this.urlProvider = DoubleCheck.provider(WeeklyPayoutUrlFactory.create(parentProvider));
      this.weeklyPayoutAnalyticsProvider =
          DoubleCheck.provider(LorbeTroAnalyticsFactory.create(parentProvider));
      // DoubleCheck makes interactorMP() and the Interactor built below share one
      // LorbeTroInteractor; its five inputs are resolved only on the first get().
      this.weeklyPayoutInteractorProvider =
          DoubleCheck.provider(
              LorbeTroInteractorFactory.create(
                  parentProvider, presenterProvider, dependencyProvider, urlProvider, weeklyPayoutAnalyticsProvider));
      this.analyticsProvider = new AnalyticsProvider(this.parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(this.parentComponent);
      // One Interactor per component. It wraps the shared LorbeTroInteractor and gets its
      // presenter, analytics and remote config injected.
      this.interactorProvider =
          DoubleCheck.provider(LorbeTroInteractorMembersFactory.create(weeklyPayoutInteractorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router receives this component, the view container and the cached Interactor, so
      // router() returns one router per component.
      this.routerProvider =
        DoubleCheck.provider(
            LorbeTroRouterFactory.create(componentProvider, containerProvider, interactorProvider));
    }

    /**
     * Fills an Interactor created elsewhere; unlike interactorProvider it reads analytics and
     * remote config from the parent on every call rather than through the provider fields, and
     * returns the same instance.
     */
    @SuppressWarnings("CanIgnoreReturnValue")
    private Interactor injectInteractor(Interactor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(
          instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public LorbeTroInteractor interactorMP() {
      return weeklyPayoutInteractorProvider.get();
    }

    @Override
    public Router router() {
      // The first call builds the Interactor and with it the LorbeTroInteractor, unless
      // interactorMP() already built that.
      return routerProvider.get();
    }

    @Override
    public void inject(Interactor interactor) {
      injectInteractor(interactor);
    }
  }
}
