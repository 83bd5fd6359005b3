/*
 * Produces the QuadeDorRouter from the component itself, the view binding and the controller.
 * Construction is delegated to QuadeDorModule.router, and a null result is rejected with
 * NullPointerException. The component wraps this factory in DoubleCheck, so get() runs once per
 * component.
 */
package quadedor;

import app.binding.QuadeDorBinding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<QuadeDorRouter> {
  // Despite its name, this holds the component instance, which the router receives as its builder
  // argument.
  private final Provider<QuadeDorBuilder.QuadeDorComponent> builderProvider;

  private final Provider<QuadeDorBinding> viewProvider;

  // Yields the cached controller, not the bridge-backed presenter.
  private final Provider<QuadeDorController> presenterProvider;

  public RouterFactory(Provider<QuadeDorBuilder.QuadeDorComponent> builderProvider,
      Provider<QuadeDorBinding> viewProvider,
      Provider<QuadeDorController> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuadeDorRouter get() {
    // Resolving the controller here also creates the interactor if it does not exist yet.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<QuadeDorBuilder.QuadeDorComponent> builderProvider,
      Provider<QuadeDorBinding> viewProvider,
      Provider<QuadeDorController> presenterProvider) {
    return new RouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static QuadeDorRouter router(
      QuadeDorBuilder.QuadeDorComponent builder,
      QuadeDorBinding view, QuadeDorController presenter) {
    return Preconditions.checkNotNullFromProvides(QuadeDorModule.router(builder, view, presenter));
  }
}
