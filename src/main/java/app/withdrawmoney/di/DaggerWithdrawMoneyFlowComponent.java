package app.withdrawmoney.di;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor;

import app.withdraw.WithdrawMoneyFlowDependency;
import analytics14.AnalyticsTracker;
import app.analytics.earnings.EarningsAnalytics;
import wallet.invoices.InvoiceRepository;
import language.LocaleManager;
import app.prefs4.AppState;
import root.config.FeatureFlags2;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import coroutine2.InteractorCoroutineExceptionHandler;

/**
 * Builds the withdraw-money flow scope. Besides its own interactor and router, the component
 * re-exposes a set of parent-component services through pass-through methods that hold no state.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWithdrawMoneyFlowComponent {
  public static WithdrawMoneyFlowBuilder.FlowComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WithdrawMoneyFlowBuilder.FlowComponent.Builder {
    private WithdrawMoneyFlowView view;

    private WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

    private WithdrawMoneyFlowDependency sharedDependency;

    @Override
    public Builder view(WithdrawMoneyFlowView view) {
      // Setters reject null right away, so build() only has to catch inputs that were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(WithdrawMoneyFlowDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WithdrawMoneyFlowBuilder.FlowComponent build() {
      // Throws IllegalStateException naming the first missing input. Inputs are checked in this
      // order: shared dependency, view, parent component.
      Preconditions.checkBuilderRequirement(sharedDependency, WithdrawMoneyFlowDependency.class);
      Preconditions.checkBuilderRequirement(view, WithdrawMoneyFlowView.class);
      Preconditions.checkBuilderRequirement(parentComponent, WithdrawMoneyFlowBuilder.ParentComponent.class);
      return new WithdrawMoneyFlowComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class WithdrawMoneyFlowComponentImpl implements WithdrawMoneyFlowBuilder.FlowComponent {
    private final WithdrawMoneyFlowView view;

    private final WithdrawMoneyFlowComponentImpl self = this;

    Provider<WithdrawMoneyFlowView> viewProvider;

    Provider<WithdrawMoneyFlowBuilder.FlowComponent> workflowComponentProvider;

    Provider<WithdrawMoneyFlowBuilder.ParentComponent> parentComponentProvider;

    Provider<WithdrawMoneyFlowDependency> sharedDependencyProvider;

    Provider<WithdrawMoneyFlowInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<FlowInteractor> presenterProviderFlow;

    Provider<FlowRouter> routerProvider;

    WithdrawMoneyFlowComponentImpl(WithdrawMoneyFlowBuilder.ParentComponent parentComponent,
        WithdrawMoneyFlowDependency sharedDependency, WithdrawMoneyFlowView viewArg) {
      // The view is stored as a field as well as behind a provider, because injectFlowInteractor
      // reads it directly. Both give the same object.
      this.view = viewArg;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, viewArg);

    }

    private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawMoneyFlowBuilder.ParentComponent parentComponent,
        final WithdrawMoneyFlowDependency sharedDependency, final WithdrawMoneyFlowView viewArg) {
      // Providers are assigned in dependency order. Each factory keeps the provider fields it is
      // handed, so one still null here would fail on its first get().
      this.viewProvider = InstanceFactory.create(viewArg);
      this.workflowComponentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Memoized once per component. Unlike the user details scope, this interactor is built from
      // the parent and the shared dependency only, with no view.
      this.interactorProvider = DoubleCheck.provider(WithdrawMoneyFlowInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The flow interactor takes the view itself as its presenter; there is no separate view
      // model binding. It is memoized, so the router and router() share it.
      this.presenterProviderFlow = DoubleCheck.provider(WithdrawMoneyFlowPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives the view, this component itself and the single flow interactor.
      this.routerProvider = DoubleCheck.provider(WithdrawMoneyFlowRouterFactory.create(viewProvider, workflowComponentProvider, presenterProviderFlow));
    }

    private FlowInteractor injectFlowInteractor(FlowInteractor instance) {
      // Uses the stored view, not viewProvider. Analytics and remote config are read from the
      // parent on every call rather than through the providers.
      rib.PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Pass-through: every call asks the parent again and throws NullPointerException on a null
     * result. Nothing is cached here, and the methods below behave the same way.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the pass-throughs, this method and router() return one memoized instance per
     * component.
     */
    @Override
    public WithdrawMoneyFlowInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
    }

    @Override
    public InvoiceRepository pendingInvoiceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.pendingInvoiceRepo());
    }

    @Override
    public FlowRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Accepts any FlowInteractor, including one this component did not build. Calling it twice
     * assigns the members again.
     */
    @Override
    public void inject(FlowInteractor flowInteractor) {
      injectFlowInteractor(flowInteractor);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
