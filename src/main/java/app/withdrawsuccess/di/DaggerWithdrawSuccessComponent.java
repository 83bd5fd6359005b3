package app.withdrawsuccess.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.prefs4.AppState;
import app.wallet.withdrawsuccess.WithdrawSuccessDependency;
import app.withdraw.success.WithdrawSuccessEvents;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor;

/**
 * Wires the withdraw-success screen. builder() is the only way in, and the graph is fixed once
 * build() returns.
 */
public final class DaggerWithdrawSuccessComponent {
  public static WithdrawSuccessBuilder.WithdrawSuccessComponent.ComponentBuilder builder() {
    return new WithdrawSuccessComponentBuilder();
  }

  /**
   * Holds the three inputs until build(). Setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  private static final class WithdrawSuccessComponentBuilder implements WithdrawSuccessBuilder.WithdrawSuccessComponent.ComponentBuilder {
    private WithdrawSuccessBuilder.ParentComponent parentComponent;

    private WithdrawSuccessDependency sharedDependency;

    private WithdrawSuccessView view;

    @Override
    public WithdrawSuccessComponentBuilder parentComponent(WithdrawSuccessBuilder.ParentComponent parentComponent) {
      this.parentComponent = Gt.e_2.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public WithdrawSuccessComponentBuilder sharedDependency(WithdrawSuccessDependency sharedDependency) {
      this.sharedDependency = Gt.e_2.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WithdrawSuccessComponentBuilder view(WithdrawSuccessView view) {
      this.view = Gt.e_2.checkNotNull(view);
      return this;
    }

    @Override
    public WithdrawSuccessBuilder.WithdrawSuccessComponent build() {
      // All three inputs are required. The checks run in this order, so when several are missing,
      // sharedDependency is reported first.
      Gt.e_2.checkBuilderRequirement(sharedDependency, WithdrawSuccessDependency.class);
      Gt.e_2.checkBuilderRequirement(view, WithdrawSuccessView.class);
      Gt.e_2.checkBuilderRequirement(parentComponent, WithdrawSuccessBuilder.ParentComponent.class);
      return new Builder(parentComponent, sharedDependency, view);
    }
  }

  private static final class Builder implements WithdrawSuccessBuilder.WithdrawSuccessComponent {
    Gt.f_2<WithdrawSuccessView> viewProvider;

    Gt.f_2<WithdrawSuccessEvents> presenterProvider;

    Gt.f_2<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider;

    Gt.f_2<WithdrawSuccessBuilder.ParentComponent> parentComponentProvider;

    Gt.f_2<WithdrawSuccessDependency> sharedDependencyProvider;

    Gt.f_2<AppState> provideAppStateProvider;

    Gt.f_2<WithdrawSuccessInteractor> interactorMPProvider;

    Gt.f_2<AnalyticsTracker> provideAnalyticsProvider;

    Gt.f_2<RemoteConfigRepo> provideRemoteConfigRepoProvider;

    Gt.f_2<WithdrawSuccessInteractorNode> wrapWithdrawSuccessPresenterPresenterProvider;

    Gt.f_2<WithdrawSuccessRouter> routerProvider;

    private final WithdrawSuccessBuilder.ParentComponent parentComponent;

    Builder(WithdrawSuccessBuilder.ParentComponent parentComponent, WithdrawSuccessDependency sharedDependency, WithdrawSuccessView view) {
      this.parentComponent = parentComponent;

      // Fields are assigned in dependency order. Each create() below reads fields set above it, so
      // moving a line earlier would pass it null.
      this.viewProvider = Gt.d_2.create(view);
      this.presenterProvider = Gt.b_2.provider(this.viewProvider);
      // Wraps this component itself, so the router built from it works against this same graph.
      this.builderProvider = Gt.d_2.create(this);
      this.parentComponentProvider = Gt.d_2.create(parentComponent);
      this.sharedDependencyProvider = Gt.d_2.create(sharedDependency);
      // These parent-backed providers call parentComponent on every get() rather than capturing
      // one value at construction.
      this.provideAppStateProvider = new AppStateProvider(parentComponent);
      this.interactorMPProvider = Gt.b_2.provider(InteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider, provideAppStateProvider));
      this.provideAnalyticsProvider = new AnalyticsProvider(parentComponent);
      this.provideRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The node and the interactor draw on the same presenterProvider field, so both get their
      // events object from one source.
      this.wrapWithdrawSuccessPresenterPresenterProvider = Gt.b_2.provider(WithdrawSuccessPresenterFactory.create(interactorMPProvider, presenterProvider, provideAnalyticsProvider, provideRemoteConfigRepoProvider));
      this.routerProvider = Gt.b_2.provider(RouterFactory.create(builderProvider, viewProvider, wrapWithdrawSuccessPresenterPresenterProvider));
    }

    @Override
    public WithdrawSuccessRouter withdrawSuccessRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(WithdrawSuccessInteractorNode presenter) {
      injectMembers(presenter);
    }

    /**
     * Fills a node built elsewhere. Analytics and remote config are read straight from
     * parentComponent, the same calls the parent-backed providers make.
     */
    private WithdrawSuccessInteractorNode injectMembers(WithdrawSuccessInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Gt.e_2.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Gt.e_2.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AppStateProvider implements Gt.f_2<AppState> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      AppStateProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Gt.e_2.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements Gt.f_2<AnalyticsTracker> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Gt.e_2.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Gt.f_2<RemoteConfigRepo> {
      private final WithdrawSuccessBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WithdrawSuccessBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Gt.e_2.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
