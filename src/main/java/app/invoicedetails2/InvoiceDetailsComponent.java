/*
 * Assembles the invoice details object graph from four inputs: a shared dependency, a Compose
 * frame container, an upstream bridge and a parent component. The Builder collects and null-checks
 * the inputs, and build() hands them to InvoiceDetailsComponentImpl. That class wires its
 * providers so the bridge feeds the interactor, the interactor feeds the Rib interactor, and the
 * Rib interactor, the view and the component itself feed the router. The interactor, Rib
 * interactor and router are cached, so one component always hands back the same objects.
 */
package app.invoicedetails2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.invoice.details2.InvoiceDetailsBridge;
import app.invoicedetails3.InvoiceDetailsDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor;
import invoice.viewmodel.ErrorViewEvents;

public final class InvoiceDetailsComponent {
  /**
   * Returns a fresh Builder on each call, so two builders never share collected inputs.
   */
  public static InvoiceDetailsBuilder.InvoiceDetailsComponent.InvoiceDetailsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException at once on null. A second call to the same setter
   * keeps the last value, and the setters may be called in any order before build().
   */
  private static final class Builder implements InvoiceDetailsBuilder.InvoiceDetailsComponent.InvoiceDetailsComponentBuilder {
    private InvoiceDetailsDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private InvoiceDetailsBridge composeUpstreamBridge;

    private InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent;

    @Override
    public InvoiceDetailsBuilder.InvoiceDetailsComponent build() {
      // The checks run in this order, so if several inputs are missing, the IllegalStateException
      // names the first unset one. Here that is the shared dependency. Each build() call makes a
      // new, independent component from the same inputs.
      Preconditions.checkBuilderRequirement(sharedDependency, InvoiceDetailsDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoiceDetailsBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceDetailsBuilder.InvoiceDetailsParentComponent.class);
      return new InvoiceDetailsComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public Builder composeUpstreamBridge(InvoiceDetailsBridge bridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public Builder parentComponent(
        InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceDetailsDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each provider field is assigned once in initialize() and is only read after that.
   */
  private static final class InvoiceDetailsComponentImpl implements InvoiceDetailsBuilder.InvoiceDetailsComponent {
    Provider<InvoiceDetailsBridge> composeUpstreamBridgeProvider;

    Provider<ErrorViewEvents> presenterProvider;

    Provider<InvoiceDetailsBuilder.InvoiceDetailsComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<InvoiceDetailsBuilder.InvoiceDetailsParentComponent> parentComponentProvider;

    Provider<InvoiceDetailsDependency> sharedDependencyProvider;

    Provider<InvoiceDetailsInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<InvoiceDetailsInteractorRib> invoiceDetailsInteractorRibProvider;

    Provider<InvoiceDetailsRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it for the router.
     */
    private final InvoiceDetailsComponentImpl invoiceDetailsComponentImpl = this;

    private final InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent;

    InvoiceDetailsComponentImpl(
        InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent,
        InvoiceDetailsDependency sharedDependency, ComposeFrameLayoutContainer view,
        InvoiceDetailsBridge composeUpstreamBridge) {
      // Kept for inject(), which reads analytics and remote config from the parent directly rather
      // than through the providers.
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    /**
     * Order matters because each factory captures the provider references it receives at create
     * time. If the presenter line moved below the interactor line, the interactor factory would
     * capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent,
        InvoiceDetailsDependency sharedDependency, ComposeFrameLayoutContainer view,
        InvoiceDetailsBridge composeUpstreamBridge) {
      // InstanceFactory hands back the very object given to create on every get().
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The upstream bridge instance is also bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(invoiceDetailsComponentImpl);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Cached, so the interactor is built once, on first request, from the parent, the bridge
      // acting as presenter and the shared dependency. interactorMP() and the Rib interactor then
      // share that one instance.
      this.interactorMPProvider = DoubleCheck.provider(InvoiceDetailsInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // Not cached here, so each get() calls parentComponent.analytics() again.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The Rib interactor is wrapped around the cached interactor. Because the router depends on
      // it, the first router() call also creates it and the interactor.
      this.invoiceDetailsInteractorRibProvider = DoubleCheck.provider(InvoiceDetailsPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the frame container and the single Rib interactor.
      this.routerProvider = DoubleCheck.provider(InvoiceDetailsRouterFactory.create(componentProvider, viewProvider, invoiceDetailsInteractorRibProvider));
    }

    /**
     * Sets the same three members as InvoiceDetailsPresenterFactory.get(), but on an instance
     * created elsewhere. It throws NullPointerException if the parent's analytics() or
     * getRemoteConfigRepo() returns null.
     */
    private InvoiceDetailsInteractorRib injectInvoiceDetailsInteractorRib(InvoiceDetailsInteractorRib instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public InvoiceDetailsInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public InvoiceDetailsRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(InvoiceDetailsInteractorRib interactor) {
      injectInvoiceDetailsInteractorRib(interactor);
    }

    /**
     * Adapts the parent's analytics() getter to a Provider and rejects a null result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent;

      AnalyticsProvider(InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Adapts getRemoteConfigRepo() in the same way as AnalyticsProvider.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent;

      RemoteConfigRepoProvider(InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
