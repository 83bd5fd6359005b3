package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import app.ui2.UiActions;

import android.app.Activity;

import language.LocaleManager;

/**
 * Supplies UiActions from the module. Each get() asks both providers again and calls the module
 * again, since nothing is cached here.
 */
public final class UiUtilityFactory implements c_2<UiActions> {
  private final AppModule module;

  private final f_2<Activity> activityProvider;

  private final f_2<LocaleManager> dependencyProvider;

  public UiUtilityFactory(AppModule module, f_2<Activity> activityProvider,
      f_2<LocaleManager> dependencyProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static UiUtilityFactory create(AppModule module, f_2<Activity> activityProvider,
      f_2<LocaleManager> dependencyProvider) {
    return new UiUtilityFactory(module, activityProvider, dependencyProvider);
  }

  /**
   * Can be called without a factory instance when the module, Activity and LocaleManager are
   * already at hand.
   */
  public static UiActions provideUiUtility(AppModule instance, Activity activity,
      LocaleManager dependency) {
    return e_2.checkNotNullFromProvides(instance.provideUiUtility(activity, dependency));
  }

  @Override
  public UiActions get() {
    return provideUiUtility(module, activityProvider.get(), dependencyProvider.get());
  }
}
