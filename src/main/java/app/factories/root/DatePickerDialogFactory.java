/*
 * Supplies a CalendarController from an Activity through UiHelperModule.provideDatePickerDialog.
 * It reads the activity provider at each get call and rejects a null module result with
 * NullPointerException. Callers build the factory through its constructor.
 */
package app.factories.root;

import android.app.Activity;

import app.earnings.ui.CalendarController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatePickerDialogFactory implements Factory<CalendarController> {
  private final Provider<Activity> activityProvider;

  public DatePickerDialogFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CalendarController get() {
    return provideDatePickerDialog(activityProvider.get());
  }

  public static CalendarController provideDatePickerDialog(Activity activity) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.provideDatePickerDialog(activity));
  }
}
