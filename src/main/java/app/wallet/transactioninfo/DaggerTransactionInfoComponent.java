/*
 * Builds the object graph for the transaction-info rib. A builder collects the view, a shared
 * dependency and the parent component, and ComponentImpl wires providers for the shared
 * interactor, the rib interactor and the router. The router needs the rib interactor, which needs
 * the shared interactor, which needs the parent, the dependency and the view acting as presenter.
 * Those three objects are each cached per component, while analytics and remote config are fetched
 * from the parent on each request.
 */
package app.wallet.transactioninfo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.transaction3.TransactionInfoView2;
import app.wallet.transactioninfo2.TransactionInfoDependency;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor;
import interactor.InteractorMembersInjector;

public final class DaggerTransactionInfoComponent {
  /**
   * Each call returns an independent builder, and each component it builds keeps its own cached
   * interactor and router.
   */
  public static TransactionInfoBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null with a NullPointerException at once. build() then reports the first unset
   * input in the order view, dependency, parent component.
   */
  private static final class Builder implements TransactionInfoBuilder.Component.ComponentBuilder {

    private TransactionInfoDependency dependency;

    private TransactionInfoView view;
    private TransactionInfoBuilder.ParentComponent parentComponent;

    @Override
    public TransactionInfoBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.view, TransactionInfoView.class);
      Preconditions.checkBuilderRequirement(this.dependency, TransactionInfoDependency.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, TransactionInfoBuilder.ParentComponent.class);
      return new ComponentImpl(this.parentComponent, this.view, this.dependency);
    }

    @Override
    public Builder parentComponent(TransactionInfoBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TransactionInfoDependency transactionInfoDependency) {
      this.dependency = Preconditions.checkNotNull(transactionInfoDependency);
      return this;
    }

    @Override
    public Builder view(TransactionInfoView transactionInfoView) {
      this.view = Preconditions.checkNotNull(transactionInfoView);
      return this;
    }
  }

  /**
   * Holds the wired providers and exposes interactor(), transactionInfoRouter() and inject(). The
   * provider fields are assigned only in initialize, during construction.
   */
  private static final class ComponentImpl implements TransactionInfoBuilder.Component {

    /**
     * Self reference that componentProvider wraps, so the router factory receives this component
     * as a TransactionInfoBuilder.Component.
     */
    private final ComponentImpl component = this;

    /**
     * Used directly by injectTransactionInfoRibInteractor to read analytics and remote config.
     */
    private final TransactionInfoBuilder.ParentComponent parentComponent;
    Provider<TransactionInfoView> viewProvider;

    Provider<TransactionInfoView2> presenterProvider;

    Provider<TransactionInfoBuilder.Component> componentProvider;

    Provider<TransactionInfoBuilder.ParentComponent> parentComponentProvider;

    Provider<TransactionInfoDependency> dependencyProvider;

    Provider<TransactionInfoInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TransactionInfoRibInteractor> ribInteractorProvider;

    Provider<TransactionInfoRouter> routerProvider;

    /**
     * Uncached lookup: every get() asks the parent again and throws NullPointerException on a null
     * result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

        private final TransactionInfoBuilder.ParentComponent parentComponent;

        AnalyticsProvider(TransactionInfoBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }
    }

    /**
     * Like AnalyticsProvider, re-reads the parent on each call with a null check.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

        private final TransactionInfoBuilder.ParentComponent parentComponent;

        GetRemoteConfigRepoProvider(TransactionInfoBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public RemoteConfigRepo get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }
    }

    ComponentImpl(TransactionInfoBuilder.ParentComponent parentComponent, TransactionInfoView transactionInfoView, TransactionInfoDependency transactionInfoDependency) {
        this.parentComponent = parentComponent;
        // Wiring only creates providers; no interactor or router exists until one is requested.
        initialize(parentComponent, transactionInfoView, transactionInfoDependency);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(TransactionInfoBuilder.ParentComponent parentComponent, TransactionInfoView transactionInfoView, TransactionInfoDependency transactionInfoDependency) {
        this.viewProvider = InstanceFactory.create(transactionInfoView);
        // The view instance also serves as the presenter.
        Provider<TransactionInfoView2> provider = DoubleCheck.provider((Provider) this.viewProvider);
        this.presenterProvider = provider;
        this.componentProvider = InstanceFactory.create(this.component);
        this.parentComponentProvider = InstanceFactory.create(parentComponent);
        this.dependencyProvider = InstanceFactory.create(transactionInfoDependency);
        // The interactor factory receives the parent, the dependency and the view-backed
        // presenter. This graph has no params or listener.
        TransactionInfoInteractorModuleFactory interactorFactory = TransactionInfoInteractorModuleFactory.create(this.parentComponentProvider, this.dependencyProvider, provider);
        // Cached, so interactor() returns the same instance that the rib interactor wraps.
        this.interactorProvider = DoubleCheck.provider(interactorFactory);
        this.analyticsProvider = new AnalyticsProvider(parentComponent);
        GetRemoteConfigRepoProvider remoteConfigProvider = new GetRemoteConfigRepoProvider(parentComponent);
        this.remoteConfigRepoProvider = remoteConfigProvider;
        // Depends on interactorProvider and presenterProvider already being assigned, because the
        // factory stores the provider references exactly as given.
        TransactionInfoInteractorFactory ribInteractorFactory = TransactionInfoInteractorFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, remoteConfigProvider);
        this.ribInteractorProvider = DoubleCheck.provider(ribInteractorFactory);
        // The first transactionInfoRouter() call builds the shared interactor, then the rib
        // interactor, then the router. Later calls reuse all three.
        this.routerProvider = DoubleCheck.provider(TransactionInfoRouterFactory.create(this.componentProvider, this.viewProvider, this.ribInteractorProvider));
    }

    /**
     * Sets the presenter, analytics and remote config on a rib interactor created elsewhere and
     * returns the same instance. The last two are read straight from the parent with a null check.
     */
    private TransactionInfoRibInteractor injectTransactionInfoRibInteractor(TransactionInfoRibInteractor transactionInfoRibInteractor) {
        InteractorMembersInjector.injectPresenter(transactionInfoRibInteractor, this.presenterProvider.get());
        com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics(transactionInfoRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
        com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo(transactionInfoRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
        return transactionInfoRibInteractor;
    }

    @Override
    public TransactionInfoInteractor interactor() {
        return this.interactorProvider.get();
    }

    @Override
    public void inject(TransactionInfoRibInteractor transactionInfoRibInteractor) {
        // The return value is dropped; the caller's instance is changed in place.
        injectTransactionInfoRibInteractor(transactionInfoRibInteractor);
    }

    @Override
    public TransactionInfoRouter transactionInfoRouter() {
        return this.routerProvider.get();
    }
  }
}
