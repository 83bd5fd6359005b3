/*
 * Builds the dependency graph for the TorvoDex screen from three required inputs: a shared
 * Dependency, the view and the parent component. initialize() wires the view as presenter, then a
 * cached interactor from the parent, presenter and dependency, then a cached node with analytics
 * and remote config injected, then a cached router. The component exposes only the router and
 * members injection for nodes, so the interactor and node are reached through the router.
 */
package lorbelix;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import payment.connectionfailure.Dependency;

import torvodex.TorvoDexEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor;

public final class TorvoDexComponent {
  public static TorvoDexBuilder.TorvoDexComponent.Builder builder(
      ) {
    return new TorvoDexComponentBuilder();
  }

  /**
   * Setters reject null with NullPointerException at once; calling one twice keeps the later
   * value.
   */
  private static final class TorvoDexComponentBuilder implements TorvoDexBuilder.TorvoDexComponent.Builder {
    private Dependency parentDependency;

    private TorvoDexView view;

    private TorvoDexBuilder.ParentComponent parentComponent;

    @Override
    public TorvoDexComponentBuilder sharedParentDependency(
        Dependency parentDependency) {
      this.parentDependency = Preconditions.checkNotNull(parentDependency);
      return this;
    }

    @Override
    public TorvoDexComponentBuilder view(TorvoDexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TorvoDexComponentBuilder parentComponent(
        TorvoDexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TorvoDexBuilder.TorvoDexComponent build() {
      // The checks run parent dependency, view, parent component, and the first unset one throws
      // IllegalStateException naming its type; with view and parent both unset, the error names
      // TorvoDexView.
      Preconditions.checkBuilderRequirement(parentDependency, Dependency.class);
      Preconditions.checkBuilderRequirement(view, TorvoDexView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TorvoDexBuilder.ParentComponent.class);
      return new TorvoDexComponentImpl(parentComponent, parentDependency, view);
    }
  }

  private static final class TorvoDexComponentImpl implements TorvoDexBuilder.TorvoDexComponent {
    private final TorvoDexBuilder.ParentComponent parentComponent;

    /**
     * Set by the field initializer before initialize() runs, so componentProvider never wraps
     * null.
     */
    private final TorvoDexComponentImpl torvoDexComponentImpl = this;

    Provider<TorvoDexView> viewProvider;

    Provider<TorvoDexEvents> presenterProvider;

    Provider<TorvoDexBuilder.TorvoDexComponent> componentProvider;

    Provider<TorvoDexBuilder.ParentComponent> parentComponentProvider;

    Provider<Dependency> dependencyProvider;

    Provider<TorvoDexInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TorvoDexInteractorNode> interactorInjectorProvider;

    Provider<TorvoDexRouter> routerProvider;

    TorvoDexComponentImpl(
        TorvoDexBuilder.ParentComponent parentComponentParam,
        Dependency parentDependencyParam, TorvoDexView viewParam) {
      this.parentComponent = parentComponentParam;
      // Only wires providers; nothing is built until torvoDexRouter() is called.
      initialize(parentComponentParam, parentDependencyParam, viewParam);
    }

    private void initialize(
        final TorvoDexBuilder.ParentComponent parentComponentParam,
        final Dependency parentDependencyParam, final TorvoDexView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(torvoDexComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // The shared Dependency is consumed only by the interactor factory.
      this.dependencyProvider = InstanceFactory.create(parentDependencyParam);
      // Needs presenterProvider and dependencyProvider already assigned, because the factory keeps
      // the values it is passed.
      this.interactorProvider = DoubleCheck.provider(TorvoDexInteractorFactory.create(parentComponentProvider, presenterProvider, dependencyProvider));
      // Both parent-backed providers ask the parent on every get(); only the node that consumes
      // them is cached.
      this.analyticsProvider = new TorvoDexAnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new TorvoDexRemoteConfigRepoProvider(parentComponentParam);
      // TorvoDexPresenterFactory builds the node from the cached interactor, with the view as
      // presenter.
      this.interactorInjectorProvider = DoubleCheck.provider(TorvoDexPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last since it consumes the node provider; the first torvoDexRouter() call builds
      // the interactor, node and router in that order.
      this.routerProvider = DoubleCheck.provider(TorvoDexRouterFactory.create(componentProvider, viewProvider, interactorInjectorProvider));
    }

    @Override
    public TorvoDexRouter torvoDexRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(TorvoDexInteractorNode interactor) {
      injectInteractor(interactor);
    }

    /**
     * Sets presenter, analytics and remote config on a node built elsewhere, reading the parent
     * directly; a null from the parent throws NullPointerException.
     */
    private TorvoDexInteractorNode injectInteractor(
        TorvoDexInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Turns the parent's analytics() into a Provider for the node factory, read again on each
     * get().
     */
    private static final class TorvoDexAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TorvoDexBuilder.ParentComponent parentComponent;

      TorvoDexAnalyticsProvider(
          TorvoDexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class TorvoDexRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TorvoDexBuilder.ParentComponent parentComponent;

      TorvoDexRemoteConfigRepoProvider(
          TorvoDexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
