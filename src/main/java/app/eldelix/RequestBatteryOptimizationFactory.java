/*
 * Supplies the ConsentPopupAction binding from the parent component via
 * EldeLixModule.requestBatteryOptimization, rejecting a null result with NullPointerException. The
 * component wraps it in DoubleCheck, so the action is built once per component and then passed to
 * the interactor.
 */
package app.eldelix;

import consent.ConsentPopupAction;

import app.eldelix.EldeLixBuilder.EldeLixModule;
import app.eldelix.EldeLixBuilder.EldeLixParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestBatteryOptimizationFactory implements Factory<ConsentPopupAction> {
  private final Provider<EldeLixParentComponent> parentComponentProvider;

  public RequestBatteryOptimizationFactory(
      Provider<EldeLixParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static RequestBatteryOptimizationFactory create(
      Provider<EldeLixParentComponent> parentComponentProvider) {
    return new RequestBatteryOptimizationFactory(parentComponentProvider);
  }

  public static ConsentPopupAction requestBatteryOptimization(
      EldeLixParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(EldeLixModule.requestBatteryOptimization(parentComponent));
  }

  @Override
  public ConsentPopupAction get() {
    // Resolves the parent on each call; no caching happens at this level.
    return requestBatteryOptimization(parentComponentProvider.get());
  }
}
