/*
 * Builds the web view component: a builder collects the view, a dependency object and a parent
 * component, refuses to build while any of the three is unset, and passes them to a component that
 * wires providers for the interactor, the presenter and the router. mirirexWebViewRouter() returns
 * a router built from the component itself, the view and a presenter, and that presenter is built
 * from the memoized interactor. The router and interactor providers are memoized, so one component
 * yields one router and one interactor, while the presenter provider makes a new presenter on each
 * get(). inject() fills a presenter created elsewhere with the view through PresenterInjector.
 */
package mirirex.webview.inject;

import in.porter.kmputils.payments.mirirex.MirirexWebViewView;
import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

import payment4.MirirexWebViewDependency;

import rib.PresenterInjector;

/**
 * Entry point for the Mirirex web view graph. Each builder() call starts an independent builder.
 */
public final class DaggerMirirexWebViewComponent {
  public static MirirexWebViewComponentContract.MirirexWebViewComponent.MirirexWebViewComponentBuilder builder() {
    return new MirirexWebViewComponentBuilderImpl();
  }

  private static final class MirirexWebViewComponentBuilderImpl
      implements MirirexWebViewComponentContract.MirirexWebViewComponent.MirirexWebViewComponentBuilder {
    /**
     * Each of these fields stays null until its setter runs, and build() rejects the builder if
     * any is still null.
     */
    private MirirexWebViewDependency mirirexWebViewDependency;

    private MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponent;

    private MirirexWebViewView view;

    @Override
    public MirirexWebViewComponentContract.MirirexWebViewComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type; the view
      // is checked first, so with several unset the error names the view.
      dagger.internal.Preconditions.checkBuilderRequirement(view, MirirexWebViewView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(mirirexWebViewDependency, MirirexWebViewDependency.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, MirirexWebViewComponentContract.MirirexWebViewParentComponent.class);
      return new MirirexWebViewComponentImpl(parentComponent, view, mirirexWebViewDependency);
    }

    @Override
    public MirirexWebViewComponentBuilderImpl view(MirirexWebViewView view) {
      // Setters reject null at once, so a null never reaches build(); calling a setter twice keeps
      // the last value.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MirirexWebViewComponentBuilderImpl parentComponent(
        MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponent) {
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public MirirexWebViewComponentBuilderImpl mirirexWebViewDependency(
        MirirexWebViewDependency mirirexWebViewDependency) {
      this.mirirexWebViewDependency = dagger.internal.Preconditions.checkNotNull(mirirexWebViewDependency);
      return this;
    }
  }

  private static final class MirirexWebViewComponentImpl
      implements MirirexWebViewComponentContract.MirirexWebViewComponent {
    dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewComponent> componentProvider;

    dagger.internal.Provider<MirirexWebViewView> viewProvider;

    dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider;

    dagger.internal.Provider<MirirexWebViewDependency> mirirexWebViewDependencyProvider;

    dagger.internal.Provider<MirirexWebViewInteractorMP> provideMirirexWebViewInteractorMPProvider;

    dagger.internal.Provider<MirirexWebViewPresenter> mirirexWebViewPresenterProvider;

    dagger.internal.Provider<MirirexWebViewRouter> mirirexWebViewRouterProvider;

    /**
     * Lets initialize wrap this component in a provider, so the router factory receives the
     * component itself.
     */
    private final MirirexWebViewComponentImpl componentImpl = this;

    private final MirirexWebViewView view;

    private void initialize(
        final MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponentParam,
        final MirirexWebViewView viewParam,
        final MirirexWebViewDependency mirirexWebViewDependencyParam) {
      this.componentProvider = dagger.internal.InstanceFactory.create(componentImpl);
      this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
      this.parentComponentProvider = dagger.internal.InstanceFactory.create(parentComponentParam);
      this.mirirexWebViewDependencyProvider = dagger.internal.InstanceFactory.create(mirirexWebViewDependencyParam);
      // The view provider also serves as the presenter-dependency provider.
      this.provideMirirexWebViewInteractorMPProvider = dagger.internal.DoubleCheck.provider(MirirexWebViewInteractorFactory.create(parentComponentProvider, (dagger.internal.Provider) viewProvider, mirirexWebViewDependencyProvider));
      // Not wrapped, so each get() creates and injects a new presenter. The same raw cast and the
      // same MirirexPayment requirement apply here.
      this.mirirexWebViewPresenterProvider = MirirexWebViewPresenterFactory.create(provideMirirexWebViewInteractorMPProvider, (dagger.internal.Provider) viewProvider);
      // Memoized, so the first mirirexWebViewRouter() call fixes the router and the presenter it
      // was given; later calls return that same router.
      this.mirirexWebViewRouterProvider = dagger.internal.DoubleCheck.provider(MirirexWebViewRouterFactory.create(componentProvider, viewProvider, mirirexWebViewPresenterProvider));
    }

    MirirexWebViewComponentImpl(
        final MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponentParam,
        final MirirexWebViewView viewParam,
        final MirirexWebViewDependency mirirexWebViewDependencyParam) {

      // Stored for inject(), which passes it straight to PresenterInjector instead of going
      // through viewProvider.
      this.view = viewParam;
      initialize(parentComponentParam, viewParam, mirirexWebViewDependencyParam);
    }

    @Override
    public MirirexWebViewRouter mirirexWebViewRouter() {
      return mirirexWebViewRouterProvider.get();
    }

    /**
     * Does for a presenter built elsewhere what the presenter factory's get() does for presenters
     * it creates, using the same view.
     */
    private MirirexWebViewPresenter injectPresenter(MirirexWebViewPresenter instance) {
      PresenterInjector.injectPresenter(instance, view);
      return instance;
    }

    @Override
    public void inject(MirirexWebViewPresenter mirirexWebViewPresenter) {
      injectPresenter(mirirexWebViewPresenter);
    }
  }
}
