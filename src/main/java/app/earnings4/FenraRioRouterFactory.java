/*
 * Builds the FenraRio V2 router from the parent component, the view and the interactor wrapper by
 * delegating to FenraRioV2Module.router; the component memoizes the result.
 */
package app.earnings4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View;

public final class FenraRioRouterFactory implements Factory<FenraRioV2Router> {
  private final Provider<FenraRioV2Builder.FenraRioV2ParentComponent> componentProvider;

  private final Provider<FenraRioV2View> viewProvider;

  private final Provider<FenraRioV2InteractorImpl> presenterWrapperProvider;

  public FenraRioRouterFactory(
      Provider<FenraRioV2Builder.FenraRioV2ParentComponent> componentProvider,
      Provider<FenraRioV2View> viewProvider,
      Provider<FenraRioV2InteractorImpl> presenterWrapperProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterWrapperProvider = presenterWrapperProvider;
  }

  @Override
  public FenraRioV2Router get() {
    // Resolving the wrapper provider may itself build the wrapper and its interactor on first use,
    // so this call can trigger the whole chain.
    return router(componentProvider.get(), viewProvider.get(), presenterWrapperProvider.get());
  }

  public static FenraRioRouterFactory create(
      Provider<FenraRioV2Builder.FenraRioV2ParentComponent> componentProvider,
      Provider<FenraRioV2View> viewProvider,
      Provider<FenraRioV2InteractorImpl> presenterWrapperProvider) {
    return new FenraRioRouterFactory(componentProvider, viewProvider, presenterWrapperProvider);
  }

  public static FenraRioV2Router router(
      FenraRioV2Builder.FenraRioV2ParentComponent component, FenraRioV2View view,
      FenraRioV2InteractorImpl presenterWrapper) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(FenraRioV2Module.router(component, view, presenterWrapper));
  }
}
