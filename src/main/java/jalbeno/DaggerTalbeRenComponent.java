/*
 * Dagger component for TalbeRen. Builder collects four required inputs, and build() checks that
 * each was set before passing them to TalbeRenComponentImpl. The impl wires its provider graph
 * once, in its constructor: the upstream bridge is served as the TalbeRenContract presenter, the
 * interactor, rib interactor and router are cached per component, and the router also receives the
 * component itself. Analytics and remote config are read from the parent on each request. inject()
 * only fills fields on an instance the caller supplies.
 */
package jalbeno;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import talberen.TalbeRenUpstreamBridge;
import evrolia.TalbeRenContract;
import garriria.TalbeRenDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import in.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerTalbeRenComponent {
  /**
   * Each call returns a new, empty Builder, so two components never share builder state.
   */
  public static TalbeRenBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements TalbeRenBuilder.Component.Builder {
    private TalbeRenBuilder.ParentComponent parentComponent;

    private TalbeRenDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private TalbeRenUpstreamBridge composeUpstreamBridge;

    @Override
    public Builder parentComponent(TalbeRenBuilder.ParentComponent parentComponent) {
      // Setters throw on null at once, so a bad value fails at the call that passed it rather than
      // later at build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TalbeRenDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(TalbeRenUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public TalbeRenBuilder.Component build() {
      // Throws if any setter was never called. Setters may run in any order, and a repeated call
      // overwrites the earlier value.
      Preconditions.checkBuilderRequirement(sharedDependency, TalbeRenDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, TalbeRenUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, TalbeRenBuilder.ParentComponent.class);
      return new TalbeRenComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class TalbeRenComponentImpl implements TalbeRenBuilder.Component {
    /**
     * Lets the component bind itself as the TalbeRenBuilder.Component that the router factory
     * receives.
     */
    private final TalbeRenComponentImpl self = this;

    Provider<TalbeRenUpstreamBridge> composeUpstreamBridgeProvider;

    Provider<TalbeRenContract> presenterProvider;

    Provider<TalbeRenBuilder.Component> subcomponentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<TalbeRenBuilder.ParentComponent> parentComponentProvider;

    Provider<TalbeRenDependency> sharedDependencyProvider;

    Provider<TalbeRenInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TalbeRenRibInteractor> talbeRenPresenterProvider;

    Provider<TalbeRenRouter> routerProvider;

    private final TalbeRenBuilder.ParentComponent parentComponent;

    TalbeRenComponentImpl(TalbeRenBuilder.ParentComponent parentComponent,
        TalbeRenDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam,
        TalbeRenUpstreamBridge composeUpstreamBridgeParam) {
      // Kept because injectPresenterMembers reads analytics and remote config straight from the
      // parent instead of going through the providers.
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    private void initialize(final TalbeRenBuilder.ParentComponent parentComponent,
        final TalbeRenDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam,
        final TalbeRenUpstreamBridge composeUpstreamBridgeParam) {
      // Order matters: each factory stores the provider values it is given when it is created, so
      // every provider must be assigned before a later line passes it on.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The upstream bridge instance is what gets bound as TalbeRenContract.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.subcomponentProvider = InstanceFactory.create(this.self);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck builds the interactor on the first request, whether from interactorMP() or
      // from router resolution, and every later request gets that same object.
      this.interactorProvider = DoubleCheck.provider(TalbeRenInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two are not cached. Each get() calls back into the parent and throws if the parent
      // returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.talbeRenPresenterProvider = DoubleCheck.provider(TalbeRenPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Resolving the router pulls the rib interactor, which pulls the interactor. Both are
      // cached, so router() and interactorMP() share one interactor.
      this.routerProvider = DoubleCheck.provider(TalbeRenRouterFactory.create(subcomponentProvider, containerProvider, talbeRenPresenterProvider));
    }

    private TalbeRenRibInteractor injectPresenterMembers(
        TalbeRenRibInteractor instance) {
      // The presenter comes from the component's provider, while analytics and remote config are
      // read from the parent directly, and a null from either throws.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public TalbeRenInteractor interactorMP() {
      // This is the same cached instance the router's rib interactor was built with, whichever of
      // the two runs first.
      return interactorProvider.get();
    }

    @Override
    public TalbeRenRouter router() {
      return routerProvider.get();
    }

    /**
     * Sets members on the passed instance only and does not go through
     * talbeRenPresenterProvider.
     */
    @Override
    public void inject(TalbeRenRibInteractor activity) {
      injectPresenterMembers(activity);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TalbeRenBuilder.ParentComponent parentComponent;

      AnalyticsProvider(TalbeRenBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TalbeRenBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(TalbeRenBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
