/*
 * Produces an AlertDialogShower from a WeakReference<Activity> and a LocaleManager. Both are
 * resolved from their providers on each get() and passed to the module's provideAlertDialog.
 * Nothing is cached, so each call asks both providers and the module again.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import alertdialog.AlertDialogShower;

import android.app.Activity;

import language.LocaleManager;

import java.lang.ref.WeakReference;

public final class AlertDialogFactory implements Factory<AlertDialogShower> {
  private final AppModule activityComponent;

  private final Provider<WeakReference<Activity>> weakActivityRef;

  /**
   * Yields the LocaleManager that the module receives as its second argument.
   */
  private final Provider<LocaleManager> dialogConfig;

  public AlertDialogFactory(AppModule activityComponent,
      Provider<WeakReference<Activity>> weakActivityRef,
      Provider<LocaleManager> dialogConfig) {
    this.activityComponent = activityComponent;
    this.weakActivityRef = weakActivityRef;
    this.dialogConfig = dialogConfig;
  }

  public static AlertDialogFactory create(AppModule activityComponent,
      Provider<WeakReference<Activity>> weakActivityRef,
      Provider<LocaleManager> dialogConfig) {
    return new AlertDialogFactory(activityComponent, weakActivityRef, dialogConfig);
  }

  public static AlertDialogShower provideAlertDialog(AppModule activityComponent,
      WeakReference<Activity> weakActivityRef, LocaleManager dialogConfig) {
    return Preconditions.checkNotNullFromProvides(activityComponent.provideAlertDialog(weakActivityRef, dialogConfig));
  }

  @Override
  public AlertDialogShower get() {
    // Arguments are evaluated left to right, so weakActivityRef.get() runs before
    // dialogConfig.get(), and a throw from the first skips the second.
    return provideAlertDialog(activityComponent, weakActivityRef.get(), dialogConfig.get());
  }
}
