package brimenex;

import app.bootstrap2.ImageLoader;
import app.training5.TrainingVideoStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class RouterFactory implements Factory<BrimeNexRouter> {
  private final Provider2<BrimeNexBuilder.ParentComponent> componentProvider;

  private final Provider2<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider;

  private final Provider2<BrimeNexView> viewProvider;

  private final Provider2<BrimeNexRibInteractor> presenterProvider;

  private final Provider2<ImageLoader> dependencyProvider;

  private final Provider2<TrainingVideoStorage> listenerProvider;

  public RouterFactory(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider,
      Provider2<BrimeNexView> viewProvider,
      Provider2<BrimeNexRibInteractor> presenterProvider,
      Provider2<ImageLoader> dependencyProvider,
      Provider2<TrainingVideoStorage> listenerProvider) {
    this.componentProvider = componentProvider;
    this.parentProvider = parentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.listenerProvider = listenerProvider;
  }

  public static RouterFactory create(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider,
      Provider2<BrimeNexView> viewProvider,
      Provider2<BrimeNexRibInteractor> presenterProvider,
      Provider2<ImageLoader> dependencyProvider,
      Provider2<TrainingVideoStorage> listenerProvider) {
    return new RouterFactory(
        componentProvider, parentProvider, viewProvider, presenterProvider, dependencyProvider, listenerProvider);
  }

  // Argument order matches BrimeNexModule.router. The last two parameters are named
  // routerDependency and router but carry ImageLoader and TrainingVideoStorage.
  public static BrimeNexRouter router(
      BrimeNexBuilder.ParentComponent component,
      BrimeNexBuilder.BrimeNexSubcomponent parent,
      BrimeNexView view,
      BrimeNexRibInteractor presenter,
      ImageLoader routerDependency,
      TrainingVideoStorage router) {
    // A null from the module fails here rather than leaving the RIB without a router.
    return Preconditions.checkNotNullFromProvides(BrimeNexModule.router(component, parent, view, presenter, routerDependency, router));
  }

  @Override
  public BrimeNexRouter get() {
    // The view and the RIB interactor are requested fresh on every call. Two get() calls do not
    // share them unless their providers return the same instance.
    return router(componentProvider.get(), parentProvider.get(), viewProvider.get(), presenterProvider.get(), dependencyProvider.get(), listenerProvider.get());
  }
}
