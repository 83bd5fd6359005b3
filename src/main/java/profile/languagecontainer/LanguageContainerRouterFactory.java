/*
 * Supplies the LanguageContainerRouter by reading the component, the screen container view, the
 * language container view and the rib interactor from its providers and passing them to
 * LanguageContainerModule.router. Each get() produces a new router; the component keeps a single
 * one by wrapping this factory in DoubleCheck, and the rib interactor it passes in is also single
 * per component.
 */
package profile.languagecontainer;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageContainerRouterFactory implements Factory<LanguageContainerRouter> {
  private final Provider<LanguageContainerDependencies.LanguageContainerComponent> componentProvider;

  private final Provider<ViewGroup> screenViewProvider;

  private final Provider<LanguageContainerView> viewProvider;

  private final Provider<LanguageContainerRibInteractor> interactorProvider;

  public LanguageContainerRouterFactory(
      Provider<LanguageContainerDependencies.LanguageContainerComponent> componentProvider,
      Provider<ViewGroup> screenViewProvider, Provider<LanguageContainerView> viewProvider,
      Provider<LanguageContainerRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.screenViewProvider = screenViewProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * All four providers are read on every call, in the order the module method takes them.
   */
  @Override
  public LanguageContainerRouter get() {
    return router(componentProvider.get(), screenViewProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LanguageContainerRouterFactory create(
      Provider<LanguageContainerDependencies.LanguageContainerComponent> componentProvider,
      Provider<ViewGroup> screenViewProvider, Provider<LanguageContainerView> viewProvider,
      Provider<LanguageContainerRibInteractor> interactorProvider) {
    return new LanguageContainerRouterFactory(componentProvider, screenViewProvider, viewProvider, interactorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than a null router.
   */
  public static LanguageContainerRouter router(
      LanguageContainerDependencies.LanguageContainerComponent component, ViewGroup screenView,
      LanguageContainerView view, LanguageContainerRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LanguageContainerModule.router(component, screenView, view, interactor));
  }
}
