/*
 * Creates a ContextCard by passing the component, view and interactor node to
 * DraviFenModule.router and rejecting a null result. get() reads its three providers left to right
 * and builds a new router on every call. The static router method accepts the values directly.
 */
package dravifen;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DraviFenRouterFactory implements Factory<ContextCard> {
  private final Provider<ContextCardBuilder.DraviFenBuildComponent> component;

  private final Provider<DraviFenView> view;

  private final Provider<DraviFenInteractorNode> presenter;

  public DraviFenRouterFactory(
      Provider<ContextCardBuilder.DraviFenBuildComponent> component,
      Provider<DraviFenView> view, Provider<DraviFenInteractorNode> presenter) {
    this.component = component;
    this.view = view;
    this.presenter = presenter;
  }

  public static DraviFenRouterFactory create(
      Provider<ContextCardBuilder.DraviFenBuildComponent> component,
      Provider<DraviFenView> view, Provider<DraviFenInteractorNode> presenter) {
    return new DraviFenRouterFactory(component, view, presenter);
  }

  public static ContextCard router(ContextCardBuilder.DraviFenBuildComponent component,
      DraviFenView view, DraviFenInteractorNode presenter) {
    return Preconditions.checkNotNullFromProvides(ContextCardBuilder.DraviFenModule.router(component, view, presenter));
  }

  @Override
  public ContextCard get() {
    // When this runs first inside the component, fetching the node here is what builds the
    // interactor and its dependencies.
    return router(component.get(), view.get(), presenter.get());
  }
}
