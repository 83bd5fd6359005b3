/*
 * Builds and wires the objects for the accept-order chaining screen. A builder collects four
 * required inputs, rejects each null as it is set, and on build checks that all four were
 * supplied. The component wraps each input in a provider and chains factories so that the shared
 * MideTiaInteractor, the AcceptOrderInteractor and the router are each created lazily, at most
 * once per component. Analytics and remote config are read from the parent component each time
 * they are needed. Callers ask for the router or the shared interactor, or pass in an existing
 * AcceptOrderInteractor to have its presenter, analytics and remote config set.
 */
package app.acceptorder.chaining;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.midetia.MideTiaDependency;

import talsania.MideTiaComposeBridge;

import obmevex.ObmeVexComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaComponent {

  /**
   * Returns a new, empty builder on each call, so components built from separate builders never
   * share providers or instances.
   */
  public static AcceptOrderBuilder.ComponentBuilder.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AcceptOrderBuilder.ComponentBuilder.Builder {
    private AcceptOrderBuilder.ParentComponent parentComponent;

    private MideTiaDependency sharedDependency;

    private MideTiaComposeBridge upstreamBridge;

    private ComposeFrameLayoutContainer view;

    @Override
    public AcceptOrderBuilder.ComponentBuilder build() {
      // Each check throws IllegalStateException naming the type if its setter was never called.
      // The checks run in this order, so if both sharedDependency and view are missing, the error
      // names MideTiaDependency.
      dagger.internal.Preconditions.checkBuilderRequirement(sharedDependency, MideTiaDependency.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      dagger.internal.Preconditions.checkBuilderRequirement(upstreamBridge, MideTiaComposeBridge.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, AcceptOrderBuilder.ParentComponent.class);
      return new MideTiaComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @Override
    public Builder parentComponent(AcceptOrderBuilder.ParentComponent parentComponent) {
      // A null argument fails here at the setter instead of later in build. Calling a setter again
      // replaces the earlier value, and returning this lets the calls be chained.
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(MideTiaDependency sharedDependency) {
      this.sharedDependency = dagger.internal.Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(MideTiaComposeBridge upstreamBridge) {
      this.upstreamBridge = dagger.internal.Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class MideTiaComponentImpl implements AcceptOrderBuilder.ComponentBuilder {
    private final AcceptOrderBuilder.ParentComponent parentComponent;

    /**
     * Lets this component register itself as the ComponentBuilder that the router factory
     * receives.
     */
    private final MideTiaComponentImpl self = this;

    dagger.internal.Provider<MideTiaComposeBridge> bridgeProvider;

    dagger.internal.Provider<MideTiaInteractor> interactorProvider;

    dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

    dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider;

    dagger.internal.Provider<ObmeVexComponent> presenterProvider;

    dagger.internal.Provider<AcceptOrderInteractor> mideTiaProvider;

    dagger.internal.Provider<AcceptOrderBuilder.ComponentBuilder> builderProvider;

    dagger.internal.Provider<ComposeFrameLayoutContainer> viewProvider;

    dagger.internal.Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider;

    dagger.internal.Provider<AcceptOrderRouter> routerProvider;

    dagger.internal.Provider<MideTiaDependency> sharedDependencyProvider;

    MideTiaComponentImpl(AcceptOrderBuilder.ParentComponent parentComponent,
        MideTiaDependency sharedDependency, ComposeFrameLayoutContainer view,
        MideTiaComposeBridge upstreamBridge) {
      this.parentComponent = parentComponent;

      // All provider fields are null until initialize runs, so it must finish before interactorMP,
      // router or inject is called.
      initialize(parentComponent, sharedDependency, view, upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AcceptOrderBuilder.ParentComponent parentComponent,
        final MideTiaDependency sharedDependency,
        final ComposeFrameLayoutContainer view, final MideTiaComposeBridge upstreamBridge) {

      // InstanceFactory wraps a value that already exists, so this provider and the other
      // InstanceFactory providers below return the same object on every get.
      this.bridgeProvider = dagger.internal.InstanceFactory.create(upstreamBridge);
      // The upstream bridge instance is provided as the presenter.
      this.presenterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) bridgeProvider);
      // Registers this component itself as the ComponentBuilder handed to MideTiaRouterFactory.
      this.builderProvider = dagger.internal.InstanceFactory.<AcceptOrderBuilder.ComponentBuilder>create(self);
      this.viewProvider = dagger.internal.InstanceFactory.create(view);
      this.parentComponentProvider = dagger.internal.InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = dagger.internal.InstanceFactory.create(sharedDependency);
      // Assignment order matters: this factory captures parentComponentProvider, presenterProvider
      // and sharedDependencyProvider, so those must already be set. DoubleCheck makes the
      // interactor a lazy single instance for this component.
      this.interactorProvider = dagger.internal.DoubleCheck.provider(MideTiaInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are not wrapped in DoubleCheck, so every get asks the parent component
      // again and throws NullPointerException if it returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      // Reuses the cached interactorProvider and presenterProvider, so the AcceptOrderInteractor
      // and interactorMP() share one MideTiaInteractor and one presenter.
      this.mideTiaProvider = dagger.internal.DoubleCheck.provider(MideTiaViewFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // Assigned last because it needs mideTiaProvider. The first router() call builds the chain
      // router, then AcceptOrderInteractor, then MideTiaInteractor, and later calls return the
      // cached router.
      this.routerProvider = dagger.internal.DoubleCheck.provider(MideTiaRouterFactory.create(builderProvider, viewProvider, mideTiaProvider));
    }

    /**
     * Fills an instance created elsewhere and returns that same instance. Unlike mideTiaProvider,
     * it reads analytics and remote config directly from parentComponent.
     */
    private AcceptOrderInteractor injectAcceptOrderInteractor(AcceptOrderInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      return instance;
    }

    @Override
    public MideTiaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public AcceptOrderRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(AcceptOrderInteractor instance) {
      // The instance is changed in place, and the helper's return value is discarded.
      injectAcceptOrderInteractor(instance);
    }

    /**
     * Defers to parentComponent.analytics() on each get rather than holding a tracker.
     */
    private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      AnalyticsProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Like AnalyticsProvider, but for the remote config repository, with the same null check on
     * each get.
     */
    private static final class RemoteConfigProvider implements dagger.internal.Provider<RemoteConfigRepo> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      RemoteConfigProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }
  }
}
