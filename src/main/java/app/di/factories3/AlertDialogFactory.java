package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import alertdialog.AlertDialogShower;

import android.app.Activity;

import language.LocaleManager;

import java.lang.ref.WeakReference;

/**
 * The module receives the activity only through a WeakReference, whose get() returns null once the
 * activity is collected. The LocaleManager is passed alongside it.
 */
public final class AlertDialogFactory implements c_2<AlertDialogShower> {
  private final AppModule activityComponent;

  private final f_2<WeakReference<Activity>> weakActivityRef;

  private final f_2<LocaleManager> dialogConfig;

  public AlertDialogFactory(AppModule activityComponent,
      f_2<WeakReference<Activity>> weakActivityRef,
      f_2<LocaleManager> dialogConfig) {
    this.activityComponent = activityComponent;
    this.weakActivityRef = weakActivityRef;
    this.dialogConfig = dialogConfig;
  }

  public static AlertDialogFactory create(AppModule activityComponent,
      f_2<WeakReference<Activity>> weakActivityRef,
      f_2<LocaleManager> dialogConfig) {
    return new AlertDialogFactory(activityComponent, weakActivityRef, dialogConfig);
  }

  public static AlertDialogShower provideAlertDialog(AppModule activityComponent,
      WeakReference<Activity> weakActivityRef, LocaleManager dialogConfig) {
    return e_2.checkNotNullFromProvides(activityComponent.provideAlertDialog(weakActivityRef, dialogConfig));
  }

  @Override
  public AlertDialogShower get() {
    // Both dependencies are resolved on every call, so each AlertDialogShower is built from the
    // current reference and LocaleManager.
    return provideAlertDialog(activityComponent, weakActivityRef.get(), dialogConfig.get());
  }
}
