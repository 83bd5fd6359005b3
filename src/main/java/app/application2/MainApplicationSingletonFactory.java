/*
 * Dagger factory for GetFileFormatImpl, whose only dependency is the MainApplication taken from
 * the stored provider. get resolves that provider and delegates to newInstance, yielding a new
 * GetFileFormatImpl on each call.
 */
package app.application2;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainApplicationSingletonFactory implements Factory<GetFileFormatImpl> {
  private final Provider<MainApplication> application;

  public MainApplicationSingletonFactory(Provider<MainApplication> application) {
    this.application = application;
  }

  public static MainApplicationSingletonFactory create(Provider<MainApplication> application) {
    return new MainApplicationSingletonFactory(application);
  }

  public static GetFileFormatImpl newInstance(MainApplication application) {
    return new GetFileFormatImpl(application);
  }

  @Override
  public GetFileFormatImpl get() {
    return newInstance(application.get());
  }
}
