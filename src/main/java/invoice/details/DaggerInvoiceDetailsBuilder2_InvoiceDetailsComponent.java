/*
 * Assembles the invoice-details dependency graph with Dagger. A Builder collects a shared
 * dependency, view, compose bridge and parent component, and build() creates one
 * InvoiceDetailsComponentImpl. Its initialize binds the compose bridge as presenter and builds the
 * InvoiceDetailsInteractor from the parent, presenter and shared dependency. It then builds the
 * InvoiceDetailsRibInteractor on that interactor, and finally the router, which also receives the
 * component and the view. These three are cached per component, and inject fills the same three
 * members on an externally made RIB interactor.
 */
package invoice.details;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor;

import rib.PresenterInjector;

import app.invoice.details.InvoiceDetailsComposeBridge;

import invoice.details.InvoiceDetailsBuilder2.InvoiceDetailsComponent;
import invoice.details.InvoiceDetailsBuilder2.InvoiceDetailsComponent.InvoiceDetailsComponentBuilder;
import invoice.details.InvoiceDetailsBuilder2.InvoiceDetailsParentComponent;

import app.invoicedetails.InvoiceDetailsDependency;

import app.invoice.viewmodel.InvoiceDetailsActions;

/**
 * Holds no state; builder() returns a new, empty Builder on each call.
 */
public final class DaggerInvoiceDetailsBuilder2_InvoiceDetailsComponent {
  public static InvoiceDetailsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once and can be called in any order; calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements InvoiceDetailsComponentBuilder {
    private InvoiceDetailsDependency sharedDependency;

    private InvoiceDetailsView view;

    private InvoiceDetailsComposeBridge composeUpstreamBridge;

    private InvoiceDetailsParentComponent parentComponent;

    @Override
    public InvoiceDetailsComponent build() {
      // Checks run in the order shared dependency, view, bridge, parent, so the
      // IllegalStateException names the first input still unset. Each successful build() returns
      // an independent component.
      Preconditions.checkBuilderRequirement(sharedDependency, InvoiceDetailsDependency.class);
      Preconditions.checkBuilderRequirement(view, InvoiceDetailsView.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoiceDetailsComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceDetailsParentComponent.class);
      return new InvoiceDetailsComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(InvoiceDetailsComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(InvoiceDetailsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceDetailsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(InvoiceDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider fields are non-final and assigned in initialize. The two final fields, self and
   * parentComponent, are set before initialize runs.
   */
  private static final class InvoiceDetailsComponentImpl implements InvoiceDetailsComponent {
    Provider<InvoiceDetailsComposeBridge> composeUpstreamBridgeProvider;

    Provider<InvoiceDetailsActions> presenterProvider;

    Provider<InvoiceDetailsComponent> componentProvider;

    Provider<InvoiceDetailsView> viewProvider;

    Provider<InvoiceDetailsParentComponent> parentComponentProvider;

    Provider<InvoiceDetailsDependency> sharedDependencyProvider;

    Provider<InvoiceDetailsInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<InvoiceDetailsRibInteractor> presenterInjectionProvider;

    Provider<InvoiceDetailsRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so self is non-null when initialize
     * wraps it for the router.
     */
    private final InvoiceDetailsComponentImpl self = this;

    private final InvoiceDetailsParentComponent parentComponent;

    InvoiceDetailsComponentImpl(InvoiceDetailsParentComponent parentComponent,
        InvoiceDetailsDependency sharedDependency, InvoiceDetailsView view,
        InvoiceDetailsComposeBridge composeUpstreamBridge) {

      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);

    }

    /**
     * Each create() captures the providers it receives. So the bridge, parent and shared
     * dependency must be wrapped before the interactor, analytics and remote config before the RIB
     * interactor, and the component and view before the router. Reordering would give a factory a
     * null provider that fails on its first get().
     */
    private void initialize(InvoiceDetailsParentComponent parentComponent,
        InvoiceDetailsDependency sharedDependency, InvoiceDetailsView view,
        InvoiceDetailsComposeBridge composeUpstreamBridge) {

      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose bridge is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // The interactor is cached, so interactorMP() and the RIB interactor share one instance.
      this.interactorProvider = DoubleCheck.provider(InvoiceDetailsInteractor_Factory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterInjectionProvider = DoubleCheck.provider(InvoiceDetailsPresenter_Factory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router's first get() builds the RIB interactor, which in turn builds the interactor;
      // later router() calls return the same router.
      this.routerProvider = DoubleCheck.provider(InvoiceDetailsRouter_Factory.create(componentProvider, viewProvider, presenterInjectionProvider));

    }

    /**
     * Sets the presenter, analytics and remote config on an instance made elsewhere. Analytics and
     * remote config come straight from the parent on each call, with a null check, rather than
     * through the providers.
     */
    private InvoiceDetailsRibInteractor injectInvoiceDetailsRibInteractor(
        InvoiceDetailsRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public InvoiceDetailsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public InvoiceDetailsRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(InvoiceDetailsRibInteractor presenter) {
      injectInvoiceDetailsRibInteractor(presenter);
    }

    /**
     * Each of the two nested providers calls its parent getter again on every get(), throws
     * NullPointerException on null and caches nothing.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceDetailsParentComponent parentComponent;

      AnalyticsProvider(InvoiceDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceDetailsParentComponent parentComponent;

      RemoteConfigRepoProvider(InvoiceDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
