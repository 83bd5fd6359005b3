/*
 * Wires one LordaLia screen: the Builder collects the view, params, listener and parent
 * dependencies, and build checks that all four were set before it creates LordaLiaComponentImpl.
 * Its initialize method links providers into a graph that ends at the router. The presenter,
 * shared interactor, LordaLiaInteractor2 and router are wrapped in DoubleCheck, so one component
 * hands out a single instance of each, while analytics and remote config are read from the parent
 * on every request. The inject method fills the members of an existing LordaLiaInteractor2 from
 * the same sources.
 */
package lordalia;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor;

import rib.PresenterInjector;

import selection.LordaLiaListener;
import selection.LordaLiaParams;

import singleoption.LordaLiaEvents;

import analytics3.RemoteConfigRepo;

public final class DaggerLordaLiaComponent {
  public static LordaLiaBuilder.LordaLiaComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LordaLiaBuilder.LordaLiaComponent.Builder {
    private LordaLiaView view;

    private LordaLiaParams params;

    private LordaLiaListener listener;

    private LordaLiaBuilder.Dependencies parentComponent;

    @Override
    public Builder listener(LordaLiaListener listener) {
      // Each setter rejects null at once through checkNotNull, which throws NullPointerException
      // at the call that passed the bad value rather than later at build.
      this.listener = checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(LordaLiaParams params) {
      this.params = checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(LordaLiaBuilder.Dependencies parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(LordaLiaView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public LordaLiaBuilder.LordaLiaComponent build() {
      // Any field whose setter was never called is still null here, and checkBuilderRequirement
      // then throws IllegalStateException naming the missing type, so all four setters must run
      // before build.
      checkBuilderRequirement(view, LordaLiaView.class);
      checkBuilderRequirement(params, LordaLiaParams.class);
      checkBuilderRequirement(listener, LordaLiaListener.class);
      checkBuilderRequirement(parentComponent, LordaLiaBuilder.Dependencies.class);
      return new LordaLiaComponentImpl(parentComponent, view, params, listener);
    }
  }

  private static final class LordaLiaComponentImpl implements LordaLiaBuilder.LordaLiaComponent {
    /**
     * Reference to this component, wrapped by componentProvider so that the router factory
     * receives the component itself.
     */
    private final LordaLiaComponentImpl self = this;

    private final LordaLiaBuilder.Dependencies parentComponent;

    Provider<LordaLiaView> viewProvider;

    Provider<LordaLiaEvents> presenterProvider;

    Provider<LordaLiaBuilder.LordaLiaComponent> componentProvider;

    Provider<LordaLiaBuilder.Dependencies> parentComponentProvider;

    Provider<LordaLiaParams> paramsProvider;

    Provider<LordaLiaListener> listenerProvider;

    Provider<LordaLiaInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    Provider<LordaLiaInteractor2> ribInteractorProvider;

    Provider<LordaLiaRouter> routerProvider;

    LordaLiaComponentImpl(LordaLiaBuilder.Dependencies parentComponent,
        LordaLiaView viewArg, LordaLiaParams paramsArg,
        LordaLiaListener listenerArg) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LordaLiaBuilder.Dependencies parentComponent,
        final LordaLiaView viewArg, final LordaLiaParams paramsArg,
        final LordaLiaListener listenerArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(LordaLiaComponentImpl.this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      this.listenerProvider = InstanceFactory.create(listenerArg);
      // DoubleCheck makes the shared interactor get created at most once per component, on the
      // first get, from the parent, view, params and listener.
      this.interactorProvider = DoubleCheck.provider(LordaLiaInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, (Provider) listenerProvider));
      // These two providers are not wrapped in DoubleCheck, so each get calls the parent component
      // again and throws NullPointerException if it returns null.
      analyticsProvider = new AnalyticsProvider(parentComponent);
      remoteConfigProvider = new RemoteConfigProvider(parentComponent);
      // Order matters: interactorProvider, presenterProvider and both parent-backed providers must
      // already be assigned here, because the factory captures them as fields when it is created.
      ribInteractorProvider = DoubleCheck
              .provider((Provider<LordaLiaInteractor2>) (Provider) LordaLiaPresenterFactory.create((Provider) interactorProvider, (Provider) presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router is built last, from the component, the view and the cached LordaLiaInteractor2,
      // so the first router request also triggers the creation of the interactor chain beneath it.
      this.routerProvider = DoubleCheck.provider(LordaLiaRouterFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) ribInteractorProvider));
    }

    /**
     * Sets the presenter, analytics and remote config on an instance made elsewhere; unlike the
     * factory path, it reads analytics and remote config straight from parentComponent.
     */
    private LordaLiaInteractor2 injectLordaLiaInteractor2(LordaLiaInteractor2 instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public LordaLiaRouter lordaLiaRouter() {
      // The first call builds and caches the router and everything it depends on, and later calls
      // return that same router.
      return routerProvider.get();
    }

    @Override
    public void inject(LordaLiaInteractor2 lordaLiaInteractor2) {
      injectLordaLiaInteractor2(lordaLiaInteractor2);
    }

    /**
     * Adapts parentComponent.analytics() to a Provider so it can be passed to
     * LordaLiaPresenterFactory, and rejects a null result.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LordaLiaBuilder.Dependencies parentComponent;

      AnalyticsProvider(LordaLiaBuilder.Dependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final LordaLiaBuilder.Dependencies parentComponent;

      RemoteConfigProvider(LordaLiaBuilder.Dependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
