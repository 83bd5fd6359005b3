/*
 * Assembles the NoticeBoard dependency graph for one card. The builder collects a parent
 * component, a view container, a compose bridge and a shared dependency, and build() rejects any
 * that is missing. initialize() chains providers: the bridge doubles as presenter and
 * banner-events source; the interactor is made from parent, shared dependency and bridge;
 * NoticeBoardInteractorNode is made from that interactor plus bridge, analytics and remote config;
 * and the router is made from this component, the view and that node. Interactor, node and router
 * are each built on first request and then reused, while inject() fills a node the caller made.
 */
package app.di.noticeboard;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.banner.NoticeBoardBannerEvents;
import app.noticeboard.compose.NoticeBoardBridge;
import noticeboard3.NoticeBoardDependency;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import in.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor;

public final class DaggerNoticeBoardComponent {
  public static NoticeBoardBuilder.NoticeBoardComponent.NoticeBoardComponentBuilder builder() {
    // Each call returns a new Builder, so inputs never carry over between components.
    return new Builder();
  }

  private static final class Builder implements NoticeBoardBuilder.NoticeBoardComponent.NoticeBoardComponentBuilder {
    private NoticeBoardBuilder.NoticeBoardParentComponent parentComponent;

    private ComposeCardViewContainer view;

    private NoticeBoardBridge composeUpstreamBridge;

    private NoticeBoardDependency sharedDependency;

    @Override
    public Builder parentComponent(
        NoticeBoardBuilder.NoticeBoardParentComponent parentComponent) {
      // A null argument throws NullPointerException when set. Setters may run in any order and may
      // repeat, and the last value wins.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ComposeCardViewContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(NoticeBoardBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder sharedDependency(NoticeBoardDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public NoticeBoardBuilder.NoticeBoardComponent build() {
      // Checks run in this order, so if the view and the bridge are both unset, the
      // IllegalStateException names ComposeCardViewContainer.
      Preconditions.checkBuilderRequirement(view, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, NoticeBoardBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, NoticeBoardDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          NoticeBoardBuilder.NoticeBoardParentComponent.class);
      // Building twice from one builder gives two components that share inputs but have separate
      // memoized interactor, node and router.
      return new NoticeBoardComponentImpl(parentComponent, view, composeUpstreamBridge, sharedDependency);
    }
  }

  private static final class NoticeBoardComponentImpl implements NoticeBoardBuilder.NoticeBoardComponent {
    /**
     * Set by the field initializer before the constructor body runs, so it is non-null when
     * initialize() wraps it.
     */
    private final NoticeBoardComponentImpl componentSelf = this;

    /**
     * Kept for inject(), which reads analytics and remote config from the parent directly.
     */
    private final NoticeBoardBuilder.NoticeBoardParentComponent parentComponent;

    /**
     * Despite its name, this holds the NoticeBoardBridge given to the builder;
     * composeUpstreamProvider hands out the same object typed as NoticeBoardBannerEvents.
     */
    Provider<NoticeBoardBridge> presenterProvider;

    Provider<NoticeBoardBannerEvents> composeUpstreamProvider;

    Provider<NoticeBoardBuilder.NoticeBoardComponent> componentProvider;

    Provider<ComposeCardViewContainer> viewProvider;

    Provider<NoticeBoardBuilder.NoticeBoardParentComponent> parentComponentProvider;

    Provider<NoticeBoardDependency> sharedDependencyProvider;

    Provider<NoticeBoardInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<NoticeBoardInteractorNode> presenterFactoryProvider;

    Provider<NoticeBoardRouter> routerProvider;

    NoticeBoardComponentImpl(
        NoticeBoardBuilder.NoticeBoardParentComponent parentComponent,
        ComposeCardViewContainer viewParam,
        NoticeBoardBridge composeUpstreamBridgeParam,
        NoticeBoardDependency sharedDependencyParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewParam, composeUpstreamBridgeParam, sharedDependencyParam);
    }

    private void initialize(
        final NoticeBoardBuilder.NoticeBoardParentComponent parentComponent,
        final ComposeCardViewContainer viewParam,
        final NoticeBoardBridge composeUpstreamBridgeParam,
        final NoticeBoardDependency sharedDependencyParam) {
      // The compose upstream bridge also serves as the presenter.
      this.composeUpstreamProvider = DoubleCheck.provider((Provider) (this.presenterProvider = InstanceFactory.create(composeUpstreamBridgeParam)));
      // Lets the router factory receive this component itself.
      this.componentProvider = InstanceFactory.create(this.componentSelf);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Memoized, so noticeBoardInteractorMP() and the node built for the router share one
      // interactor. Arguments go parent, shared dependency, then the bridge, matching the
      // factory's order.
      this.interactorProvider = DoubleCheck.provider(NoticeBoardInteractorProvider.create(parentComponentProvider, (Factory) sharedDependencyProvider, composeUpstreamProvider));
      // Not memoized: each get() asks the parent again, and a null throws NullPointerException.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigProvider(parentComponent);
      // Memoized, so the router receives one NoticeBoardInteractorNode for this component's
      // lifetime.
      this.presenterFactoryProvider = DoubleCheck.provider(NoticeBoardMembersInjector.create(interactorProvider, composeUpstreamProvider, analyticsProvider, remoteConfigRepoProvider));
      // Memoized: the first noticeBoardRouter() call builds the router, and later calls return the
      // same one.
      this.routerProvider = DoubleCheck.provider(NoticeBoardRouterProvider.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public NoticeBoardInteractor noticeBoardInteractorMP() {
      // The first call runs the module method, and later calls return the cached interactor.
      return interactorProvider.get();
    }

    @Override
    public NoticeBoardRouter noticeBoardRouter() {
      // The first call also builds the node and, if needed, the interactor it wraps.
      return routerProvider.get();
    }

    @Override
    public void inject(NoticeBoardInteractorNode noticeBoardInteractorNode) {
      // Fills a node created elsewhere. It is the router's node only if the caller passes that
      // same object.
      injectInteractor(noticeBoardInteractorNode);
    }

    private NoticeBoardInteractorNode injectInteractor(NoticeBoardInteractorNode instance) {
      // The presenter is the bridge object given to the builder, read through the memoized
      // provider.
      PresenterInjector.injectPresenter(instance, composeUpstreamProvider.get());
      // Analytics and remote config are fetched from the parent on each injection, and a null
      // throws NullPointerException.
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final NoticeBoardBuilder.NoticeBoardParentComponent parentComponent;

      AnalyticsProvider(NoticeBoardBuilder.NoticeBoardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Each get() calls the parent again, with no caching here.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final NoticeBoardBuilder.NoticeBoardParentComponent parentComponent;

      RemoteConfigProvider(NoticeBoardBuilder.NoticeBoardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // Each get() calls the parent again, and a null throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
