/*
 * Assembles the DortaVex screen's object graph. A fluent builder collects the view, the params and
 * the parent component, and the component wires providers that lead to a router. Data flows from
 * the view and params, through the interactor made by DortaVexModule, to a
 * DortaVexInteractorHolder that receives a presenter, analytics and remote config, and finally to
 * DortaVexRouter, which also receives this component. The interactor, holder and router are each
 * cached once per component instance. The listener, analytics tracker and remote config repo are
 * read from the parent component on every request.
 */
package app.dortavex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.earnings.dailyview.DortaVexUiEvents;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import earnings.daily.view.DortaVexListener;
import earnings.daily.view.DortaVexParams;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor;
import rib.PresenterInjector;

public final class DaggerDortaVexComponent {
  /**
   * Each call returns a fresh, empty builder, so separate components share no inputs or cached
   * objects.
   */
  public static DortaVexBuilder.DortaVexComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements DortaVexBuilder.DortaVexComponent.ComponentBuilder {
    private DortaVexView view;

    private DortaVexParams params;

    private DortaVexBuilder.ParentComponent parentComponent;

    @Override
    public DortaVexBuilder.DortaVexComponent build() {
      // All three inputs must be set before build(); a missing one throws instead of producing a
      // half-wired component. The setters may be called in any order, and a later call replaces an
      // earlier value.
      Preconditions.checkBuilderRequirement(view, DortaVexView.class);
      Preconditions.checkBuilderRequirement(params, DortaVexParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, DortaVexBuilder.ParentComponent.class);
      return new DortaVexComponentImpl(parentComponent, view, params);
    }

    @Override
    public Builder params(DortaVexParams params) {
      // Null is rejected here at the setter, so the failure points at the caller that passed it
      // rather than at build().
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(DortaVexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DortaVexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class DortaVexComponentImpl implements DortaVexBuilder.DortaVexComponent {
    /**
     * This self-reference lets componentProvider hand the component to DortaVexRouterFactory.
     */
    private final DortaVexComponentImpl component = this;

    Provider<DortaVexView> viewProvider;

    Provider<DortaVexUiEvents> presenterProvider;

    Provider<app.dortavex.DortaVexBuilder.DortaVexComponent> componentProvider;

    Provider<app.dortavex.DortaVexBuilder.ParentComponent> parentComponentProvider;

    Provider<DortaVexListener> listenerProvider;

    Provider<DortaVexParams> paramsProvider;

    Provider<DortaVexInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<DortaVexInteractorHolder> presenterInteractorProvider;

    Provider<DortaVexRouter> routerProvider;

    private final app.dortavex.DortaVexBuilder.ParentComponent parentComponent;

    DortaVexComponentImpl(app.dortavex.DortaVexBuilder.ParentComponent parentComponentParam,
        DortaVexView viewParam, DortaVexParams paramsParam) {
      // Kept in a field for inject(), which reads analytics and remote config from the parent
      // directly.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam);
    }

    private void initialize(final app.dortavex.DortaVexBuilder.ParentComponent parentComponentParam,
        final DortaVexView viewParam, final DortaVexParams paramsParam) {
      // Order matters: each factory created below captures the provider fields as they are at that
      // moment. A provider must therefore be assigned before any line that passes it on, or the
      // factory would hold null.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(component);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // The listener, analytics and remote-config providers do not cache; each get() calls the
      // parent component again.
      this.listenerProvider = new ListenerProvider(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // DoubleCheck keeps one DortaVexInteractor per component, so every get of the holder sees
      // the same interactor.
      this.interactorProvider = DoubleCheck.provider(DortaVexInteractorProviderFactory.create(parentComponentProvider, listenerProvider, presenterProvider, paramsProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.presenterInteractorProvider = DoubleCheck.provider(DortaVexInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Cached, so dortaVexRouter() returns the same router on every call. The first call
      // builds the holder and the interactor.
      this.routerProvider = DoubleCheck.provider(DortaVexRouterFactory.create(componentProvider, viewProvider, presenterInteractorProvider));
    }

    @Override
    public DortaVexRouter dortaVexRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(DortaVexInteractorHolder interactor) {
      // Serves a holder created elsewhere: it fills in the presenter, analytics and remote config
      // but leaves the interactor passed to its constructor untouched.
      injectInteractor(interactor);
    }

    private DortaVexInteractorHolder injectInteractor(DortaVexInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly instead of using analyticsProvider; both go through the same
      // call and null check, so the result matches.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class ListenerProvider implements Provider<DortaVexListener> {
      private final app.dortavex.DortaVexBuilder.ParentComponent parentComponent;

      ListenerProvider(app.dortavex.DortaVexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DortaVexListener get() {
        // A null from the parent throws here instead of reaching the interactor.
        return Preconditions.checkNotNullFromComponent(parentComponent.requireDortaVexListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final app.dortavex.DortaVexBuilder.ParentComponent parentComponent;

      AnalyticsProvider(app.dortavex.DortaVexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final app.dortavex.DortaVexBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(app.dortavex.DortaVexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
