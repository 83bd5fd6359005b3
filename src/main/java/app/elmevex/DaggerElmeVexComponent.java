/*
 * Assembles the object graph for one ElmeVex card. A builder collects the view, params, listener
 * and parent component, and build() hands them to ComponentImpl, which turns them into providers.
 * Requesting the router runs RouterFactory, which pulls an ElmeVexInteractorNode from
 * InteractorInstanceFactory, which in turn pulls the ElmeVexInteractor from InteractorMpFactory.
 * Each of those three providers is wrapped in DoubleCheck, so one component yields one router, one
 * node and one interactor. Analytics and remote config are read from the parent component on
 * demand, and inject() fills the same members into a node created outside this graph.
 */
package app.elmevex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import cards.CardsFeature;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor;

import alvilin.ElmeVexListener;
import alvilin.TalbeRaParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerElmeVexComponent {
  public static ElmeVexBuilder.ElmeVexComponent.Builder builder() {
    return new Builder();
  }

  // Holds the four inputs until build(). Each setter rejects null at once, so a missing value can
  // only show up as an unset field in build(). Setters return this and may be called in any order;
  // calling one twice keeps the later value.
  private static final class Builder implements ElmeVexBuilder.ElmeVexComponent.Builder {
    private ElmeVexView view;

    private TalbeRaParams params;

    private ElmeVexListener listener;

    private ElmeVexBuilder.ParentComponent parentComponent;

    @Override
    public ElmeVexBuilder.ElmeVexComponent build() {
      // Each check throws IllegalStateException naming the class when its setter was never called.
      // For example, omitting listener(...) fails here rather than later inside the module method.
      Preconditions.checkBuilderRequirement(view, ElmeVexView.class);
      Preconditions.checkBuilderRequirement(params, TalbeRaParams.class);
      Preconditions.checkBuilderRequirement(listener, ElmeVexListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, ElmeVexBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, params, listener);
    }

    @Override
    public Builder view(ElmeVexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder listener(ElmeVexListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder parentComponent(ElmeVexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(TalbeRaParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }
  }

  private static final class ComponentImpl implements ElmeVexBuilder.ElmeVexComponent {
    /**
     * Lets initialize() publish this component itself through componentProvider, so the router
     * factory receives the component it belongs to.
     */
    private final ComponentImpl componentImpl = this;

    private final ElmeVexBuilder.ParentComponent parentComponent;

    Provider<ElmeVexBuilder.ElmeVexComponent> componentProvider;

    Provider<ElmeVexView> viewProvider;

    Provider<CardsFeature> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TalbeRaParams> paramsProvider;

    Provider<ElmeVexListener> listenerProvider;

    Provider<ElmeVexBuilder.ParentComponent> parentComponentProvider;

    Provider<ElmeVexInteractor> interactorProvider;

    Provider<ElmeVexInteractorNode> interactorInstanceProvider;

    Provider<ElmeVexRouter> routerProvider;

    ComponentImpl(ElmeVexBuilder.ParentComponent parentComponentParam,
        ElmeVexView viewParam, TalbeRaParams paramsParam,
        ElmeVexListener listenerParam) {
      // Set before initialize() because injectInteractor() reads the parent through this field
      // rather than through the providers.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ElmeVexBuilder.ParentComponent parentComponentParam,
        final ElmeVexView viewParam, final TalbeRaParams paramsParam,
        final ElmeVexListener listenerParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself. The view provider is cast to a CardsFeature
      // provider and memoized, so the node and inject() both get that same view instance.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Every provider passed here must already be assigned, because create() stores the
      // references it is given at this moment. The interactor is memoized, so the module method's
      // result is cached after the first successful call.
      this.interactorProvider = DoubleCheck.provider(InteractorMpFactory.create(viewProvider, paramsProvider, listenerProvider, (Factory) parentComponentProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.interactorInstanceProvider = DoubleCheck.provider(InteractorInstanceFactory.create((Provider) interactorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigRepoProvider));
      // Nothing is built here. The first elmeVexRouter() call builds the router, and
      // with it the node and the interactor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorInstanceProvider));
    }

    private ElmeVexInteractorNode injectInteractor(
        ElmeVexInteractorNode instance) {
      // Unlike InteractorInstanceFactory.get(), this path asks the parent for analytics and remote
      // config on every call. A null from the parent throws NullPointerException; the presenter
      // still comes from the memoized view provider.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public ElmeVexRouter elmeVexRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(ElmeVexInteractorNode interactor) {
      // Serves a node built elsewhere. The instance passed in is changed in place and nothing is
      // returned.
      injectInteractor(interactor);
    }
  }

  // Asks the parent on each get() with no caching; because the node provider is memoized, that
  // happens once per component in practice.
  private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final ElmeVexBuilder.ParentComponent parentComponent;

    AnalyticsProvider(ElmeVexBuilder.ParentComponent parentComponent) {this.parentComponent=parentComponent;}

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }
  }

  private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
    private final ElmeVexBuilder.ParentComponent parentComponent;

    RemoteConfigRepoProvider(ElmeVexBuilder.ParentComponent parentComponent) {this.parentComponent=parentComponent;}

    @Override
    public RemoteConfigRepo get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }
  }
}
