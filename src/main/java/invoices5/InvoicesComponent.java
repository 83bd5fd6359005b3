package invoices5;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import wallet.invoices.InvoiceRepository;

import app.analytics.earnings.EarningsAnalytics;

import invoices4.InvoicesView;

import invoices6.InvoicesDependency;

import app.invoices.ui.InvoicesComposeUpstreamBridge;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the invoices screen. The four builder inputs are held as fixed instances. The interactor,
 * node and router are created lazily from them and kept once per component.
 */
public final class InvoicesComponent {
  /**
   * Each call returns a new builder, so builders never share state.
   */
  public static InvoicesBuilder.InvoicesComponent.InvoicesComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once with a NullPointerException, so a null can never reach
   * build(). Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements InvoicesBuilder.InvoicesComponent.InvoicesComponentBuilder {
    private InvoicesDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private InvoicesComposeUpstreamBridge composeUpstreamBridge;

    private InvoicesBuilder.InvoicesParentComponent parentComponent;

    @Override
    public Builder sharedDependency(InvoicesDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(InvoicesComposeUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(InvoicesBuilder.InvoicesParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public InvoicesBuilder.InvoicesComponent build() {
      // All four inputs are required. If any setter was never called, build() throws
      // IllegalStateException naming the missing type, so no partial component is created.
      Preconditions.checkBuilderRequirement(sharedDependency, InvoicesDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoicesComposeUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoicesBuilder.InvoicesParentComponent.class);
      return new InvoicesComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class InvoicesComponentImpl implements InvoicesBuilder.InvoicesComponent {
    private final InvoicesBuilder.InvoicesParentComponent parentComponent;

    Provider<InvoicesDependency> sharedDependencyProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<InvoicesBuilder.InvoicesParentComponent> parentComponentProvider;

    Provider<InvoicesBuilder.InvoicesComponent> componentProvider;

    Provider<InvoicesInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<InvoicesView> presenterProvider;

    Provider<InvoicesComposeUpstreamBridge> bridgeProvider;

    Provider<InvoicesInteractorNode> presenterFactoryProvider;

    Provider<InvoicesRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * componentProvider wraps it below.
     */
    private final InvoicesComponentImpl componentImpl = this;

    InvoicesComponentImpl(InvoicesBuilder.InvoicesParentComponent parentComponent,
        InvoicesDependency sharedDependency, ComposeFrameLayoutContainer view,
        InvoicesComposeUpstreamBridge bridge) {
      this.parentComponent = parentComponent;

      // The bridge object itself is bound as the InvoicesView presenter, so it must implement that
      // type. The raw cast does no check here, so a mismatch would only fail where the presenter
      // is used.
      bridgeProvider = InstanceFactory.create(bridge);
      // the compose upstream bridge is bound as the presenter
      presenterProvider = DoubleCheck.provider((Provider) bridgeProvider);
      componentProvider = InstanceFactory.create(componentImpl);
      containerProvider = InstanceFactory.create(view);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Factories keep the provider references they are given, so every provider passed in must be
      // assigned above this line. DoubleCheck makes the interactor a single instance per
      // component, shared by interactorMP() and the node.
      interactorProvider = DoubleCheck.provider(InvoicesInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers are not cached: each get() asks the parent component again.
      analyticsProvider = new InvoicesAnalyticsProvider(parentComponent);
      remoteConfigRepoProvider = new InvoicesRemoteConfigProvider(parentComponent);
      // This must come after the interactor, presenter, analytics and remote config providers,
      // because it captures all four.
      presenterFactoryProvider = DoubleCheck.provider(InvoicesPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it depends on the node provider, and there is one router per
      // component.
      routerProvider = DoubleCheck.provider(InvoicesRouterFactory.create(componentProvider, containerProvider, presenterFactoryProvider));
    }

    @Override
    public AnalyticsTracker analytics() {
      // Parent values pass through unchanged. A null from the parent throws NullPointerException
      // here rather than reaching the caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public InvoicesInteractor interactorMP() {
      // Returns the same cached interactor on every call.
      return interactorProvider.get();
    }

    @Override
    public InvoiceRepository invoiceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoiceRepo());
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
    }

    @Override
    public InvoicesRouter router() {
      return routerProvider.get();
    }

    /**
     * Fills members on a node built elsewhere. It gets the same cached presenter as nodes from
     * presenterFactoryProvider, but reads analytics and remote config from the parent at call
     * time.
     */
    @Override
    public void inject(InvoicesInteractorNode node) {
      injectInvoicesInteractorNode(node);
    }

    private InvoicesInteractorNode injectInvoicesInteractorNode(
        InvoicesInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Reads analytics from the parent on every get(), with no caching.
     */
    private static final class InvoicesAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoicesBuilder.InvoicesParentComponent parentComponent;

      InvoicesAnalyticsProvider(InvoicesBuilder.InvoicesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Reads remote config from the parent on every get(), with no caching.
     */
    private static final class InvoicesRemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final InvoicesBuilder.InvoicesParentComponent parentComponent;

      InvoicesRemoteConfigProvider(InvoicesBuilder.InvoicesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
