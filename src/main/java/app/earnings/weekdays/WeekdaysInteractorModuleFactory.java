/*
 * Turns the WeekdaysModule provider method for WeekdaysInteractor into a Factory: get resolves the
 * parent component, params, presenter and selection listener, and hands them to
 * WeekdaysModule.provideWeekdaysInteractorMP. The whole parent component is passed on, not single
 * values taken from it. WeekdaysBuilder wraps this factory in a DoubleCheck, so within one
 * component the result of a successful module call is reused.
 */
package app.earnings.weekdays;

import app.weekdays.WeekdaysContract;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import weekdays.WeekdaySelectionListener;
import weekdays.WeekdaysParams;

public final class WeekdaysInteractorModuleFactory implements Factory<WeekdaysInteractor> {
  private final Provider<WeekdaysBuilder2.WeekdaysParentComponent> parentComponentProvider;

  private final Provider<WeekdaysParams> paramsProvider;

  private final Provider<WeekdaysContract> presenterProvider;

  private final Provider<WeekdaySelectionListener> listenerProvider;

  public WeekdaysInteractorModuleFactory(
      Provider<WeekdaysBuilder2.WeekdaysParentComponent> parentComponentProvider,
      Provider<WeekdaysParams> paramsProvider,
      Provider<WeekdaysContract> presenterProvider,
      Provider<WeekdaySelectionListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static WeekdaysInteractorModuleFactory create(
      Provider<WeekdaysBuilder2.WeekdaysParentComponent> parentComponentProvider,
      Provider<WeekdaysParams> paramsProvider,
      Provider<WeekdaysContract> presenterProvider,
      Provider<WeekdaySelectionListener> listenerProvider) {
    return new WeekdaysInteractorModuleFactory(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider);
  }

  public static WeekdaysInteractor provideWeekdaysInteractorMP(
      WeekdaysBuilder2.WeekdaysParentComponent parentComponent, WeekdaysParams params,
      WeekdaysContract presenter, WeekdaySelectionListener listener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null interactor.
    return Preconditions.checkNotNullFromProvides(WeekdaysModule.provideWeekdaysInteractorMP(parentComponent, params, presenter, listener));
  }

  @Override
  public WeekdaysInteractor get() {
    // Providers are read in the module method's parameter order; the listener comes last and,
    // within WeekdaysBuilder, is fetched from the parent on each call here.
    return provideWeekdaysInteractorMP(parentComponentProvider.get(), paramsProvider.get(), presenterProvider.get(), listenerProvider.get());
  }
}
