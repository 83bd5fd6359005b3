/*
 * Builds the AlsavioRouter from the component itself, its FrameLayout and an AlsavioInteractor,
 * hands construction to AlsavioModule and refuses a null result. get() reads all three providers
 * each time. The component wraps this factory in DoubleCheck, so only one router is built.
 */
package app.alsavio;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlsavioRouter_Factory implements Factory<AlsavioRouter> {
  private final Provider<AlsavioBuilder.AlsavioComponent> componentProvider;

  private final Provider<FrameLayout> layoutProvider;

  /**
   * This provider supplies the AlsavioInteractor, which the module receives as its viewController
   * argument.
   */
  private final Provider<AlsavioInteractor> viewProvider;

  public AlsavioRouter_Factory(Provider<AlsavioBuilder.AlsavioComponent> componentProvider,
      Provider<FrameLayout> layoutProvider, Provider<AlsavioInteractor> viewProvider) {
    this.componentProvider = componentProvider;
    this.layoutProvider = layoutProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AlsavioRouter get() {
    return router$alsavio_release(componentProvider.get(), layoutProvider.get(), viewProvider.get());
  }

  public static AlsavioRouter_Factory create(
          Provider<AlsavioBuilder.AlsavioComponent> componentProvider,
          Provider<FrameLayout> layoutProvider,
          Provider<AlsavioInteractor> viewProvider) {
    return new AlsavioRouter_Factory(componentProvider, layoutProvider, viewProvider);
  }

  public static AlsavioRouter router$alsavio_release(AlsavioBuilder.AlsavioComponent component,
                                                   FrameLayout layout, AlsavioInteractor viewController) {
    // A null return from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AlsavioModule.router$partnerApp_V5_134_3_productionRelease(component, layout, viewController));
  }
}
