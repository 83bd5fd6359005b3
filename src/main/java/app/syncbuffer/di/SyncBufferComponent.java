/*
 * Assembles the sync-buffer component. builder() returns a builder that collects a
 * SyncBufferDependency, a RibView and a parent component, checks that all three are set and
 * constructs the component. The component wires a provider graph in which the interactor,
 * presenter node and router are each memoized by DoubleCheck, while analytics and remote config
 * are read from the parent on demand. inject() separately fills an externally created
 * SyncBufferInteractorNode.
 */
package app.syncbuffer.di;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;
import rib.RibView;

public final class SyncBufferComponent {
  public static SyncBufferBuilder.SyncBufferComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Mutable holder for the three required inputs. Each setter rejects null immediately and returns
   * this for chaining.
   */
  private static final class ComponentBuilder
      implements SyncBufferBuilder.SyncBufferComponent.Builder {
    private syncbuffer.SyncBufferDependency sharedDependency;

    private RibView view;

    private SyncBufferBuilder.ParentComponent parentComponent;

    @Override
    public SyncBufferBuilder.SyncBufferComponent build() {
      // Throws IllegalStateException if any setter was never called; the order in which the
      // setters were called does not matter.
      Preconditions.checkBuilderRequirement(sharedDependency, syncbuffer.SyncBufferDependency.class);
      Preconditions.checkBuilderRequirement(view, RibView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SyncBufferBuilder.ParentComponent.class);
      return new SyncBufferComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public ComponentBuilder sharedDependency(syncbuffer.SyncBufferDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(RibView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(SyncBufferBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  private static final class SyncBufferComponentImpl implements SyncBufferBuilder.SyncBufferComponent {
    private final SyncBufferComponentImpl self = this;

    private final RibView view;

    private final SyncBufferBuilder.ParentComponent parentComponent;

    /**
     * Yields this component itself, so the router is built with a reference back to the component
     * that created it.
     */
    Provider<SyncBufferBuilder.SyncBufferComponent> builderProvider;

    Provider<SyncBufferBuilder.ParentComponent> parentProvider;

    Provider<syncbuffer.SyncBufferDependency> sharedDependencyProvider;

    Provider<SyncBufferInteractor> interactorProvider;

    Provider<RibView> viewProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<SyncBufferInteractorNode> presenterProvider;

    Provider<SyncBufferRouter> routerProvider;

    SyncBufferComponentImpl(
        SyncBufferBuilder.ParentComponent parentComponent,
        syncbuffer.SyncBufferDependency sharedDependencyParam,
        RibView viewParam) {
      // The view and parent are also kept in fields because inject() reads them directly instead
      // of going through the provider graph.
      this.view = viewParam;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SyncBufferBuilder.ParentComponent parentComponent,
        final syncbuffer.SyncBufferDependency sharedDependencyParam,
        final RibView viewParam) {
      this.builderProvider = InstanceFactory.create(self);
      this.parentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck creates the interactor on the first get() and returns that same instance
      // afterwards.
      this.interactorProvider = DoubleCheck.provider(SyncBufferInteractorProvider.create(parentProvider, sharedDependencyProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      // These two are not memoized. Each get() asks the parent component again and throws
      // NullPointerException if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      // The presenter node is cached, so it and the interactor inside it stay one instance per
      // component.
      this.presenterProvider = DoubleCheck.provider(SyncBufferPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigProvider));
      // The router factory captures the provider fields as they are at this moment, so reordering
      // these assignments would hand it null providers.
      this.routerProvider = DoubleCheck.provider(SyncBufferRouterProvider.create(builderProvider, presenterProvider));
    }

    @Override
    public SyncBufferRouter router() {
      // The first call creates the router, and with it the interactor and presenter node; later
      // calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public void inject(SyncBufferInteractorNode interactor) {
      injectSyncBufferInteractorNode(interactor);
    }

    private SyncBufferInteractorNode injectSyncBufferInteractorNode(
        SyncBufferInteractorNode instance) {
      // Unlike the presenterProvider path, this works on an instance created elsewhere and uses
      // the fields directly, leaving the cached presenter node untouched.
      PresenterInjector.injectPresenter(instance, view);

      // Throws NullPointerException if the parent returns null for analytics or remote config.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));

      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SyncBufferBuilder.ParentComponent parentComponent;

      AnalyticsProvider(SyncBufferBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final SyncBufferBuilder.ParentComponent parentComponent;

      RemoteConfigProvider(SyncBufferBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
