/*
 * Produces the training router from the component, the view and the scope, delegating construction
 * to TalveVanTorbeTor.router and rejecting a null result. Each get() builds a new router; the
 * component caches it, so one graph has one router.
 */
package app.talvevan.trainingpopup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class TalveVanTrainingRouterFactory implements Factory<TalveVanTrainingRouter> {
  private final Provider<TalveVanTrainingBuilder.TalveVanTrainingComponent> componentProvider;

  private final Provider<TalveVanTrainingView> viewProvider;

  /**
   * Despite its name, the component passes its cached scope provider here, so every router built
   * in one component gets the same scope.
   */
  private final Provider<TalveVanTrainingScope> presenterProvider;

  public TalveVanTrainingRouterFactory(
      Provider<TalveVanTrainingBuilder.TalveVanTrainingComponent> componentProvider,
      Provider<TalveVanTrainingView> viewProvider,
      Provider<TalveVanTrainingScope> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TalveVanTrainingRouterFactory create(
      Provider<TalveVanTrainingBuilder.TalveVanTrainingComponent> componentProvider,
      Provider<TalveVanTrainingView> viewProvider,
      Provider<TalveVanTrainingScope> presenterProvider) {
    return new TalveVanTrainingRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * The third argument is the scope, passed under the parameter name interactor.
   */
  public static TalveVanTrainingRouter router(
      TalveVanTrainingBuilder.TalveVanTrainingComponent component,
      TalveVanTrainingView view, TalveVanTrainingScope interactor) {
    return Preconditions.checkNotNullFromProvides(TalveVanTorbeTor.router(component, view, interactor));
  }

  @Override
  public TalveVanTrainingRouter get() {
    // Resolving the scope provider can trigger construction of the scope and, if it is not yet
    // built, of the interactor.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
