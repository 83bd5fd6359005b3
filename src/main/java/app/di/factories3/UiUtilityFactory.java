/*
 * Produces UiActions by passing a resolved Activity and LocaleManager to
 * AppModule.provideUiUtility, calling the module again on every get().
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.ui2.UiActions;

import android.app.Activity;

import language.LocaleManager;

public final class UiUtilityFactory implements Factory<UiActions> {
  private final AppModule module;

  /**
   * activityProvider is typed android.app.Activity rather than MainActivity; ActivityFactory is
   * one class in this package that supplies that type.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LocaleManager> dependencyProvider;

  public UiUtilityFactory(AppModule module, Provider<Activity> activityProvider,
      Provider<LocaleManager> dependencyProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static UiUtilityFactory create(AppModule module, Provider<Activity> activityProvider,
      Provider<LocaleManager> dependencyProvider) {
    return new UiUtilityFactory(module, activityProvider, dependencyProvider);
  }

  public static UiActions provideUiUtility(AppModule instance, Activity activity,
      LocaleManager dependency) {
    // A null from provideUiUtility raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUiUtility(activity, dependency));
  }

  @Override
  public UiActions get() {
    // The Activity is resolved before the LocaleManager because Java evaluates arguments left to
    // right; if the first provider throws, the second is never called.
    return provideUiUtility(module, activityProvider.get(), dependencyProvider.get());
  }
}
