/*
 * Builds the dependency graph for the customer support screen from a parent component, a
 * CustomerSupportView, CustomerSupportParams and a CustomerSupportListener. initialize() wires
 * memoized providers: the router needs the CustomerSupportInteractorNode, the node needs the
 * CustomerSupportInteractor, and the interactor needs the view, params and listener. The view
 * fills two roles. It is passed to the interactor and router as a CustomerSupportView, and it is
 * injected into the node as its presenter through presenterProvider. customerSupportRouter() is
 * the only accessor, and inject() fills a node created elsewhere.
 */
package customer.support;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView;

import customer.support.CustomerSupportBuilder.CustomerSupportBuildComponent;
import customer.support.CustomerSupportBuilder.CustomerSupportParentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor;

import customersupport2.CustomerSupportListener;
import customersupport2.CustomerSupportParams;

import customersupport4.CustomerSupportEvents;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class CustomerSupportComponent {
  public static CustomerSupportBuilder.CustomerSupportBuildComponent.CustomerSupportComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * Setters reject null at once. Fields stay null until set, and build() then fails on the first
   * missing one, checked in the order view, params, listener, parentComponent.
   */
  private static final class Builder implements CustomerSupportBuilder.CustomerSupportBuildComponent.CustomerSupportComponentBuilder {
    private CustomerSupportParentComponent parentComponent;

    private CustomerSupportView view;

    private CustomerSupportParams params;

    private CustomerSupportListener listener;

    private Builder() {
    }

    @Override
    public Builder parentComponent(
        CustomerSupportParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CustomerSupportView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(CustomerSupportParams params) {
      this.params = checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(CustomerSupportListener listener) {
      this.listener = checkNotNull(listener);
      return this;
    }

    @Override
    public CustomerSupportBuildComponent build() {
      checkBuilderRequirement(this.view, CustomerSupportView.class);
      checkBuilderRequirement(this.params, CustomerSupportParams.class);
      checkBuilderRequirement(this.listener, CustomerSupportListener.class);
      checkBuilderRequirement(this.parentComponent, CustomerSupportParentComponent.class);
      // Each build() makes an independent component with its own memoized instances, even from the
      // same builder.
      return new CustomerSupportComponentImpl(parentComponent, view, params, listener);
    }
  }

  private static final class CustomerSupportComponentImpl implements CustomerSupportBuildComponent {
    Provider<CustomerSupportInteractor> interactorProvider;

    Provider<CustomerSupportRouter> routerProvider;

    Provider<CustomerSupportParentComponent> parentComponentProvider;

    Provider<CustomerSupportView> viewProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CustomerSupportParams> paramsProvider;

    Provider<CustomerSupportListener> listenerProvider;

    Provider<CustomerSupportInteractorNode> customerSupportPresenterProvider;

    Provider<CustomerSupportBuildComponent> componentProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * presenterProvider yields the view cast to CustomerSupportEvents, while
     * customerSupportPresenterProvider yields the node; the two names are easy to confuse.
     */
    Provider<CustomerSupportEvents> presenterProvider;

    private final CustomerSupportParentComponent parentComponent;

    CustomerSupportComponentImpl(CustomerSupportParentComponent parentComponentParam,
        CustomerSupportView viewParam, CustomerSupportParams paramsParam,
        CustomerSupportListener listenerParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CustomerSupportParentComponent parentComponentParam,
        final CustomerSupportView viewParam, final CustomerSupportParams paramsParam,
        final CustomerSupportListener listenerParam) {
      // viewProvider must be assigned first because the presenter wrapper on the next step
      // captures it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // The interactor depends only on instance providers assigned above, so it can be built here;
      // DoubleCheck keeps one interactor per component.
      this.interactorProvider = DoubleCheck.provider(CustomerSupportInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Needs interactorProvider and presenterProvider already assigned; assigning them later
      // would leave this factory holding null, and it would fail on its first get().
      this.customerSupportPresenterProvider = DoubleCheck.provider(CustomerSupportPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router comes last because it captures componentProvider, viewProvider and the node
      // provider, all set above.
      this.routerProvider = DoubleCheck.provider(CustomerSupportRouterFactory.create(componentProvider, viewProvider, customerSupportPresenterProvider));
    }

    @Override
    public void inject(CustomerSupportInteractorNode node) {
      injectCustomerSupportInteractorNode(node);
    }

    /**
     * Sets the view, taken from presenterProvider, as the presenter, then the parent's analytics
     * tracker and remote config repo, each null-checked; the node's interactor is not touched
     * here.
     */
    private CustomerSupportInteractorNode injectCustomerSupportInteractorNode(
        CustomerSupportInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public CustomerSupportRouter customerSupportRouter() {
      return routerProvider.get();
    }

    /**
     * Reads parent.analytics() on every get(), not once; a null from the parent raises
     * NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CustomerSupportParentComponent parentComponent;

      AnalyticsProvider(CustomerSupportParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Only the node factory in initialize() uses this provider, and that factory is memoized, so
     * the parent's repo is read through it once per component.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CustomerSupportParentComponent parentComponent;

      RemoteConfigRepoProvider(CustomerSupportParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
