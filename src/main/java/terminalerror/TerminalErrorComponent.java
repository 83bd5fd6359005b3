/*
 * Wires the terminal error screen. A Builder requires a view, params, a listener and a parent
 * component, and TerminalErrorComponentImpl then builds a provider graph from them. The view
 * doubles as the presenter, and the interactor, holder and router are each memoized, so the router
 * and interactor() see one interactor and one holder per component. The event recorder, analytics
 * and remote config come from the parent on demand. inject() runs the holder's member injections
 * for a holder created outside the graph.
 */
package terminalerror;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.terminalerror.TerminalErrorActions;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor;

import terminalerror2.TerminalErrorListener;

import terminalerror2.TerminalErrorParams;

/**
 * Dagger-generated implementation of {@link TerminalErrorBuilder.TerminalErrorComponent}.
 */
public final class TerminalErrorComponent {
  public static TerminalErrorBuilder.TerminalErrorComponent.TerminalErrorComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null with NullPointerException. build() throws IllegalStateException for the
   * first missing input, checked in the order view, params, listener, parent. Nothing is reset, so
   * repeated build() calls yield separate components sharing the same inputs.
   */
  private static final class Builder implements TerminalErrorBuilder.TerminalErrorComponent.TerminalErrorComponentBuilder {
    private TerminalErrorView view;

    private TerminalErrorParams params;

    private TerminalErrorListener listener;

    private TerminalErrorBuilder.TerminalErrorParentComponent parentComponent;

    @Override
    public TerminalErrorBuilder.TerminalErrorComponent build() {
      Preconditions.checkBuilderRequirement(view, TerminalErrorView.class);
      Preconditions.checkBuilderRequirement(params, TerminalErrorParams.class);
      Preconditions.checkBuilderRequirement(listener, TerminalErrorListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, TerminalErrorBuilder.TerminalErrorParentComponent.class);
      return new TerminalErrorComponentImpl(parentComponent, view, params, listener);
    }

    @Override
    public Builder listener(TerminalErrorListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(TerminalErrorParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(TerminalErrorBuilder.TerminalErrorParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TerminalErrorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class TerminalErrorComponentImpl implements TerminalErrorBuilder.TerminalErrorComponent {
    Provider<TerminalErrorView> viewProvider;

    Provider<TerminalErrorActions> presenterProvider;

    Provider<TerminalErrorBuilder.TerminalErrorComponent> componentProvider;

    Provider<TerminalErrorBuilder.TerminalErrorParentComponent> parentComponentProvider;

    Provider<TerminalErrorParams> paramsProvider;

    Provider<TerminalErrorListener> listenerProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<TerminalErrorInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<TerminalErrorInteractorHolder> terminalErrorInteractorHolderProvider;

    Provider<TerminalErrorRouter> routerProvider;

    /**
     * Set by field initialization before the constructor body runs, so componentProvider wraps a
     * non-null self and the router can reach this component.
     */
    private final TerminalErrorComponentImpl terminalErrorComponentImpl = this;

    private final TerminalErrorBuilder.TerminalErrorParentComponent parentComponent;

    TerminalErrorComponentImpl(TerminalErrorBuilder.TerminalErrorParentComponent parentComponentParam,
        TerminalErrorView viewParam, TerminalErrorParams paramsParam, TerminalErrorListener listenerParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize(TerminalErrorBuilder.TerminalErrorParentComponent parentComponentParam,
        TerminalErrorView viewParam, TerminalErrorParams paramsParam, TerminalErrorListener listenerParam) {
      // Order matters because each factory captures provider objects, so every provider must
      // already be set when it is passed on. The raw cast on the presenter assignment lets the
      // view provider stand in for a TerminalErrorActions provider, and the suppressed warnings
      // cover that conversion.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(terminalErrorComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Reads the parent on each get(), but it is only pulled when the memoized interactor is
      // first built.
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // Memoized, so interactor() and the holder feeding the router share one interactor.
      this.interactorMPProvider = DoubleCheck.provider(TerminalErrorInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, eventRecorderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // Memoized here, unlike the payment holder, so the router and any later get() reuse one
      // holder injected once.
      this.terminalErrorInteractorHolderProvider = DoubleCheck.provider(TerminalErrorViewFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // Memoized, so terminalErrorRouter() always returns the same router.
      this.routerProvider = DoubleCheck.provider(TerminalErrorRouterFactory.create(componentProvider, viewProvider, terminalErrorInteractorHolderProvider));
    }

    /**
     * Applies the same presenter, analytics and remote config injections as
     * TerminalErrorViewFactory.get() to a holder built elsewhere. The presenter is the view, while
     * analytics and remote config are fetched straight from the parent, and a null from it raises
     * NullPointerException.
     */
    private TerminalErrorInteractorHolder injectTerminalErrorInteractorHolder(
        TerminalErrorInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public TerminalErrorInteractor interactor() {
      return interactorMPProvider.get();
    }

    @Override
    public TerminalErrorRouter terminalErrorRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(TerminalErrorInteractorHolder instance) {
      injectTerminalErrorInteractorHolder(instance);
    }

    /**
     * Each of these three providers defers its parent call to get(), caches nothing, and turns a
     * null result into NullPointerException.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final TerminalErrorBuilder.TerminalErrorParentComponent parentComponent;

      EventRecorderProvider(TerminalErrorBuilder.TerminalErrorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TerminalErrorBuilder.TerminalErrorParentComponent parentComponent;

      AnalyticsProvider(TerminalErrorBuilder.TerminalErrorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TerminalErrorBuilder.TerminalErrorParentComponent parentComponent;

      GetRemoteConfigRepoProvider(TerminalErrorBuilder.TerminalErrorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
