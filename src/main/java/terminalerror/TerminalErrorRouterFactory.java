/*
 * Builds a TerminalErrorRouter from the component, the view and the interactor holder. Each get()
 * resolves the three providers and delegates to the router method of
 * TerminalErrorBuilder.TerminalErrorModule. TerminalErrorComponent memoizes both this factory's
 * result and the holder, so one router wraps one holder.
 */
package terminalerror;

import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class TerminalErrorRouterFactory implements Factory<TerminalErrorRouter> {
  private final Provider<TerminalErrorBuilder.TerminalErrorComponent> componentProvider;

  private final Provider<TerminalErrorView> viewProvider;

  /**
   * Supplies the TerminalErrorInteractorHolder, which is passed to the module in its presenter
   * position.
   */
  private final Provider<TerminalErrorInteractorHolder> presenterProvider;

  public TerminalErrorRouterFactory(
      Provider<TerminalErrorBuilder.TerminalErrorComponent> componentProvider,
      Provider<TerminalErrorView> viewProvider,
      Provider<TerminalErrorInteractorHolder> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TerminalErrorRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static TerminalErrorRouterFactory create(
      Provider<TerminalErrorBuilder.TerminalErrorComponent> componentProvider,
      Provider<TerminalErrorView> viewProvider,
      Provider<TerminalErrorInteractorHolder> presenterProvider) {
    return new TerminalErrorRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * A null router from the module becomes NullPointerException.
   */
  public static TerminalErrorRouter router(TerminalErrorBuilder.TerminalErrorComponent component,
      TerminalErrorView view, TerminalErrorInteractorHolder presenter) {
    return Preconditions.checkNotNullFromProvides(TerminalErrorBuilder.TerminalErrorModule.router(component, view, presenter));
  }
}
