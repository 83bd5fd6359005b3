package app.application2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CopyToStorageImpl from MainApplication. Each get() resolves the application and
 * constructs a new object, with no caching in this class.
 */
public final class CopyToStorageFactory implements Factory<CopyToStorageImpl> {
  private final Provider<MainApplication> application;

  public CopyToStorageFactory(Provider<MainApplication> application) {
    this.application = application;
  }

  public static CopyToStorageFactory create(Provider<MainApplication> application) {
    return new CopyToStorageFactory(application);
  }

  public static CopyToStorageImpl newInstance(MainApplication application) {
    return new CopyToStorageImpl(application);
  }

  @Override
  public CopyToStorageImpl get() {
    return newInstance(application.get());
  }
}
