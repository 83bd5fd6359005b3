/*
 * Supplies a WeekdaySelectionListener made by CydeNixModule.provideWeekdaysListner from a
 * CydeNixViewInteractor. get() resolves the interactor provider each time and caches nothing, so
 * sharing depends on the caller's wrapping.
 */
package galrarex;

import weekdays.WeekdaySelectionListener;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WeekdaysListenerFactory implements Factory<WeekdaySelectionListener> {
  private final Provider<CydeNixViewInteractor> interactorProvider;

  public WeekdaysListenerFactory(Provider<CydeNixViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WeekdaysListenerFactory create(
      Provider<CydeNixViewInteractor> interactorProvider) {
    return new WeekdaysListenerFactory(interactorProvider);
  }

  public static WeekdaySelectionListener provideWeekdaysListner(CydeNixViewInteractor interactor) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(CydeNixModule.provideWeekdaysListner(interactor));
  }

  @Override
  public WeekdaySelectionListener get() {
    return provideWeekdaysListner(interactorProvider.get());
  }
}
