/*
 * Supplies an AlertDialogShower built by UiHelperModule.provideAlertDialog from a weak reference
 * to an Activity and a LocaleManager. On each call, get reads the activity reference before the
 * locale manager. The null check rejects a null module result with NullPointerException.
 */
package app.factories.root;

import android.app.Activity;

import alertdialog.AlertDialogShower;
import language.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

public final class AlertDialogFactory implements Factory<AlertDialogShower> {
  private final Provider<WeakReference<Activity>> activityRefProvider;

  private final Provider<LocaleManager> dynamicStringsProvider;

  public AlertDialogFactory(Provider<WeakReference<Activity>> activityRefProvider,
      Provider<LocaleManager> dynamicStringsProvider) {
    this.activityRefProvider = activityRefProvider;
    this.dynamicStringsProvider = dynamicStringsProvider;
  }

  @Override
  public AlertDialogShower get() {
    return provideAlertDialog(activityRefProvider.get(), dynamicStringsProvider.get());
  }

  public static AlertDialogFactory create(
      Provider<WeakReference<Activity>> activityRefProvider,
      Provider<LocaleManager> dynamicStringsProvider) {
    return new AlertDialogFactory(activityRefProvider, dynamicStringsProvider);
  }

  /**
   * The activity arrives wrapped in a WeakReference and is passed on still wrapped; this method
   * never dereferences it.
   */
  public static AlertDialogShower provideAlertDialog(WeakReference<Activity> activityRef,
      LocaleManager dynamicStrings) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.provideAlertDialog(activityRef, dynamicStrings));
  }
}
