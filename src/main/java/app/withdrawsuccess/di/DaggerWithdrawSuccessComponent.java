/*
 * Dagger component for the withdraw-success screen. builder() returns a builder that must receive
 * the parent component, the shared dependency and the view before build. build then creates the
 * Builder object, which despite its name is the component itself and wires every provider once in
 * its constructor. Presenter, interactor, interactor node and router are wrapped in DoubleCheck,
 * so each is made once per component, while app state, analytics and remote config are fetched
 * from the parent component on every request. The first withdrawSuccessRouter call pulls the whole
 * graph into existence.
 */
package app.withdrawsuccess.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.prefs4.AppState;
import app.wallet.withdrawsuccess.WithdrawSuccessDependency;
import app.withdraw.success.WithdrawSuccessEvents;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor;

public final class DaggerWithdrawSuccessComponent {
  /**
   * Each call returns a fresh builder, so separate components never share state through it.
   */
  public static WithdrawSuccessBuilder.WithdrawSuccessComponent.ComponentBuilder builder() {
    return new WithdrawSuccessComponentBuilder();
  }

  private static final class WithdrawSuccessComponentBuilder implements WithdrawSuccessBuilder.WithdrawSuccessComponent.ComponentBuilder {
    private WithdrawSuccessBuilder.ParentComponent parentComponent;

    private WithdrawSuccessDependency sharedDependency;

    private WithdrawSuccessView view;

    @Override
    public WithdrawSuccessComponentBuilder parentComponent(WithdrawSuccessBuilder.ParentComponent parentComponent) {
      // Null is rejected at once with a NullPointerException, and calling a setter again replaces
      // the earlier value.
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public WithdrawSuccessComponentBuilder sharedDependency(WithdrawSuccessDependency sharedDependency) {
      this.sharedDependency = dagger.internal.Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WithdrawSuccessComponentBuilder view(WithdrawSuccessView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WithdrawSuccessBuilder.WithdrawSuccessComponent build() {
      // All three inputs must have been set, in any order. A missing one fails here with an
      // IllegalStateException naming its class, before any provider is wired.
      dagger.internal.Preconditions.checkBuilderRequirement(sharedDependency, WithdrawSuccessDependency.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, WithdrawSuccessView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, WithdrawSuccessBuilder.ParentComponent.class);
      return new Builder(parentComponent, sharedDependency, view);
    }
  }

  private static final class Builder implements WithdrawSuccessBuilder.WithdrawSuccessComponent {
    dagger.internal.Provider<WithdrawSuccessView> viewProvider;

    dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider;

    dagger.internal.Provider<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider;

    dagger.internal.Provider<WithdrawSuccessBuilder.ParentComponent> parentComponentProvider;

    dagger.internal.Provider<WithdrawSuccessDependency> sharedDependencyProvider;

    dagger.internal.Provider<AppState> provideAppStateProvider;

    dagger.internal.Provider<WithdrawSuccessInteractor> interactorMPProvider;

    dagger.internal.Provider<AnalyticsTracker> provideAnalyticsProvider;

    dagger.internal.Provider<RemoteConfigRepo> provideRemoteConfigRepoProvider;

    dagger.internal.Provider<WithdrawSuccessInteractorNode> wrapWithdrawSuccessPresenterPresenterProvider;

    dagger.internal.Provider<WithdrawSuccessRouter> routerProvider;

    private final WithdrawSuccessBuilder.ParentComponent parentComponent;

    Builder(WithdrawSuccessBuilder.ParentComponent parentComponent, WithdrawSuccessDependency sharedDependency, WithdrawSuccessView view) {
      this.parentComponent = parentComponent;

      // Each provider is built only after the providers passed into it, so this order cannot be
      // shuffled: the interactor needs the parent, dependency, presenter and app-state providers,
      // the interactor node needs the interactor, and the router needs the node.
      this.viewProvider = dagger.internal.InstanceFactory.create(view);
      // The view object itself serves as WithdrawSuccessEvents, so the presenter is the same
      // instance as the injected view.
      this.presenterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) this.viewProvider);
      // Wrapping this hands the component itself to RouterFactory.
      this.builderProvider = dagger.internal.InstanceFactory.create(this);
      this.parentComponentProvider = dagger.internal.InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = dagger.internal.InstanceFactory.create(sharedDependency);
      // This provider and the analytics and remote-config ones are not cached: every get asks the
      // parent component again and throws NullPointerException if it returns null.
      this.provideAppStateProvider = new AppStateProvider(parentComponent);
      // DoubleCheck makes the interactor a per-component singleton: the first get runs the module
      // method, and later gets return that same object, thread-safely.
      this.interactorMPProvider = dagger.internal.DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider, provideAppStateProvider));
      this.provideAnalyticsProvider = new AnalyticsProvider(parentComponent);
      this.provideRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.wrapWithdrawSuccessPresenterPresenterProvider = dagger.internal.DoubleCheck.provider(WithdrawSuccessPresenterFactory.create(interactorMPProvider, presenterProvider, provideAnalyticsProvider, provideRemoteConfigRepoProvider));
      // The router is cached too, so repeated withdrawSuccessRouter calls return one router bound
      // to one interactor node.
      this.routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(builderProvider, viewProvider, wrapWithdrawSuccessPresenterPresenterProvider));
    }

    @Override
    public WithdrawSuccessRouter withdrawSuccessRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(WithdrawSuccessInteractorNode presenter) {
      injectMembers(presenter);
    }

    private WithdrawSuccessInteractorNode injectMembers(WithdrawSuccessInteractorNode instance) {
      // This fills a node made elsewhere, not the cached node from the node provider. Analytics
      // and remote config come straight from the parent, and each is checked for null.
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AppStateProvider implements dagger.internal.Provider<AppState> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      AppStateProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
