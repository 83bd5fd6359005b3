/*
 * Dagger Factory that produces the CountrySelectionViewRouter by passing the component, the view
 * and a CountrySelectionRouter to CountrySelectionModule.router. The static router method makes
 * that call with a null check and works without a factory instance; get() just feeds it from the
 * three providers. Each get() runs the module method again, so DaggerCountrySelectionComponent
 * wraps this factory in DoubleCheck to keep one router per component.
 */
package app.countryselection;

import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CountrySelectionRouterFactory implements Factory<CountrySelectionViewRouter> {
  private final Provider<CountrySelectionBuilder.CountrySelectionBuildComponent> builderProvider;

  private final Provider<CountrySelectionView> viewProvider;

  /**
   * Despite its name, this supplies a CountrySelectionRouter, which the component fills from
   * InteractorFactory.
   */
  private final Provider<CountrySelectionRouter> interactorProvider;

  public CountrySelectionRouterFactory(
      Provider<CountrySelectionBuilder.CountrySelectionBuildComponent> builderProvider,
      Provider<CountrySelectionView> viewProvider,
      Provider<CountrySelectionRouter> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static CountrySelectionRouterFactory create(
      Provider<CountrySelectionBuilder.CountrySelectionBuildComponent> builderProvider,
      Provider<CountrySelectionView> viewProvider,
      Provider<CountrySelectionRouter> interactorProvider) {
    return new CountrySelectionRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  public static CountrySelectionViewRouter router(
      CountrySelectionBuilder.CountrySelectionBuildComponent component, CountrySelectionView view,
      CountrySelectionRouter interactor) {
    return Preconditions.checkNotNullFromProvides(CountrySelectionModule.router(component, view, interactor));
  }

  @Override
  public CountrySelectionViewRouter get() {
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
