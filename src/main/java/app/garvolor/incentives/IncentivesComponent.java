/*
 * Assembles the incentives screen's object graph from four inputs set on a builder: a parent
 * component, a GalnoRioDependency, the compose view container and a compose bridge. build()
 * rejects any missing input and hands the rest to IncentivesComponentImpl. Its initialize wraps
 * each input in a Provider and chains the factories, so router() yields a router built from the
 * component itself, the view and an IncentivesInteractor, which in turn wraps the
 * GalnoRioInteractor made by IncentivesInteractorFactory. The interactor, the wrapper and the
 * router are cached per component, while analytics and remote config are read from the parent on
 * each request.
 */
package app.garvolor.incentives;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.garvolor.incentives.GalnoRioBuilder.GalnoRioComponent;


import app.garvolor.incentives.GalnoRioBuilder.GalnoRioParentComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import garvolor.GarvoLorComponent;

import garvolor.incentives.GalnoRioComposeBridge;

import galnorio.GalnoRioDependency;

import in.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor;

import rib.PresenterInjector;

public final class IncentivesComponent {
  /**
   * Each call returns a fresh builder, so components built from separate builders share no cached
   * objects.
   */
  public static GalnoRioComponent.IncentivesComponentBuilder builder() {
    return new IncentivesComponentBuilder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder for
   * chaining; calling a setter again before build() replaces the stored value.
   */
  private static final class IncentivesComponentBuilder implements GalnoRioComponent.IncentivesComponentBuilder {
    private GalnoRioParentComponent parentComponent;

    private GalnoRioDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private GalnoRioComposeBridge composeBridge;

    @Override
    public IncentivesComponentBuilder parentComponent(GalnoRioParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public IncentivesComponentBuilder sharedDependency(GalnoRioDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public IncentivesComponentBuilder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IncentivesComponentBuilder composeUpstreamBridge(GalnoRioComposeBridge composeBridge) {
      this.composeBridge = Preconditions.checkNotNull(composeBridge);
      return this;
    }

    @Override
    public GalnoRioComponent build() {
      // Inputs are checked in this order, and the first unset one stops the build with an
      // IllegalStateException naming its type. For example, with only parentComponent and
      // sharedDependency set, the error names ComposeFrameLayoutContainer and composeBridge is
      // never checked.
      Preconditions.checkBuilderRequirement(sharedDependency, GalnoRioDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeBridge, GalnoRioComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, GalnoRioParentComponent.class);
      return new IncentivesComponentImpl(parentComponent, sharedDependency, view, composeBridge);
    }
  }

  private static final class IncentivesComponentImpl implements GalnoRioComponent {
    private final GalnoRioParentComponent parentComponent;

    /**
     * The field initializer runs before the constructor body, so this is already set when
     * initialize passes the component into componentProvider for the router.
     */
    private final IncentivesComponentImpl incentivesComponentImpl = this;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<GalnoRioDependency> sharedDependencyProvider;

    Provider<IncentivesRouter> routerProvider;

    Provider<GalnoRioComponent> componentProvider;

    Provider<GalnoRioComposeBridge> composeBridge;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<IncentivesInteractor> interactorMembersProvider;

    Provider<GalnoRioParentComponent> parentComponentProvider;

    Provider<GalnoRioInteractor> interactorProvider;

    Provider<GarvoLorComponent> presenterProvider;

    IncentivesComponentImpl(GalnoRioParentComponent parentComponent,
        GalnoRioDependency sharedDependencyParam,
        ComposeFrameLayoutContainer viewParam, GalnoRioComposeBridge composeBridgeParam) {
      // Kept as a plain field because inject() reads analytics and remote config straight from it.
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, composeBridgeParam);
    }

    private void initialize(final GalnoRioParentComponent parentComponent,
        final GalnoRioDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam, final GalnoRioComposeBridge composeBridgeParam) {
      // The bridge passed to the builder must also be an GarvoLorComponent. The raw
      // cast below skips that check, so a mismatch shows up as ClassCastException when the
      // interactor is first built.
      this.composeBridge = InstanceFactory.create(composeBridgeParam);
      // The compose bridge is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) incentivesComponentImpl.composeBridge);
      // The order of the assignments below matters. Each factory stores the Provider references it
      // is given when it is created, so a provider must be assigned before it is passed on.
      // Otherwise the factory holds null and fails on its first get().
      this.componentProvider = InstanceFactory.create(incentivesComponentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.interactorProvider = DoubleCheck.provider(IncentivesInteractorFactory.create(incentivesComponentImpl.parentComponentProvider, incentivesComponentImpl.presenterProvider, incentivesComponentImpl.sharedDependencyProvider));
      // These two wrap the parent without caching, so each get() asks the parent again and throws
      // a NullPointerException if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and any later request share one IncentivesInteractor, which wraps
      // the single cached GalnoRioInteractor.
      this.interactorMembersProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, incentivesComponentImpl.presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Nothing is built yet. The first router() call runs the chain router, then
      // IncentivesInteractor, then GalnoRioInteractor, then the module method.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(incentivesComponentImpl.componentProvider, viewProvider, incentivesComponentImpl.interactorMembersProvider));
    }

    /**
     * Fills an IncentivesInteractor supplied by the caller, in place, with the cached presenter
     * and with analytics and remote config taken directly from the parent, then returns it. It
     * does not go through interactorMembersProvider, so it neither creates nor caches an instance.
     */
    private IncentivesInteractor injectIncentivesInteractor(IncentivesInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public GalnoRioInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public IncentivesRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(IncentivesInteractor interactor) {
      injectIncentivesInteractor(interactor);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GalnoRioParentComponent parentComponent;

      AnalyticsProvider(GalnoRioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GalnoRioParentComponent parentComponent;

      RemoteConfigRepoProvider(GalnoRioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
