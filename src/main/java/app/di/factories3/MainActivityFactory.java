/*
 * Supplies MainActivity through AppModule.provideMainActivity, which takes no arguments. Each
 * get() calls the module method anew with no caching in this class, and checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

public final class MainActivityFactory implements Factory<MainActivity> {
  private final AppModule module;

  public MainActivityFactory(AppModule module) {
    this.module = module;
  }

  public static MainActivityFactory create(AppModule module) {
    return new MainActivityFactory(module);
  }

  public static MainActivity provideMainActivity(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainActivity());
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }
}
