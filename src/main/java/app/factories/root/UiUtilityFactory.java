/*
 * Supplies UiActions from an Activity and a LocaleManager through UiHelperModule.provideUiUtility.
 * On every call, get reads the activity first and the locale manager second, and a null module
 * result raises NullPointerException. AttachFailureScreenFactory and RootInteractorFactory both
 * take the UiActions type produced here.
 */
package app.factories.root;

import android.app.Activity;

import app.ui2.UiActions;
import language.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UiUtilityFactory implements Factory<UiActions> {
  private final Provider<Activity> activityProvider;

  private final Provider<LocaleManager> dynamicStringsProvider;

  public UiUtilityFactory(Provider<Activity> activityProvider,
      Provider<LocaleManager> dynamicStringsProvider) {
    this.activityProvider = activityProvider;
    this.dynamicStringsProvider = dynamicStringsProvider;
  }

  @Override
  public UiActions get() {
    return provideUiUtility(activityProvider.get(), dynamicStringsProvider.get());
  }

  public static UiUtilityFactory create(Provider<Activity> activityProvider,
      Provider<LocaleManager> dynamicStringsProvider) {
    return new UiUtilityFactory(activityProvider, dynamicStringsProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static UiActions provideUiUtility(Activity activity, LocaleManager dynamicStrings) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.provideUiUtility(activity, dynamicStrings));
  }
}
