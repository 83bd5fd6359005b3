/*
 * Bridges the module's URL-provider binding into a provider: the parent component is resolved only
 * when get() runs and goes straight to the static method.
 */
package app.lorbetro.di;

import app.lorbetro.di.LorbeTroBuilder.ParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import lorbetro.WeeklyPayoutUrlProvider;

/**
 * Supplies the WeeklyPayoutUrlProvider from the parent component through LorbeTroModule.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class WeeklyPayoutUrlFactory implements Factory<WeeklyPayoutUrlProvider> {
  /**
   * Stored unresolved; construction never touches the parent.
   */
  private final Provider<ParentComponent> parentComponentProvider;

  public WeeklyPayoutUrlFactory(Provider<ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static WeeklyPayoutUrlFactory create(Provider<ParentComponent> parentComponentProvider) {
    return new WeeklyPayoutUrlFactory(parentComponentProvider);
  }

  /**
   * Callable without a factory instance; a null module result throws NullPointerException through
   * checkNotNullFromProvides.
   */
  public static WeeklyPayoutUrlProvider provideGetWeeklyPayoutURL$partnerApp_V5_134_3_productionRelease(
      ParentComponent parentComponent) {
    return Preconditions
        .checkNotNullFromProvides(
            LorbeTroModule
                .provideGetWeeklyPayoutURL$partnerApp_V5_134_3_productionRelease(parentComponent));
  }

  @Override
  public WeeklyPayoutUrlProvider get() {
    // In the component this factory sits inside DoubleCheck, so this runs once per component.
    return provideGetWeeklyPayoutURL$partnerApp_V5_134_3_productionRelease(
        parentComponentProvider.get());
  }
}
