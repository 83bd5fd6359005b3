/*
 * Dagger factory that constructs ExternalStorageBaseDirectoryImpl from the MainApplication
 * supplied by its provider. Each get call asks the provider for the application and builds a new
 * instance through newInstance.
 */
package app.application2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainApplicationComponentFactory implements Factory<ExternalStorageBaseDirectoryImpl> {
  private final Provider<MainApplication> application;

  public MainApplicationComponentFactory(Provider<MainApplication> application) {
    this.application = application;
  }

  public static MainApplicationComponentFactory create(Provider<MainApplication> application) {
    return new MainApplicationComponentFactory(application);
  }

  /**
   * Callers that already hold a MainApplication can use this to skip the provider; get delegates
   * here, so both paths construct the object the same way.
   */
  public static ExternalStorageBaseDirectoryImpl newInstance(MainApplication application) {
    return new ExternalStorageBaseDirectoryImpl(application);
  }

  @Override
  public ExternalStorageBaseDirectoryImpl get() {
    return newInstance(application.get());
  }
}
