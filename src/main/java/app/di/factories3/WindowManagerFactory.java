/*
 * Supplies an Android WindowManager from AppModule.provideWindowManager using the MainApplication,
 * calling the module afresh on every get().
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.WindowManager;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class WindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  public WindowManagerFactory(AppModule module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static WindowManagerFactory create(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return new WindowManagerFactory(module, applicationProvider);
  }

  public static WindowManager provideWindowManager(AppModule instance, MainApplication application) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(application));
  }

  @Override
  public WindowManager get() {
    // The application is resolved first; if that provider throws, the module method is never
    // called.
    return provideWindowManager(module, applicationProvider.get());
  }
}
