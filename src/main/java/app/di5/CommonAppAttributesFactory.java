/*
 * Produces CommonAppAttributes from the MainApplication instance via the module's
 * provideCommonAppAttributes. get() resolves the application object from applicationProvider and
 * then calls the static method, which passes the module's result through a null check.
 */
package app.di5;

import logger.android.CommonAppAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class CommonAppAttributesFactory implements Factory<CommonAppAttributes> {
  private final MainApplicationModule module;

  private final Provider<MainApplication> applicationProvider;

  public CommonAppAttributesFactory(MainApplicationModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonAppAttributes get() {
    // The application object is requested from the provider on each call, and this class keeps no
    // reference to it or to the attributes it returns.
    return provideCommonAppAttributes(module, applicationProvider.get());
  }

  public static CommonAppAttributesFactory create(MainApplicationModule module,
      Provider<MainApplication> applicationProvider) {
    return new CommonAppAttributesFactory(module, applicationProvider);
  }

  public static CommonAppAttributes provideCommonAppAttributes(MainApplicationModule instance,
      MainApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonAppAttributes(application));
  }
}
