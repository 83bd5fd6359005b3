/*
 * Assembles the bank-details confirm screen graph from a view, parent component, params and
 * listener, wiring its providers once in initialize(). The view doubles as the presenter. Remote
 * config from the parent feeds GetThrottleConfigFactory and then ConfigHolderFactory, whose
 * ExponentialThrottle goes with parent, presenter, params and listener into the shared
 * WelreRelInteractor. That interactor is wrapped with presenter, analytics and remote config into
 * a ConfirmDetailsInteractor, which the router receives along with the view and this component.
 * The presenter, both interactors and the router are memoized per component; the throttle chain,
 * analytics and remote config are not.
 */
package confirmdetails;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import app.usecases.ConfigHolderFactory;
import app.usecases.ExponentialThrottle;
import app.welrerel.WelreRelListener;
import app.welrerel.WelreRelParams;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView;
import confirmdetails.ConfirmDetailsBuilder.ConfirmDetailsComponent;
import confirmdetails.ConfirmDetailsBuilder.ParentComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor;
import rib.PresenterInjector;

/**
 * Code generated component implementation for ConfirmDetailsComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWelreRelComponent {
  // Each call starts an empty builder; build() throws unless params, listener, view and parent
  // component were all set.
  public static ConfirmDetailsComponent.Builder builder() {
    return new WelreRelComponentBuilder();
  }

  /**
   * Code generated component builder for ConfirmDetailsComponent.
   */
  private static final class WelreRelComponentBuilder implements ConfirmDetailsComponent.Builder {
    private WelreRelView view;

    private ParentComponent parentComponent;

    private WelreRelParams params;

    private WelreRelListener listener;

    /**
     * Finalize the construction of ConfirmDetailsComponent.
     * @return The newly-created {@link ConfirmDetailsComponent} instance.
    */
    @Override
    public ConfirmDetailsComponent build() {
      // Checked in this order, so with every input missing the IllegalStateException names
      // WelreRelParams first.
      Preconditions.checkBuilderRequirement(params, WelreRelParams.class);
      Preconditions.checkBuilderRequirement(listener, WelreRelListener.class);
      Preconditions.checkBuilderRequirement(view, WelreRelView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // Arguments follow the implementation constructor's order (parent, params, listener, view)
      // rather than the order of the checks.
      return new WelreRelComponentImpl( parentComponent, params, listener, view);
    }

    /**
    * Set the builer Custom for ConfirmDetailsBuilder.ConfirmDetailsComponent.Builder.
    */
    @Override
    public WelreRelComponentBuilder params(WelreRelParams params) {
      // Null throws a NullPointerException at once, so build() fails only for setters that were
      // never called.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    /**
    * Set the builer Custom for ConfirmDetailsBuilder.ConfirmDetailsComponent.Builder.
    */
    @Override
    public WelreRelComponentBuilder listener(WelreRelListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    /**
    * Set the builer Presenter View for ConfirmDetailsBuilder.ConfirmDetailsComponent.Builder.
    */
    @Override
    public WelreRelComponentBuilder view(WelreRelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
    * Set the builer Component Parent for ConfirmDetailsBuilder.ConfirmDetailsComponent.Builder.
    */
    @Override
    public WelreRelComponentBuilder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * Code generated component implementation for ConfirmDetailsComponent.
   */
  private static final class WelreRelComponentImpl implements ConfirmDetailsComponent {
    /**
     * Held directly for injectInteractor and the nested providers, which call its accessors on
     * each use.
     */
    private final ParentComponent parentComponent;

    /**
     * Self reference wrapped in componentProvider so the router receives this component.
     */
    private final WelreRelComponentImpl welreRelComponentImpl = this;

    Provider<ParentComponent> parentComponentProvider;

    Provider<WelreRelParams> paramsProvider;

    Provider<WelreRelListener> listenerProvider;

    Provider<WelreRelView> viewProvider;

    /**
     * Named bridgeProvider but supplies GetThrottleConfig. No memoization is added here, so any
     * caching comes from GetThrottleConfigFactory.
     */
    Provider<GetThrottleConfig> bridgeProvider;

    Provider<welrerel.WelreRelView> presenterProvider;

    Provider< ExponentialThrottle> dependencyProvider;

    Provider< WelreRelInteractor> interactorProvider;

    Provider< AnalyticsTracker> analyticsProvider;

    Provider< RemoteConfigRepo> remoteConfigRepoProvider;

    Provider< ConfirmDetailsInteractor> interactorImplProvider;

    Provider< ConfirmDetailsRouter> routerProvider;

    Provider< ConfirmDetailsComponent> componentProvider;

    WelreRelComponentImpl(
      ParentComponent parentComponentParam,
      WelreRelParams paramsParam,
      WelreRelListener listenerParam,
      WelreRelView viewParam) {

      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, paramsParam, listenerParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam, final WelreRelParams paramsParam, final WelreRelListener listenerParam, final WelreRelView viewParam) {

      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);

      this.paramsProvider = InstanceFactory.create(paramsParam);

      this.listenerProvider = InstanceFactory.create(listenerParam);

      // Created before presenterProvider, which wraps this same provider.
      this.viewProvider = InstanceFactory.create(viewParam);

      // The view given to the builder is also handed out as the WelreRelView presenter.
      // Because of the raw cast, it must implement both types, or its first use as a presenter
      // throws a ClassCastException.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);

      // Created before bridgeProvider because GetThrottleConfigFactory.create captures it. The same
      // provider is reused later for the wrapping interactor.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      this.bridgeProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);

      // Supplies the ExponentialThrottle built from the GetThrottleConfig chain. Because the
      // shared interactor is memoized, this chain is resolved for it only when that interactor is
      // first created.
      this.dependencyProvider = ConfigHolderFactory.create(bridgeProvider);

      // Memoized so that interactorMP() and the wrapping ConfirmDetailsInteractor share one shared
      // interactor.
      this.interactorProvider = DoubleCheck.provider((Provider) WelreRelInteractorProvider.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, dependencyProvider));

      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      // Reuses the remoteConfigRepoProvider built earlier for the throttle chain, so both paths
      // read the same parent accessor.
      this.interactorImplProvider = DoubleCheck.provider((Provider) WelreRelInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      this.componentProvider = InstanceFactory.create(welreRelComponentImpl);

      // Receives viewProvider, the view as given, rather than presenterProvider; both yield the
      // same object.
      this.routerProvider = DoubleCheck.provider((Provider) WelreRelRouterFactory.create(componentProvider, viewProvider, interactorImplProvider));

    }

    @Override
    public void inject(ConfirmDetailsInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Used for a ConfirmDetailsInteractor created elsewhere. It gets the same presenter as the
     * graph, but analytics and remote config come straight from the parent, and a
     * NullPointerException is thrown if either is null.
     */
    private ConfirmDetailsInteractor injectInteractor(ConfirmDetailsInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));

      return instance;
    }

    @Override
    public WelreRelInteractor interactorMP() {
      // Returns the same instance on every call.
      return interactorProvider.get();
    }

    @Override
    public ConfirmDetailsRouter router() {
      // The first call builds the router and, through its providers, the interactors and the
      // throttle chain if they were not built yet.
      return routerProvider.get();
    }

    /**
     * Unmemoized adapter over parentComponent.analytics(), read again on each get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Unmemoized adapter over parentComponent.getRemoteConfigRepo(). Each get(), including those
     * made from the throttle chain, reads the parent again.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
