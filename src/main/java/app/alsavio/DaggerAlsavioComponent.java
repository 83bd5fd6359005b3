/*
 * Wires the Alsavio feature. A builder collects the parent dependencies, the shared
 * AlsavioDependency and the FrameLayout, and build() turns them into a component whose
 * initialize() chains the factories together. Data flows from the parent and dependency into one
 * shared AlsavioInteractorMP, then into AlsavioView_Factory for interactors, and finally into a
 * single cached AlsavioRouter that alsavioRouter() returns. inject() only sets the presenter on an
 * interactor created elsewhere.
 */
package app.alsavio;

import android.widget.FrameLayout;

import rib.PresenterInjector;
import rib.RibView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.alsavio.AlsavioInteractorMP;

/**
 * Component wiring for Alsavio. Instances come only from builder(), which needs all three inputs.
 */
public final class DaggerAlsavioComponent {

  /** Creates a new builder for {@link AlsavioBuilder.AlsavioComponent AlsavioComponent} */
  public static AlsavioBuilder.AlsavioComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * The setters may be called in any order, and each rejects null at once; build() then fails if
   * any of the three was never set.
   */
  private static final class ComponentBuilder
      implements AlsavioBuilder.AlsavioComponent.Builder {

    /**
     * Stays null until the matching setter runs, which is what build() checks for.
     */
    private AlsavioDependency dependency;

    private FrameLayout layout;

    private AlsavioBuilder.ParentDependencies parentComponent;

    @Override
    public AlsavioBuilder.AlsavioComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class, for
      // example when view() was never called.
      Preconditions.checkBuilderRequirement(dependency, AlsavioDependency.class);
      Preconditions.checkBuilderRequirement(layout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, AlsavioBuilder.ParentDependencies.class);
      return new AlsavioComponentImpl(parentComponent, dependency, layout);
    }

    @Override
    public ComponentBuilder parentComponent(AlsavioBuilder.ParentDependencies component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(AlsavioDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public ComponentBuilder view(FrameLayout view) {
      this.layout = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class AlsavioComponentImpl implements AlsavioBuilder.AlsavioComponent {
    /**
     * The field initializer runs before the constructor body, so self is already set when
     * initialize() wraps it in componentProvider.
     */
    private final AlsavioComponentImpl self = this;

    AlsavioComponentImpl(
        AlsavioBuilder.ParentDependencies parentDependenciesParam,
        AlsavioDependency alsavioDependencyParam,
        FrameLayout layoutParam) {

      initialize(parentDependenciesParam, alsavioDependencyParam, layoutParam);
    }

    private Provider<RibView> presenterProvider;

    private Provider<AlsavioBuilder.AlsavioComponent> componentProvider;

    private Provider<FrameLayout> layoutProvider;

    private Provider<AlsavioBuilder.ParentDependencies> parentComponentProvider;

    private Provider<AlsavioDependency> dependencyProvider;

    private Provider<AlsavioInteractorMP> provideAlsavioInteractorMP$alsavio_releaseProvider;

    private Provider<AlsavioInteractor> alsavioInteractorProvider;

    private Provider<AlsavioRouter> alsavioRouterProvider;

    @SuppressWarnings("unchecked")
    private void initialize(
        final AlsavioBuilder.ParentDependencies parentDependenciesParam,
        final AlsavioDependency alsavioDependencyParam,
        final FrameLayout layoutParam) {
      // Wrapped in DoubleCheck so AlsavioView_Factory and inject() share one presenter. Without
      // the wrapper, each would get its own RibView.
      this.presenterProvider =
          DoubleCheck.provider((Provider) Presenter_Factory.create());
      // Hands the component itself to the router factory; InstanceFactory returns that same object
      // on every get().
      this.componentProvider = InstanceFactory.create((AlsavioBuilder.AlsavioComponent) self);
      this.layoutProvider = InstanceFactory.create(layoutParam);
      // The parent dependencies are also read lazily by the analytics and remote config suppliers
      // below, which call appDependencies() again for each interactor built.
      this.parentComponentProvider = InstanceFactory.create(parentDependenciesParam);
      this.dependencyProvider = InstanceFactory.create(alsavioDependencyParam);
      // Wrapped so that every interactor built here shares one AlsavioInteractorMP.
      this.provideAlsavioInteractorMP$alsavio_releaseProvider =
          DoubleCheck.provider(
              (Provider)
                  AlsavioInteractor_Factory.create(
                      parentComponentProvider, dependencyProvider));
      // Not wrapped, so each get() builds a new AlsavioInteractor. The router is wrapped, so it
      // pulls one.
      this.alsavioInteractorProvider =
          AlsavioView_Factory.create(
              provideAlsavioInteractorMP$alsavio_releaseProvider,
              presenterProvider,
              () -> parentDependenciesParam.appDependencies().analytics(),
              () -> parentDependenciesParam.appDependencies().remoteConfigRepo());
      // Assigned last because it needs componentProvider, layoutProvider and
      // alsavioInteractorProvider, and create() stores the provider objects it is given, so moving
      // an earlier assignment below this would pass a null provider; DoubleCheck makes
      // alsavioRouter() return one router.
      this.alsavioRouterProvider =
          DoubleCheck.provider(
              AlsavioRouter_Factory.create(
                  componentProvider,
                  layoutProvider,
                  alsavioInteractorProvider));
    }

    @Override
    public AlsavioRouter alsavioRouter() {
      // Repeated calls return the router built on the first call.
      return alsavioRouterProvider.get();
    }

    /**
     * Only injects the presenter. The interactor passed in is not given a AlsavioInteractorMP
     * here.
     */
    private AlsavioInteractor injectAlsavioInteractor(AlsavioInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Sets no analytics, remote config or AlsavioInteractorMP, only the presenter, which is the
     * same RibView the factory-built interactors receive.
     */
    @Override
    public void inject(AlsavioInteractor interactor) {
      injectAlsavioInteractor(interactor);
    }
  }
}
