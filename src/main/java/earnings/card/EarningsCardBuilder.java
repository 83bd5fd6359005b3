/*
 * Assembles the Dagger component for one earnings card. The Builder collects the view, params,
 * listener and parent component, then checks that each was set. Component wires providers in
 * initialize, so that later ones draw on earlier ones: view, interactor, the interactor node
 * (which gets presenter, analytics and remote config), and finally the router. DoubleCheck makes
 * the presenter, interactor, node and router single instances within one Component. Analytics and
 * remote config are read from the parent component each time they are needed.
 */
package earnings.card;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import earnings.card.EarningsCardBuilder2.EarningsCardComponent;
import earnings.card.EarningsCardBuilder2.EarningsCardParentComponent;

import earningscard.EarningsCardListener;
import earningscard.EarningsCardParams;

import in.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor;

import earnings.EarningCardPresenter;

import rib.PresenterInjector;

public final class EarningsCardBuilder {
  public static EarningsCardComponent.EarningsCardComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, but all four must be called before build().
   */
  private static final class Builder implements EarningsCardComponent.EarningsCardComponentBuilder {
    private EarningsCardView view;

    private EarningsCardParams params;

    private EarningsCardListener listener;

    private EarningsCardParentComponent parentComponent;

    @Override
    public Builder view(EarningsCardView view) {
      // checkNotNull rejects null at the setter with a NullPointerException, before build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(EarningsCardParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(EarningsCardListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder parentComponent(EarningsCardParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EarningsCardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if a setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, EarningsCardView.class);
      Preconditions.checkBuilderRequirement(params, EarningsCardParams.class);
      Preconditions.checkBuilderRequirement(listener, EarningsCardListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, EarningsCardParentComponent.class);
      return new Component(parentComponent, view, params, listener);
    }
  }

  /**
   * Holds the provider graph for one card. A new Component, and so new single instances, comes
   * from every build().
   */
  private static final class Component implements EarningsCardComponent {
    /**
     * Aliases this so componentProvider can hand the component itself to RouterFactory.
     */
    private final Component self = this;

    private final EarningsCardParentComponent parentComponent;

    Provider<EarningsCardView> viewProvider;

    Provider<EarningCardPresenter> presenterProvider;

    Provider<EarningsCardComponent> componentProvider;

    Provider<EarningsCardParams> paramsProvider;

    Provider<EarningsCardListener> listenerProvider;

    Provider<EarningsCardParentComponent> parentComponentProvider;

    Provider<EarningsCardInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * Despite its name, this yields the EarningsCardInteractorNode, not a router.
     */
    Provider<EarningsCardInteractorNode> routerProvider;

    Provider<EarningsCardRouter> earningsCardRouterProvider;

    private Component(EarningsCardParentComponent parentComponent, EarningsCardView view,
        EarningsCardParams params, EarningsCardListener listener) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, view, params, listener);
    }

    private void initialize(final EarningsCardParentComponent parentComponent,
        final EarningsCardView view, final EarningsCardParams params,
        final EarningsCardListener listener) {
      // Initialization order matters: each provider below is built from fields assigned above it,
      // and an unassigned field would pass null into a factory.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself is bound as the card's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // RouterFactory receives this component through componentProvider.
      this.componentProvider = InstanceFactory.create(self);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // The interactor is made once per component from the view, params, listener and parent
      // component.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(viewProvider, paramsProvider, listenerProvider, parentComponentProvider));
      // These read from the parent on every get() with no caching, so a change in the parent's
      // instance is seen by later reads.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      // Builds the node once, injecting the presenter (the view), analytics and remote config
      // after construction.
      this.routerProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router is built last because it needs the component, the view and the finished node;
      // DoubleCheck then returns the same router for every earningsCardRouter() call.
      this.earningsCardRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, routerProvider));
    }

    @Override
    public EarningsCardRouter earningsCardRouter() {
      return earningsCardRouterProvider.get();
    }

    @Override
    public void inject(EarningsCardInteractorNode target) {
      injectMembers(target);
    }

    /**
     * Same injection steps as PresenterFactory.get(), but analytics and remote config come
     * straight from the parent component. checkNotNullFromComponent throws if the parent returns
     * null.
     */
    private EarningsCardInteractorNode injectMembers(EarningsCardInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent component's analytics() method to a Provider so it can feed
     * PresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final EarningsCardParentComponent parentComponent;

      AnalyticsProvider(EarningsCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts getRemoteConfigRepo() on the parent component to a Provider for PresenterFactory.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final EarningsCardParentComponent parentComponent;

      RemoteConfigProvider(EarningsCardParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
