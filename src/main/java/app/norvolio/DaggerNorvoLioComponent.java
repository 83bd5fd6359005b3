/*
 * Assembles the NorvoLio component from three required inputs: a builder collects the parent
 * component, a shared dependency and a view, and build() checks all three before creating the
 * component. initialize() wires the providers so that the view doubles as the presenter, and so
 * that the interactor, the NorvoLioInteractorNode and the router are each created once per
 * component. Analytics and remote config are read from the parent on demand. inject() fills an
 * externally created node with the same presenter and parent-supplied values.
 */
package app.norvolio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.meltabex.NorvoLioDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor;

import norvolio.view.NorvoLioView2;

import rib.PresenterInjector;

public final class DaggerNorvoLioComponent {
  /**
   * Each call returns a new, empty builder. The setters may be called in any order, but build()
   * fails until all three inputs have been given.
   */
  public static NorvoLioBuilder.NorvoLioComponent.NorvoLioComponentBuilder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements NorvoLioBuilder.NorvoLioComponent.NorvoLioComponentBuilder {
    private NorvoLioDependency sharedDependency;
    private NorvoLioView view;
    private NorvoLioBuilder.ParentComponent parentComponent;

    @Override
    public NorvoLioBuilder.NorvoLioComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so an
      // incomplete builder fails here rather than inside a provider.
      Preconditions.checkBuilderRequirement(sharedDependency, NorvoLioDependency.class);
      Preconditions.checkBuilderRequirement(view, NorvoLioView.class);
      Preconditions.checkBuilderRequirement(parentComponent, NorvoLioBuilder.ParentComponent.class);
      return new NorvoLioComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public ComponentBuilder parentComponent(NorvoLioBuilder.ParentComponent parentComponent) {
      // A null is rejected at the setter with NullPointerException; calling a setter twice
      // replaces the earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(NorvoLioDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(NorvoLioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class NorvoLioComponentImpl implements NorvoLioBuilder.NorvoLioComponent {
    Provider<NorvoLioView> viewProvider;
    Provider<NorvoLioView2> presenterProvider;
    Provider<NorvoLioBuilder.NorvoLioComponent> norvoLioComponentProvider;
    Provider<NorvoLioBuilder.ParentComponent> parentComponentProvider;
    Provider<NorvoLioDependency> sharedDependencyProvider;
    Provider<NorvoLioInteractor> norvoLioInteractorProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    Provider<NorvoLioInteractorNode> norvoLioInteractorNodeProvider;
    Provider<NorvoLioRouter> routerProvider;
    private final NorvoLioComponentImpl norvoLioComponentImpl = this;
    private final NorvoLioBuilder.ParentComponent parentComponent;

    NorvoLioComponentImpl(NorvoLioBuilder.ParentComponent parentComponent,
        NorvoLioDependency sharedDependency, NorvoLioView view) {
      // The parent is kept for injectNorvoLioInteractorNode, which calls it directly rather than
      // going through the providers built below.
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize(NorvoLioBuilder.ParentComponent parentComponent,
        NorvoLioDependency sharedDependency, NorvoLioView view) {
      // The raw cast on the next provider compiles whatever the view's type is. If the view is not
      // an NorvoLioView2, a ClassCastException is thrown where the result is first used as one.
      viewProvider = InstanceFactory.create(view);
      // The view also serves as the presenter.
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component provides itself, so the router factory can receive this component as its
      // NorvoLioComponent argument.
      norvoLioComponentProvider = InstanceFactory.create(norvoLioComponentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Wrapped in DoubleCheck, the interactor is created on first request and then shared; it
      // reads the parent, the presenter (the view) and the shared dependency, in that order.
      norvoLioInteractorProvider = DoubleCheck.provider(NorvoLioInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are not cached: each get() calls the parent again and throws
      // NullPointerException if the parent returns null.
      analyticsProvider = new AnalyticsProvider(parentComponent);
      remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // DoubleCheck scopes the node to this component, so the router always receives the same
      // NorvoLioInteractorNode.
      norvoLioInteractorNodeProvider = DoubleCheck.provider(NorvoLioPresenterFactory.create(norvoLioInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is cached as well, so router() returns one NorvoLioRouter per component. The
      // first request builds the interactor and then the node, if they do not exist yet.
      routerProvider = DoubleCheck.provider(NorvoLioRouterFactory.create(norvoLioComponentProvider, viewProvider, norvoLioInteractorNodeProvider));
    }

    /**
     * Sets the presenter, analytics and remote config in the same order as
     * NorvoLioPresenterFactory. A node injected here ends up populated like one built by the
     * factory.
     */
    private NorvoLioInteractorNode injectNorvoLioInteractorNode(NorvoLioInteractorNode instance) {
      // Unlike the factory path, analytics and remote config are fetched here straight from the
      // parent, with the same null checks, while the presenter comes from the cached provider.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public NorvoLioRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(NorvoLioInteractorNode interactor) {
      // The given node is changed in place, and the helper's return value is dropped.
      injectNorvoLioInteractorNode(interactor);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final NorvoLioBuilder.ParentComponent parentComponent;

      AnalyticsProvider(NorvoLioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final NorvoLioBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(NorvoLioBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
