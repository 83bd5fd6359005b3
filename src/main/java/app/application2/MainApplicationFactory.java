/*
 * Dagger factory that produces CopyToStorageImpl objects. create stores a MainApplication
 * provider; get reads the application from it and calls newInstance, which constructs a new
 * CopyToStorageImpl on every call.
 */
package app.application2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainApplicationFactory implements Factory<CopyToStorageImpl> {
  private final Provider<MainApplication> application;

  public MainApplicationFactory(Provider<MainApplication> application) {
    this.application = application;
  }

  public static MainApplicationFactory create(Provider<MainApplication> application) {
    return new MainApplicationFactory(application);
  }

  public static CopyToStorageImpl newInstance(MainApplication application) {
    return new CopyToStorageImpl(application);
  }

  @Override
  public CopyToStorageImpl get() {
    return newInstance(application.get());
  }
}
