/*
 * Supplies MaybeShowFGSConsentPopup by resolving the parent component, a consent status tracker
 * and a dialog shower, then calling EldeLixModule.provideMaybeShowFGSConsentPopup, which must not
 * return null. The component passes its cached fgsConsentProvider and alertDialogWrapperProvider
 * and wraps this factory in DoubleCheck, so one popup helper per component shares one tracker and
 * one shower.
 */
package app.eldelix;

import consent.FgsConsentStatusTracker;
import consent.MaybeShowFGSConsentPopup;

import app.dialog2.DialogShower;
import app.eldelix.EldeLixBuilder.EldeLixModule;
import app.eldelix.EldeLixBuilder.EldeLixParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MaybeShowFgsConsentPopupFactory implements Factory<MaybeShowFGSConsentPopup> {
  private final Provider<EldeLixParentComponent> parentComponentProvider;

  /**
   * Despite its name, this field carries the FgsConsentStatusTracker provider; the component fills
   * it with fgsConsentProvider.
   */
  private final Provider<FgsConsentStatusTracker> batteryOptimizationProvider;

  private final Provider<DialogShower> alertDialogWrapperProvider;

  public MaybeShowFgsConsentPopupFactory(
      Provider<EldeLixParentComponent> parentComponentProvider,
      Provider<FgsConsentStatusTracker> batteryOptimizationProvider,
      Provider<DialogShower> alertDialogWrapperProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.batteryOptimizationProvider = batteryOptimizationProvider;
    this.alertDialogWrapperProvider = alertDialogWrapperProvider;
  }

  public static MaybeShowFgsConsentPopupFactory create(
      Provider<EldeLixParentComponent> parentComponentProvider,
      Provider<FgsConsentStatusTracker> batteryOptimizationProvider,
      Provider<DialogShower> alertDialogWrapperProvider) {
    return new MaybeShowFgsConsentPopupFactory(parentComponentProvider, batteryOptimizationProvider, alertDialogWrapperProvider);
  }

  public static MaybeShowFGSConsentPopup provideMaybeShowFGSConsentPopup(
      EldeLixParentComponent parentComponent,
      FgsConsentStatusTracker fgsConsentStatusTracker, DialogShower dialogShower) {
    return Preconditions.checkNotNullFromProvides(EldeLixModule.provideMaybeShowFGSConsentPopup(parentComponent, fgsConsentStatusTracker, dialogShower));
  }

  @Override
  public MaybeShowFGSConsentPopup get() {
    // Resolves the three providers in argument order; a failure in one stops the rest.
    return provideMaybeShowFGSConsentPopup(parentComponentProvider.get(), batteryOptimizationProvider.get(), alertDialogWrapperProvider.get());
  }
}
