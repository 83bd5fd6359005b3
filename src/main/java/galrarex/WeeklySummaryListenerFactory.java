package galrarex;

import weekly.summary.WeeklySummaryListener;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a WeeklySummaryListener made by CydeNixModule from a CydeNixViewInteractor. Each get()
 * resolves the interactor provider afresh and keeps no instance, so whether listeners share one
 * interactor depends on how the caller wraps the provider.
 */
public final class WeeklySummaryListenerFactory implements Factory<WeeklySummaryListener> {
  private final Provider<CydeNixViewInteractor> interactorProvider;

  public WeeklySummaryListenerFactory(Provider<CydeNixViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WeeklySummaryListenerFactory create(
      Provider<CydeNixViewInteractor> interactorProvider) {
    return new WeeklySummaryListenerFactory(interactorProvider);
  }

  public static WeeklySummaryListener provideWeeklySummaryListener(
      CydeNixViewInteractor interactor) {
    // A null returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CydeNixModule.provideWeeklySummaryListener(interactor));
  }

  @Override
  public WeeklySummaryListener get() {
    return provideWeeklySummaryListener(interactorProvider.get());
  }
}
