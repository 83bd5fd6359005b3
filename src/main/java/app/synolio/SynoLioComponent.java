/*
 * Wires the SynoLio screen in the same shape as the ObteVo component but with fewer bindings. A
 * Builder collects the shared dependency, the card view, the DefaultViewModel bridge and the
 * parent component. Impl then builds providers for the interactor, the RIB interactor and the
 * router. Only analytics and remote config are read from the parent component, and there are no
 * HTTP, storage or app config bindings. Interactor, presenter, RIB interactor and router are each
 * cached by DoubleCheck, so one Impl hands out one of each.
 */
package app.synolio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor;

import orderflow.synolio.DefaultViewModel;

import rib.PresenterInjector;

import waitingtime.card.SynoLioContract;

import synolio.SynoLioDependency;

public final class SynoLioComponent {
  /**
   * Creates a builder for the RIB component.
   *
   * @see SynoLioBuilder.SynoLioComponent.SynoLioComponentBuilder
   */
  public static SynoLioBuilder.SynoLioComponent.SynoLioComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private static final class Builder implements SynoLioBuilder.SynoLioComponent.SynoLioComponentBuilder {
    private SynoLioDependency sharedDependency;

    private ComposeCardViewContainer view;

    private DefaultViewModel composeUpstreamBridge;

    private SynoLioBuilder.SynoLioParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(ComposeCardViewContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(DefaultViewModel composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(SynoLioBuilder.SynoLioParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(SynoLioDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * @throws IllegalStateException if any required builder input is missing.
     */
    @Override
    public SynoLioBuilder.SynoLioComponent build() {
      // Checks run in this order, so the first missing input in the list is the one reported.
      Preconditions.checkBuilderRequirement(sharedDependency, SynoLioDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, DefaultViewModel.class);
      Preconditions.checkBuilderRequirement(parentComponent, SynoLioBuilder.SynoLioParentComponent.class);
      return new Impl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  @SuppressWarnings("unchecked")
  private static final class Impl implements SynoLioBuilder.SynoLioComponent {
    private final SynoLioBuilder.SynoLioParentComponent parentComponent;

    /**
     * Assigned by field initialization before the constructor body runs, so initialize can wrap it
     * for componentProvider.
     */
    private final Impl self = this;

    Provider<DefaultViewModel> composeUpstreamBridgeProvider;

    Provider<SynoLioContract> presenterProvider;

    Provider<SynoLioBuilder.SynoLioComponent> componentProvider;

    Provider<ComposeCardViewContainer> viewProvider;

    Provider<SynoLioBuilder.SynoLioParentComponent> parentComponentProvider;

    Provider<SynoLioDependency> sharedDependencyProvider;

    Provider<SynoLioInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<SynoLioRibInteractor> presenterFactoryProvider;

    Provider<SynoLioRouter> routerProvider;

    Impl(SynoLioBuilder.SynoLioParentComponent parentComponent, SynoLioDependency sharedDependency, ComposeCardViewContainer view, DefaultViewModel composeUpstreamBridge) {
      this.parentComponent = parentComponent;

      // All provider fields stay null until initialize finishes, so the component must not be used
      // before this call returns.
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SynoLioBuilder.SynoLioParentComponent parentComponent,
        final SynoLioDependency sharedDependency, final ComposeCardViewContainer view,
        final DefaultViewModel composeUpstreamBridge) {

      // Providers are assigned in dependency order. Each factory stores the field values it
      // receives, so a provider must be set before any line that passes it on.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The raw cast lets the DefaultViewModel bridge serve as the SynoLioContract presenter.
      // DoubleCheck returns that one object to the interactor, the RIB interactor and inject().
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Cached so that interactorMP() and the RIB interactor share one SynoLioInteractor.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // router() returns this one router after its first successful creation, tied to the single
      // cached RIB interactor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public SynoLioInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public SynoLioRouter router() {
      return routerProvider.get();
    }

    /**
     * Mirrors the three injections in PresenterFactory.get, but reads analytics and remote config
     * from the parent directly on each call.
     */
    private SynoLioRibInteractor injectMembers(SynoLioRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(SynoLioRibInteractor controller) {
      injectMembers(controller);
    }

    /**
     * Both nested providers hold only the parent and forward one accessor per get(), throwing
     * NullPointerException if the parent returns null.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SynoLioBuilder.SynoLioParentComponent parentComponent;

      AnalyticsProvider(SynoLioBuilder.SynoLioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SynoLioBuilder.SynoLioParentComponent parentComponent;

      RemoteConfigRepoProvider(SynoLioBuilder.SynoLioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
