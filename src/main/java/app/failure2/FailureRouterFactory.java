/*
 * Supplies the failure router by handing the component, the view and the interactor builder to
 * FailureModule.router. get resolves the three providers on every call, and the component memoizes
 * the result.
 */
package app.failure2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView;

public final class FailureRouterFactory implements Factory<FailureRouter> {
  private final Provider<FailureBuilder.Component> componentProvider;

  private final Provider<FailureView> failureViewProvider;

  private final Provider<FailureInteractorBuilder> interactorProvider;

  public FailureRouterFactory(Provider<FailureBuilder.Component> componentProvider,
      Provider<FailureView> failureViewProvider,
      Provider<FailureInteractorBuilder> interactorProvider) {
    this.componentProvider = componentProvider;
    this.failureViewProvider = failureViewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static FailureRouterFactory create(Provider<FailureBuilder.Component> componentProvider,
      Provider<FailureView> failureViewProvider,
      Provider<FailureInteractorBuilder> interactorProvider) {
    return new FailureRouterFactory(componentProvider, failureViewProvider, interactorProvider);
  }

  /**
   * A null from FailureModule.router surfaces here as a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static FailureRouter router(FailureBuilder.Component component, FailureView failureView,
      FailureInteractorBuilder interactor) {
    return Preconditions.checkNotNullFromProvides(FailureModule.router(component, failureView, interactor));
  }

  /**
   * Resolving interactorProvider here is what triggers creation of the interactor builder and,
   * through it, the interactor on first use.
   */
  @Override
  public FailureRouter get() {
    return router(componentProvider.get(), failureViewProvider.get(), interactorProvider.get());
  }
}
