/*
 * Builds the AppLanguageSelectionRouter from the component itself, its view and the rib
 * interactor. get() takes one value from each provider and passes them to the static router
 * method. That method delegates to AppLanguageSelectionModule.router in
 * AppLanguageSelectionBuilder and throws NullPointerException if the module returns null.
 */
package app.languageselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView;

public final class AppLanguageSelectionRouterFactory implements Factory<AppLanguageSelectionRouter> {
  private final Provider<AppLanguageSelectionBuilder.AppLanguageSelectionComponent> componentProvider;

  private final Provider<AppLanguageSelectionView> viewProvider;

  /**
   * Supplies the finished AppLanguageSelectionRibInteractor, not a factory that makes one.
   */
  private final Provider<AppLanguageSelectionRibInteractor> interactorFactoryProvider;

  public AppLanguageSelectionRouterFactory(
      Provider<AppLanguageSelectionBuilder.AppLanguageSelectionComponent> componentProvider,
      Provider<AppLanguageSelectionView> viewProvider,
      Provider<AppLanguageSelectionRibInteractor> interactorFactoryProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorFactoryProvider = interactorFactoryProvider;
  }

  @Override
  public AppLanguageSelectionRouter get() {
    // The component provider returns the component object itself, which lets the router reach back
    // into it. Only the component's DoubleCheck wrapper keeps this from building a new router on
    // every call.
    return router(componentProvider.get(), viewProvider.get(), interactorFactoryProvider.get());
  }

  public static AppLanguageSelectionRouterFactory create(
      Provider<AppLanguageSelectionBuilder.AppLanguageSelectionComponent> componentProvider,
      Provider<AppLanguageSelectionView> viewProvider,
      Provider<AppLanguageSelectionRibInteractor> interactorFactoryProvider) {
    return new AppLanguageSelectionRouterFactory(componentProvider, viewProvider, interactorFactoryProvider);
  }

  public static AppLanguageSelectionRouter router(
      AppLanguageSelectionBuilder.AppLanguageSelectionComponent component,
      AppLanguageSelectionView view,
      AppLanguageSelectionRibInteractor interactorFactory) {
    return Preconditions.checkNotNullFromProvides(AppLanguageSelectionBuilder.AppLanguageSelectionModule.router(component, view, interactorFactory));
  }
}
