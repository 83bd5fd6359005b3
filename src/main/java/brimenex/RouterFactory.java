/*
 * Builds a BrimeNexRouter from the parent component, the BrimeNex subcomponent, the view, the
 * BrimeNexRibInteractor, an ImageLoader and a TrainingVideoStorage, and passes all six to
 * BrimeNexModule.router. The rib interactor it takes is the type BrimeNexPresenterFactory
 * produces, so it sits downstream of that factory in the graph. Like the others, it resolves
 * nothing until get().
 */
package brimenex;

import app.bootstrap2.ImageLoader;
import app.training5.TrainingVideoStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class RouterFactory implements Factory<BrimeNexRouter> {
  private final Provider<BrimeNexBuilder.ParentComponent> componentProvider;

  // Supplies the BrimeNexSubcomponent, while componentProvider supplies the parent component; the
  // two are separate arguments, second and first.
  private final Provider<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider;

  private final Provider<BrimeNexView> viewProvider;

  // Named presenterProvider, but it supplies the BrimeNexRibInteractor, which goes into the
  // module's presenter slot.
  private final Provider<BrimeNexRibInteractor> presenterProvider;

  // Supplies the ImageLoader, fifth in the module call.
  private final Provider<ImageLoader> dependencyProvider;

  // Supplies the TrainingVideoStorage, last in the module call.
  private final Provider<TrainingVideoStorage> listenerProvider;

  public RouterFactory(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider,
      Provider<BrimeNexView> viewProvider,
      Provider<BrimeNexRibInteractor> presenterProvider,
      Provider<ImageLoader> dependencyProvider,
      Provider<TrainingVideoStorage> listenerProvider) {
    this.componentProvider = componentProvider;
    this.parentProvider = parentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.listenerProvider = listenerProvider;
  }

  public static RouterFactory create(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<BrimeNexBuilder.BrimeNexSubcomponent> parentProvider,
      Provider<BrimeNexView> viewProvider,
      Provider<BrimeNexRibInteractor> presenterProvider,
      Provider<ImageLoader> dependencyProvider,
      Provider<TrainingVideoStorage> listenerProvider) {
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
    // A null router from the module becomes a NullPointerException here rather than a null handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(BrimeNexModule.router(component, parent, view, presenter, routerDependency, router));
  }

  @Override
  public BrimeNexRouter get() {
    // Each call resolves all six providers, including the subcomponent and the view, and asks the
    // module for a router again.
    return router(componentProvider.get(), parentProvider.get(), viewProvider.get(), presenterProvider.get(), dependencyProvider.get(), listenerProvider.get());
  }
}
