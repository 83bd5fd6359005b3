package acceptorder2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder;
import app.acceptorder4.SequentialAcceptOrderDependency;
import app.acceptorder5.AcceptOrderActions;
import app.binding.SequentialAcceptOrderViewBinding;
import rib.PresenterInjector;
import app.localization2.LocalizationRepository;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import app.ui2.UiActions;
import io.ktor.client.HttpClient;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the accept-order component. Each builder() call returns a new, empty builder.
 */
public final class AcceptOrderComponent {
  public static AcceptOrderBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects five required inputs. Each setter rejects null at once, and build() rejects any input
   * never set, so ComponentImpl always receives five non-null values. Calling a setter twice keeps
   * the last value.
   */
  private static final class Builder implements AcceptOrderBuilder.Component.ComponentBuilder {
    private SequentialAcceptOrderDependency sharedDeps;

    private SequentialAcceptOrderView view;

    private AcceptOrderActions presenter;

    private SequentialAcceptOrderViewBinding binding;

    private AcceptOrderBuilder.ParentComponent parentComponent;

    @Override
    public AcceptOrderBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose value was
      // never set.
      Preconditions.checkBuilderRequirement(sharedDeps, SequentialAcceptOrderDependency.class);
      Preconditions.checkBuilderRequirement(view, SequentialAcceptOrderView.class);
      Preconditions.checkBuilderRequirement(presenter, AcceptOrderActions.class);
      Preconditions.checkBuilderRequirement(binding, SequentialAcceptOrderViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, AcceptOrderBuilder.ParentComponent.class);
      // Each build() makes an independent ComponentImpl. The interactor, node and router it
      // memoizes are not shared with other builds.
      return new ComponentImpl(parentComponent, sharedDeps, view, presenter, binding);
    }

    @Override
    public Builder binding(SequentialAcceptOrderViewBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(AcceptOrderBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder presenter(AcceptOrderActions presenter) {
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }

    @Override
    public Builder sharedDependency(SequentialAcceptOrderDependency sharedDeps) {
      this.sharedDeps = Preconditions.checkNotNull(sharedDeps);
      return this;
    }

    @Override
    public Builder view(SequentialAcceptOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Keeps presenter and parentComponent directly for members injection and the parent pass-through
   * methods. Everything else goes through the providers set up in initialize().
   */
  private static final class ComponentImpl implements AcceptOrderBuilder.Component {
    private final AcceptOrderActions presenter;

    private final AcceptOrderBuilder.ParentComponent parentComponent;

    /**
     * self lets initialize() expose this component as a Provider, so the router receives the
     * component it belongs to.
     */
    private final ComponentImpl self = this;

    Provider<AcceptOrderBuilder.Component> componentProvider;

    Provider<SequentialAcceptOrderViewBinding> bindingProvider;

    Provider<SequentialAcceptOrderView> viewProvider;

    Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider;

    Provider<AcceptOrderActions> presenterProvider;

    Provider<SequentialAcceptOrderDependency> sharedDepsProvider;

    Provider<HttpClient> gatewayClientProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> stateProvider;

    Provider<SequentialAcceptOrderInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<AcceptOrderInteractorNode> presenterFactoryProvider;

    Provider<AcceptOrderRouter> routerProvider;

    ComponentImpl(AcceptOrderBuilder.ParentComponent parentComponentParam,
        SequentialAcceptOrderDependency sharedDepsParam, SequentialAcceptOrderView viewParam,
        AcceptOrderActions presenterParam, SequentialAcceptOrderViewBinding bindingParam) {
      this.presenter = presenterParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDepsParam, viewParam, presenterParam, bindingParam);
    }

    private void initialize(final AcceptOrderBuilder.ParentComponent parentComponentParam,
        final SequentialAcceptOrderDependency sharedDepsParam,
        final SequentialAcceptOrderView viewParam, final AcceptOrderActions presenterParam,
        final SequentialAcceptOrderViewBinding bindingParam) {
      // Each provider is assigned before any later line that passes it to create(). Moving a line
      // above its inputs would hand a null provider to that factory and fail on its first get().
      this.componentProvider = InstanceFactory.create(self);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.presenterProvider = InstanceFactory.create(presenterParam);
      this.sharedDepsProvider = InstanceFactory.create(sharedDepsParam);
      // These adapters call the parent on every get() instead of capturing a value. A null from
      // the parent throws NullPointerException.
      this.gatewayClientProvider = new GatewayOkHttpClientProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.stateProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // DoubleCheck makes the interactor a single instance per component, created lazily and
      // thread-safely on first get(). interactorMP() and the node share this one instance.
      this.interactorProvider = DoubleCheck.provider(AcceptOrderInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDepsProvider, gatewayClientProvider, stateProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The node is memoized as well, so the router and any other consumer of
      // presenterFactoryProvider receive the same node.
      this.presenterFactoryProvider = DoubleCheck.provider(AcceptOrderPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is one per component and built on the first router() call. That call in turn
      // builds the node and the interactor if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(AcceptOrderRouterFactory.create(componentProvider, bindingProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Fills an AcceptOrderInteractorNode created elsewhere with the same three members that
     * AcceptOrderPresenterFactory.get() sets. Here analytics and remote config are read straight
     * from the parent.
     */
    private AcceptOrderInteractorNode injectAcceptOrderInteractorNode(
        AcceptOrderInteractorNode instance) {
      // presenter is the exact instance passed to the builder.
      PresenterInjector.injectPresenter(instance, presenter);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each pass-through re-reads the parent on every call. A null result throws
     * NullPointerException instead of being returned.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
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
     * Returns the memoized interactor, the same one the node wraps.
     */
    @Override
    public SequentialAcceptOrderInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public AcceptOrderRouter router() {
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
     * Sets fields on the given node only. It does not replace the node held by
     * presenterFactoryProvider.
     */
    @Override
    public void inject(AcceptOrderInteractorNode node) {
      injectAcceptOrderInteractorNode(node);
    }

    /**
     * Adapts the parent's gatewayOkHttpClient() to Provider without caching, so every get() asks
     * the parent again.
     */
    private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      GatewayOkHttpClientProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      AnalyticsProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
