package app.bravinex;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;

import app.torrefen.BraviNexListener;
import app.torrefen.BraviNexParams;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView;

import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter;

import analytics14.AnalyticsTracker;

/**
 * Builds the training image slide component. The builder checks that every input is set, then
 * wires the providers.
 */
public final class BraviNexComponent {
  public static BraviNexBuilder.BraviNexComponent.ComponentBuilder builder(
      ) {
    // Each call returns a new builder, so one builder's inputs never reach another component.
    return new Builder();
  }

  /**
   * Every setter rejects null at once, and build() rejects any input that was never set. A
   * half-filled builder therefore fails before any provider exists.
   */
  private static final class Builder implements BraviNexBuilder.BraviNexComponent.ComponentBuilder {
    private BraviNexBuilder.ParentComponent parentComponent;

    private BraviNexView view;

    private BraviNexListener listener;

    private BraviNexParams params;

    @Override
    public Builder params(BraviNexParams params) {
      this.params = Preconditions.<BraviNexParams>checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(BraviNexListener listener) {
      this.listener = Preconditions.<BraviNexListener>checkNotNull(listener);
      return this;
    }

    @Override
    public Builder parentComponent(BraviNexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.<BraviNexBuilder.ParentComponent>checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(BraviNexView view) {
      this.view = Preconditions.<BraviNexView>checkNotNull(view);
      return this;
    }

    @Override
    public BraviNexBuilder.BraviNexComponent build() {
      // The checks run in this order, so a builder missing several inputs reports the view first.
      Preconditions.checkBuilderRequirement(view, BraviNexView.class);
      Preconditions.checkBuilderRequirement(listener, BraviNexListener.class);
      Preconditions.checkBuilderRequirement(params, BraviNexParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, BraviNexBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, listener, params);
    }
  }

  /**
   * Holds the provider graph for one slide. The view, listener, params and parent are fixed for
   * the component's lifetime.
   */
  private static final class ComponentImpl implements BraviNexBuilder.BraviNexComponent {
    private final BraviNexBuilder.ParentComponent parentComponent;

    /**
     * This lets initialize() register the component as its own binding. The router gets the
     * component through componentProvider.
     */
    private final ComponentImpl self = this;

    Provider<BraviNexView> viewProvider;

    Provider<BraviNexPresenter> presenterProvider;

    Provider<BraviNexBuilder.BraviNexComponent> componentProvider;

    Provider<BraviNexBuilder.ParentComponent> parentComponentProvider;

    Provider<BraviNexParams> paramsProvider;

    Provider<BraviNexListener> listenerProvider;

    Provider<BraviNexInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<BraviNexRibInteractor> interactorInjectorProvider;

    Provider<BraviNexRouter> routerProvider;

    /**
     * parentComponent is assigned before initialize() runs, so inject() can always read it.
     */
    ComponentImpl(BraviNexBuilder.ParentComponent parentComponentParam,
        BraviNexView viewParam, BraviNexListener listenerParam,
        BraviNexParams paramsParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, listenerParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final BraviNexBuilder.ParentComponent parentComponentParam,
        final BraviNexView viewParam, final BraviNexListener listenerParam,
        final BraviNexParams paramsParam) {
      // Each factory captures the provider objects it is given when it is created. A provider must
      // be assigned before any line that passes it on, or the factory keeps a null. Keep this
      // order when adding bindings.
      this.viewProvider = (Provider) InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = (Provider) DoubleCheck.provider((Provider) viewProvider);
      // This hands out the component while its constructor is still running. It is only read when
      // the router is requested, after construction.
      this.componentProvider = ((Provider) InstanceFactory.create(self));
      this.parentComponentProvider = (Provider) InstanceFactory.create(parentComponentParam);
      this.paramsProvider = (Provider) InstanceFactory.create(paramsParam);
      this.listenerProvider = (Provider) InstanceFactory.create(listenerParam);
      // Wrapped in DoubleCheck. The router and the rib interactor both pull from this one provider
      // object.
      this.interactorProvider = (Provider) DoubleCheck.provider(BraviNexInteractorFactory.create((Provider) parentComponentProvider, (Provider) paramsProvider, (Provider) presenterProvider, (Provider) listenerProvider));
      // These read the parent on every get() and throw if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.interactorInjectorProvider = (Provider) DoubleCheck.provider(BraviNexInteractorInjectFactory.create((Provider) interactorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // The router receives the same interactorInjectorProvider instance as every other caller of
      // this component.
      this.routerProvider = (Provider) DoubleCheck.provider(BraviNexRouterFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) interactorInjectorProvider));
    }

    /**
     * Fills an interactor that was created outside this component. It reads analytics and remote
     * config straight from the parent, not through the provider fields. The view must implement
     * BraviNexPresenter, or the cast fails here with ClassCastException.
     */
    private BraviNexRibInteractor injectBraviNexRibInteractor(
        BraviNexRibInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, (BraviNexPresenter) presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public BraviNexRouter braviNexRouter() {
      return ((BraviNexRouter) routerProvider.get());
    }

    @Override
    public void inject(BraviNexRibInteractor rib) {
      injectBraviNexRibInteractor(rib);
    }

    /**
     * No caching: each get() asks the parent again.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BraviNexBuilder.ParentComponent parentComponent;

      AnalyticsProvider(BraviNexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BraviNexBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(BraviNexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
