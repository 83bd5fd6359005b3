/*
 * Wraps four providers into a Dagger Factory that yields a CountrySelectionInteractor. get() pulls
 * one value from each provider and hands them to
 * CountrySelectionModule.provideCountrySelectionInteractorMP, which does the actual construction.
 * The static create and provideCountrySelectionInteractorMP methods let callers build the factory,
 * or run the module call, without holding an instance. Nothing is cached here, so one shared
 * interactor per component depends on a memoizing wrapper such as the DoubleCheck in
 * DaggerCountrySelectionComponent.
 */
package app.countryselection;

import analytics7.EventRecorder2;
import app.countryselection2.CountrySelectionViewModel;
import countryselection.CountrySelectionDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor;

public final class CountrySelectionInteractorFactory implements Factory<CountrySelectionInteractor> {
  private final Provider<CountrySelectionViewModel> presenterProvider;

  private final Provider<CountrySelectionDependency> dependencyProvider;

  private final Provider<CountrySelectionBuilder.ParentComponent> parentComponentProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public CountrySelectionInteractorFactory(
      Provider<CountrySelectionViewModel> presenterProvider,
      Provider<CountrySelectionDependency> dependencyProvider,
      Provider<CountrySelectionBuilder.ParentComponent> parentComponentProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  public static CountrySelectionInteractorFactory create(
      Provider<CountrySelectionViewModel> presenterProvider,
      Provider<CountrySelectionDependency> dependencyProvider,
      Provider<CountrySelectionBuilder.ParentComponent> parentComponentProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new CountrySelectionInteractorFactory(presenterProvider, dependencyProvider, parentComponentProvider, eventRecorderProvider);
  }

  public static CountrySelectionInteractor provideCountrySelectionInteractorMP(
      CountrySelectionViewModel presenter, CountrySelectionDependency dependency,
      CountrySelectionBuilder.ParentComponent parentComponent, EventRecorder2 eventRecorder) {
    // Throws NullPointerException if the module method returns null, so a null interactor fails at
    // this call rather than later in whoever receives it.
    return Preconditions.checkNotNullFromProvides(CountrySelectionModule.provideCountrySelectionInteractorMP(presenter, dependency, parentComponent, eventRecorder));
  }

  @Override
  public CountrySelectionInteractor get() {
    // Each call reads all four providers again and reruns the module method.
    return provideCountrySelectionInteractorMP(presenterProvider.get(), dependencyProvider.get(), parentComponentProvider.get(), eventRecorderProvider.get());
  }
}
