/*
 * Builds the object graph for one rib. A builder collects params, listener, view and parent
 * component, and ComponentImpl wires providers for the shared interactor, the rib interactor and
 * the router. The router needs the rib interactor, which needs the shared interactor, which needs
 * the parent, the view acting as presenter, the params and the listener, so one router() call
 * builds the whole chain. Interactor, rib interactor and router are each cached once per
 * component, while analytics and remote config are fetched from the parent on every request.
 */
package app.bankdetails.updateerror;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import bank.updateerror.WelroRoErrorView2;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor;
import interactor.InteractorMembersInjector;
import elnerio.builders.WelroRoErrorListener;
import elnerio.builders.WelroRoErrorParams;

public final class DaggerElneRioComponent {
  /**
   * Returns a new builder on every call, and builders share no state, so each build() produces an
   * independent component with its own cached objects.
   */
  public static WelroRoErrorBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four required inputs until build(). Every setter rejects null at once with a
   * NullPointerException, so a missing input can only mean its setter was never called.
   */
  private static final class Builder implements WelroRoErrorBuilder.Component.ComponentBuilder {
    private WelroRoErrorParams params;

    private WelroRoErrorListener listener;

    private WelroRoErrorBuilder.ParentComponent parentComponent;

    private WelroRoErrorView view;

    @Override
    public WelroRoErrorBuilder.Component build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names params first, then listener, view and parent component.
      Preconditions.checkBuilderRequirement(this.params, WelroRoErrorParams.class);
      Preconditions.checkBuilderRequirement(this.listener, WelroRoErrorListener.class);
      Preconditions.checkBuilderRequirement(this.view, WelroRoErrorView.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, WelroRoErrorBuilder.ParentComponent.class);
      // The builder keeps its references after build(), so a second build() makes another
      // component with the same inputs but separate caches.
      return new ComponentImpl(this.parentComponent, this.params, this.listener, this.view);
    }

    @Override
    public Builder listener(WelroRoErrorListener welroRoErrorListener) {
      this.listener = Preconditions.checkNotNull(welroRoErrorListener);
      return this;
    }

    @Override
    public Builder params(WelroRoErrorParams welroRoErrorParams) {
      this.params = Preconditions.checkNotNull(welroRoErrorParams);
      return this;
    }

    @Override
    public Builder parentComponent(WelroRoErrorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(WelroRoErrorView welroRoErrorView) {
      this.view = Preconditions.checkNotNull(welroRoErrorView);
      return this;
    }
  }

  /**
   * Exposes the cached interactor and router and injects members into rib interactors. The
   * provider fields are assigned only in initialize, which runs during construction.
   */
  private static final class ComponentImpl implements WelroRoErrorBuilder.Component {

    /**
     * Self reference, so componentProvider can hand this component to the router as
     * WelroRoErrorBuilder.Component.
     */
    private final ComponentImpl component = this;

    /**
     * Kept as a plain field because injectWelroRoErrorRibInteractor reads analytics and remote
     * config straight from the parent, not through the providers.
     */
    private final WelroRoErrorBuilder.ParentComponent parentComponent;

    Provider<WelroRoErrorView> viewProvider;

    Provider<WelroRoErrorView2> presenterProvider;

    Provider<WelroRoErrorBuilder.Component> componentProvider;

    Provider<WelroRoErrorBuilder.ParentComponent> parentComponentProvider;

    Provider<WelroRoErrorParams> paramsProvider;

    Provider<WelroRoErrorListener> listenerProvider;

    Provider<WelroRoErrorInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<WelroRoErrorRibInteractor> ribInteractorProvider;

    Provider<WelroRoErrorRouter> routerProvider;

    /**
     * Not cached: each get() asks the parent again and throws NullPointerException if the parent
     * returns null, so the parent decides whether the tracker is shared.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

        private final WelroRoErrorBuilder.ParentComponent parentComponent;

        AnalyticsProvider(WelroRoErrorBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }
    }

    /**
     * Same pattern as AnalyticsProvider: a fresh lookup on every call, with a null check on the
     * parent's result.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

        private final WelroRoErrorBuilder.ParentComponent parentComponent;

        GetRemoteConfigRepoProvider(WelroRoErrorBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public RemoteConfigRepo get() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }
    }

    ComponentImpl(WelroRoErrorBuilder.ParentComponent parentComponent, WelroRoErrorParams welroRoErrorParams, WelroRoErrorListener welroRoErrorListener, WelroRoErrorView welroRoErrorView) {
        this.parentComponent = parentComponent;
        // Only providers are created here; no interactor or router exists until one is first
        // requested.
        initialize(parentComponent, welroRoErrorParams, welroRoErrorListener, welroRoErrorView);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(WelroRoErrorBuilder.ParentComponent parentComponent, WelroRoErrorParams welroRoErrorParams, WelroRoErrorListener welroRoErrorListener, WelroRoErrorView welroRoErrorView) {
        this.viewProvider = InstanceFactory.create(welroRoErrorView);
        // The view instance also serves as the presenter.
        Provider<WelroRoErrorView2> provider = DoubleCheck.provider((Provider) this.viewProvider);
        this.presenterProvider = provider;
        this.componentProvider = InstanceFactory.create(this.component);
        this.parentComponentProvider = InstanceFactory.create(parentComponent);
        this.paramsProvider = InstanceFactory.create(welroRoErrorParams);
        this.listenerProvider = InstanceFactory.create(welroRoErrorListener);
        // Takes the local view-backed presenter provider. Because the cast above is unchecked, a
        // view that does not implement WelroRoErrorView2 fails with ClassCastException only when
        // the interactor is first built.
        WelroRoErrorInteractorFactory interactorFactory = WelroRoErrorInteractorFactory.create(this.parentComponentProvider, provider, this.paramsProvider, this.listenerProvider);
        // DoubleCheck runs the module call at most once, so interactorMP() returns the same
        // instance that the rib interactor wraps.
        this.interactorProvider = DoubleCheck.provider(interactorFactory);
        this.analyticsProvider = new AnalyticsProvider(parentComponent);
        GetRemoteConfigRepoProvider remoteConfigProvider = new GetRemoteConfigRepoProvider(parentComponent);
        this.remoteConfigRepoProvider = remoteConfigProvider;
        // Must come after interactorProvider and presenterProvider are assigned, because the
        // factory stores the provider references as given and a still-null field would fail later
        // on get().
        ElneRioInteractorFactory ribInteractorFactory = ElneRioInteractorFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, remoteConfigProvider);
        this.ribInteractorProvider = DoubleCheck.provider(ribInteractorFactory);
        // The first router() call builds the shared interactor, then the rib interactor, then the
        // router, because each factory asks for its inputs before it constructs anything. Later
        // calls reuse all three.
        this.routerProvider = DoubleCheck.provider(ElneRioRouterFactory.create(this.componentProvider, this.viewProvider, this.ribInteractorProvider));
    }

    /**
     * Members injection for a rib interactor created outside this component. It sets the
     * presenter, analytics and remote config on the given instance and returns it. Analytics and
     * remote config are read directly from the parent with a null check.
     */
    private WelroRoErrorRibInteractor injectWelroRoErrorRibInteractor(WelroRoErrorRibInteractor welroRoErrorRibInteractor) {
        InteractorMembersInjector.injectPresenter(welroRoErrorRibInteractor, this.presenterProvider.get());
        com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics(welroRoErrorRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
        com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo(welroRoErrorRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
        return welroRoErrorRibInteractor;
    }

    /**
     * Returns the cached interactor that is shared with the rib interactor.
     */
    @Override
    public WelroRoErrorInteractor interactorMP() {
        return this.interactorProvider.get();
    }

    /**
     * The returned instance is discarded; the caller's own reference now has its members set.
     */
    @Override
    public void inject(WelroRoErrorRibInteractor welroRoErrorRibInteractor) {
        injectWelroRoErrorRibInteractor(welroRoErrorRibInteractor);
    }

    @Override
    public WelroRoErrorRouter router() {
        return this.routerProvider.get();
    }
  }
}
