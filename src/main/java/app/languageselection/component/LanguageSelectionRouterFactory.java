/*
 * Supplies the language selection router by passing the component, its view and the rib interactor
 * to LanguageSelectionModule.router. Nothing is cached in this factory; the component wraps it in
 * DoubleCheck, so one router exists per component.
 */
package app.languageselection.component;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LanguageSelectionRouterFactory implements Factory<LanguageSelectionRouter> {
  private final Provider<LanguageSelectionBuilder.LanguageSelectionComponent> componentProvider;

  private final Provider<LanguageSelectionView> viewProvider;

  private final Provider<LanguageSelectionRibInteractor> interactorProvider;

  public LanguageSelectionRouterFactory(
      Provider<LanguageSelectionBuilder.LanguageSelectionComponent> componentProvider,
      Provider<LanguageSelectionView> viewProvider,
      Provider<LanguageSelectionRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LanguageSelectionRouter get() {
    // Resolving interactorProvider can itself build the interactor and rib interactor on first
    // use, so this call may do far more work than the two cheap lookups before it.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LanguageSelectionRouterFactory create(
      Provider<LanguageSelectionBuilder.LanguageSelectionComponent> componentProvider,
      Provider<LanguageSelectionView> viewProvider,
      Provider<LanguageSelectionRibInteractor> interactorProvider) {
    return new LanguageSelectionRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null router returned by the module is turned into a NullPointerException here.
   */
  public static LanguageSelectionRouter router(
      LanguageSelectionBuilder.LanguageSelectionComponent component, LanguageSelectionView view,
      LanguageSelectionRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(LanguageSelectionModule.router(component, view, interactor));
  }
}
