/*
 * Supplies a CalendarController by passing the Activity from activityProvider to
 * AppModule.provideDatePickerDialog. Each get() fetches the activity again and calls the module
 * method again, so each call yields whatever the module returns for that activity.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.earnings.ui.CalendarController;

import android.app.Activity;

public final class DatePickerDialogFactory implements Factory<CalendarController> {
  private final AppModule module;

  private final Provider<Activity> activityProvider;

  public DatePickerDialogFactory(AppModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static DatePickerDialogFactory create(AppModule module,
      Provider<Activity> activityProvider) {
    return new DatePickerDialogFactory(module, activityProvider);
  }

  public static CalendarController provideDatePickerDialog(AppModule module, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDatePickerDialog(activity));
  }

  @Override
  public CalendarController get() {
    return provideDatePickerDialog(module, activityProvider.get());
  }
}
