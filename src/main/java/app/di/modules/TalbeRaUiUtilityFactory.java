/*
 * Turns the current TalbeRaActivity into UiActions. get() resolves the activity and passes it to
 * provideUiUtility, which hands it to TalbeRaModule. The UiActions is therefore tied to whichever
 * activity the provider returns at call time.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity;

/**
 * Supplies UiActions built from a TalbeRaActivity through TalbeRaModule. Each
 * get() calls the module method again.
 */
public final class TalbeRaUiUtilityFactory implements Factory<UiActions> {
  private final Provider<TalbeRaActivity> activityProvider;

  public TalbeRaUiUtilityFactory(Provider<TalbeRaActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static TalbeRaUiUtilityFactory create(
      Provider<TalbeRaActivity> activityProvider) {
    return new TalbeRaUiUtilityFactory(activityProvider);
  }

  /**
   * Throws a NullPointerException if TalbeRaModule.provideUiUtility returns null, so callers never
   * receive a null UiActions.
   */
  public static UiActions provideUiUtility(TalbeRaActivity activity) {
    return Preconditions.checkNotNullFromProvides(TalbeRaModule.provideUiUtility(activity));
  }

  @Override
  public UiActions get() {
    return provideUiUtility(activityProvider.get());
  }
}
