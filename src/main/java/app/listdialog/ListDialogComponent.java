/*
 * Wires the list dialog's objects for one dialog instance. The Builder collects four required
 * inputs, checks that all of them are set and creates ComponentImpl. ComponentImpl turns each
 * input into a fixed-instance provider and stacks cached providers on top. First comes the
 * interactor built from the parent component, dependency and presenter, then the node that wraps
 * it. Last is the router, which takes the component itself, the container and that node. Analytics
 * and remote config are read from the parent component whenever they are asked for.
 */
package app.listdialog;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.listdialog2.ListDialogDependency;
import app.listdialog3.ListDialogView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rib.PresenterInjector;
import ribs.listdialog.ListDialogBridge;

import in.porter.driverapp.shared.root.listDialog.ListDialogInteractor;

public final class ListDialogComponent {

  public static ListDialogBuilder.ListDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder for
   * chaining. Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements ListDialogBuilder.ListDialogComponent.Builder {
    private ListDialogBuilder.ListDialogParentComponent parentComponent;

    private ComposeCardViewContainer container;

    private ListDialogBridge upstreamBridge;

    private ListDialogDependency sharedDependency;

    @Override
    public Builder parentComponent(ListDialogBuilder.ListDialogParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ComposeCardViewContainer view) {
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder sharedDependency(ListDialogDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ListDialogBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public ListDialogBuilder.ListDialogComponent build() {
      // Throws IllegalStateException naming the missing type if any of the four inputs was never
      // set, so ComponentImpl never receives a null input.
      Preconditions.checkBuilderRequirement(container, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, ListDialogBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, ListDialogDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ListDialogBuilder.ListDialogParentComponent.class);
      return new ComponentImpl(parentComponent, container, upstreamBridge, sharedDependency);
    }
  }

  private static final class ComponentImpl implements ListDialogBuilder.ListDialogComponent {
    /**
     * Lets the component hand itself to its own providers; the router receives this object as its
     * subcomponent.
     */
    private final ComponentImpl self = this;

    private final ListDialogBuilder.ListDialogParentComponent parentComponent;

    Provider<ListDialogInteractorNode> ribInteractorProvider;

    Provider<ListDialogRouter> routerProvider;

    Provider<AnalyticsTracker> analyticsFactory;

    Provider<RemoteConfigRepo> remoteConfigFactory;

    Provider<ListDialogView> presenterProvider;

    Provider<ListDialogInteractor> interactorProvider;

    Provider<ComposeCardViewContainer> containerProvider;

    Provider<ListDialogBridge> upstreamBridge;

    Provider<ListDialogBuilder.ListDialogComponent> subcomponentProvider;

    Provider<ListDialogDependency> sharedDependencyProvider;

    Provider<ListDialogBuilder.ListDialogParentComponent> parentComponentProvider;

    ComponentImpl(ListDialogBuilder.ListDialogParentComponent parentComponent,
        ComposeCardViewContainer view, ListDialogBridge upstreamBridge,
        ListDialogDependency sharedDependency) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, view, upstreamBridge, sharedDependency);
    }

    /**
     * Order matters here: each factory stores the provider objects it is given at creation. Every
     * provider must therefore be assigned before the factory that consumes it is built, or the
     * factory would capture null. DoubleCheck makes the presenter, interactor, node and router
     * providers produce one object per component, on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ListDialogBuilder.ListDialogParentComponent parentComponent,
        final ComposeCardViewContainer view, final ListDialogBridge upstreamBridge,
        final ListDialogDependency sharedDependency) {
      this.upstreamBridge = InstanceFactory.create(upstreamBridge);
      // The presenter is the bridge object itself, cast through a raw Provider, so DoubleCheck
      // here only caches an instance that is already fixed.
      this.presenterProvider = DoubleCheck.provider((Provider) this.upstreamBridge);
      this.subcomponentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.interactorProvider = DoubleCheck.provider(ListDialogInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider));
      // These read the parent component on every get() and are not cached, unlike the providers
      // around them.
      this.analyticsFactory = new AnalyticsProvider(parentComponent);
      this.remoteConfigFactory = new RemoteConfigProvider(parentComponent);
      this.ribInteractorProvider = DoubleCheck.provider(ListDialogPresenterFactory.create(interactorProvider, presenterProvider, analyticsFactory, remoteConfigFactory));
      // Getting the router first builds the node, which in turn builds the interactor, so the
      // first ListDialogRouter() call creates the whole chain.
      this.routerProvider = DoubleCheck.provider(ListDialogRouterFactory.create(subcomponentProvider, containerProvider, ribInteractorProvider));
    }

    @Override
    public ListDialogInteractor ListDialogInteractorMP() {
      return interactorProvider.get();
    }

    @Override
    public ListDialogRouter ListDialogRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(ListDialogInteractorNode ribInteractor) {
      injectListDialogInteractorNode(ribInteractor);
    }

    /**
     * Fills a node created elsewhere with the cached presenter and the parent's analytics and
     * remote config. These are the same three members that ListDialogPresenterFactory sets on the
     * nodes it builds.
     */
    private ListDialogInteractorNode injectListDialogInteractorNode(
        ListDialogInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null for either value.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics accessor to a Provider for ListDialogPresenterFactory; each
     * get() calls the parent again.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ListDialogBuilder.ListDialogParentComponent parentComponent;

      AnalyticsProvider(ListDialogBuilder.ListDialogParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter for the parent's remote-config accessor, also uncached.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final ListDialogBuilder.ListDialogParentComponent parentComponent;

      RemoteConfigProvider(ListDialogBuilder.ListDialogParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
