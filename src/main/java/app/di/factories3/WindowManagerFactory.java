package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import android.view.WindowManager;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Supplies the WindowManager through AppModule.provideWindowManager, using the MainApplication
 * from its provider. No instance is kept between get() calls.
 */
public final class WindowManagerFactory implements c_2<WindowManager> {
  private final AppModule module;

  private final f_2<MainApplication> applicationProvider;

  public WindowManagerFactory(AppModule module, f_2<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static WindowManagerFactory create(AppModule module,
      f_2<MainApplication> applicationProvider) {
    return new WindowManagerFactory(module, applicationProvider);
  }

  /**
   * Static, so the module can be called directly with an application already in hand.
   */
  public static WindowManager provideWindowManager(AppModule instance, MainApplication application) {
    return e_2.checkNotNullFromProvides(instance.provideWindowManager(application));
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, applicationProvider.get());
  }
}
