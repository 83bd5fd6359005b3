/*
 * Supplies the DialogShower binding by passing the parent component to
 * EldeLixModule.provideAlertDialogWrapper. get() asks the parent provider afresh each time, and
 * the component wraps this factory in DoubleCheck, so one shower is built per component.
 */
package app.eldelix;

import app.dialog2.DialogShower;
import app.eldelix.EldeLixBuilder.EldeLixModule;
import app.eldelix.EldeLixBuilder.EldeLixParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AlertDialogWrapperFactory implements Factory<DialogShower> {
  private final Provider<EldeLixParentComponent> parentComponentProvider;

  public AlertDialogWrapperFactory(Provider<EldeLixParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static AlertDialogWrapperFactory create(
      Provider<EldeLixParentComponent> parentComponentProvider) {
    return new AlertDialogWrapperFactory(parentComponentProvider);
  }

  public static DialogShower provideAlertDialogWrapper(EldeLixParentComponent parentComponent) {
    // A null from the module fails here with a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(EldeLixModule.provideAlertDialogWrapper(parentComponent));
  }

  @Override
  public DialogShower get() {
    return provideAlertDialogWrapper(parentComponentProvider.get());
  }
}
