/*
 * Wires one JalroNo screen. The builder collects the parent dependency, a shared dependency and
 * the view, and build() creates a ComponentImpl that links Dagger providers into a graph. The view
 * also serves as the presenter. The interactor, the interactor node and the router are each
 * created on first request and then cached, so interactorMP(), router() and the router's node
 * share one interactor. Values taken from the parent are not cached here and are fetched again on
 * each use.
 */
package app.cache2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor;

import rib.PresenterInjector;

import jalrono.JalroNoDependency;

import app.restriction.RestrictionUi;

import analytics14.AnalyticsTracker;

/** 
 * @see JalroNoBuilder
 */
public final class JalroNoComponent {
  /**
   * Creates a new {@link JalroNoBuilder.Component.ComponentBuilder} which
   * can be used to create an instance of {@link JalroNoBuilder.Component}.
   *
   * @return An instance of {@link JalroNoBuilder.Component.ComponentBuilder}
   */
  public static JalroNoBuilder.Component.ComponentBuilder builder() {
    // Each call returns a new builder with nothing set; all three setters must run before build()
    // succeeds.
    return new JalroNoComponent.Builder();
  }

  private static final class ComponentImpl implements JalroNoBuilder.Component {
    /**
     * Assigned during field initialization, before the constructor body runs, so initialize() can
     * wrap it in an InstanceFactory without passing null.
     */
    private final ComponentImpl self = this;

    // InstanceFactory: self
    Provider<JalroNoBuilder.Component> componentProvider;

    // InstanceFactory: view
    Provider<JalroNoView> viewProvider;

    // The view, double-checked, serves as the presenter
    Provider<RestrictionUi> presenterProvider;

    /**
     * Kept for injectMembers(), which reads analytics and remote config from the parent directly
     * rather than through the providers below.
     */
    private final JalroNoBuilder.ParentDependency parentComponent;

    // InstanceFactory: parentComponent
    Provider<JalroNoBuilder.ParentDependency> parentComponentProvider;

    // InstanceFactory: sharedDepedency
    Provider<JalroNoDependency> sharedDependencyProvider;

    // InteractorFactory: InteractorFactory get()
    Provider<JalroNoInteractor> interactorProvider;

    /**
     * Unscoped: every get() calls the parent's analytics() again and checks the reply for null.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    // PresenterFactory: PresenterFactory get()
    Provider<JalroNoInteractorNode> presenterFactoryProvider;

    // RouterFactory: RouterFactory get()
    Provider<JalroNoRouter> routerProvider;

    ComponentImpl(
        JalroNoBuilder.ParentDependency parentComponent,
        JalroNoDependency sharedDepedency,
        JalroNoView view) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDepedency, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final JalroNoBuilder.ParentDependency parentComponent,
        final JalroNoDependency sharedDepedency,
        final JalroNoView view) {
      // The order of these assignments is required. Each create() call receives the provider
      // fields as they are at that moment, so a provider must be assigned before a later line
      // passes it on. Moving the interactor line below the presenter factory line would hand
      // PresenterFactory a null provider.
      this.viewProvider = InstanceFactory.create(view);
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDepedency);
      // DoubleCheck makes the first get() build the interactor and every later get() return that
      // same instance. This is how interactorMP() and the node built for the router see one
      // interactor.
      this.interactorProvider = DoubleCheck.provider(
          InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The node receives the cached interactor and presenter along with the unscoped analytics
      // and remote config providers. Because the node itself is cached, those two are read only
      // once.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component through componentProvider, the view, and the cached
      // node; calling router() twice returns the same router.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public JalroNoInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public JalroNoRouter router() {
      return routerProvider.get();
    }

    /**
     * Covers a node created outside presenterFactoryProvider. It applies the same presenter,
     * analytics and remote config injections that PresenterFactory.get() performs.
     */
    @Override
    public void inject(JalroNoInteractorNode node) {
      injectMembers(node);
    }

    private JalroNoInteractorNode injectMembers(
        JalroNoInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A null from the parent's analytics() or getRemoteConfigRepo() throws NullPointerException
      // here instead of being injected.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));

      return instance;
    }

    /**
     * Forwards to the parent on each get(). Nothing is cached, and a null reply throws
     * NullPointerException.
     */
    private final static class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final JalroNoBuilder.ParentDependency parentComponent;

      RemoteConfigRepoProvider(
          JalroNoBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private final static class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final JalroNoBuilder.ParentDependency parentComponent;

      AnalyticsProvider(
          JalroNoBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }

  private static final class Builder implements JalroNoBuilder.Component.ComponentBuilder {
    private JalroNoBuilder.ParentDependency parentComponent;

    private JalroNoDependency sharedDepedency;

    private JalroNoView view;

    @Override
    public JalroNoBuilder.Component build() {
      // The checks run in this order, so a builder with only view() set fails first on the shared
      // dependency and reports that class in an IllegalStateException.
      Preconditions.checkBuilderRequirement(sharedDepedency, JalroNoDependency.class);
      Preconditions.checkBuilderRequirement(view, JalroNoView.class);
      Preconditions.checkBuilderRequirement(parentComponent, JalroNoBuilder.ParentDependency.class);

      return new ComponentImpl(parentComponent, sharedDepedency, view);
    }

    @Override
    public Builder parentComponent(
        JalroNoBuilder.ParentDependency parentComponent) {
      // Null is rejected at once with NullPointerException; calling a setter again replaces the
      // earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);

      return this;
    }

    @Override
    public Builder sharedDependency(JalroNoDependency sharedDepedency) {
      this.sharedDepedency = Preconditions.checkNotNull(sharedDepedency);

      return this;
    }

    @Override
    public Builder view(JalroNoView view) {
      this.view = Preconditions.checkNotNull(view);

      return this;
    }
  }
}
