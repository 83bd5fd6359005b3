/*
 * Builds a TrackAppInstallationImpl from a UtmParamsStore and the MainApplication. get reads both
 * providers on each call and hands the values to newInstance, so every call constructs a new
 * object; create only stores the providers and reads neither.
 */
package app.factories;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.data.UtmParamsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationRouterFactory implements Factory<TrackAppInstallationImpl> {
  private final Provider<UtmParamsStore> modelProvider;

  private final Provider<MainApplication> applicationProvider;

  public ApplicationRouterFactory(Provider<UtmParamsStore> modelProvider,
      Provider<MainApplication> applicationProvider) {
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackAppInstallationImpl get() {
    // The store is fetched before the application, matching the constructor's parameter order.
    return newInstance(modelProvider.get(), applicationProvider.get());
  }

  public static ApplicationRouterFactory create(Provider<UtmParamsStore> modelProvider,
      Provider<MainApplication> applicationProvider) {
    return new ApplicationRouterFactory(modelProvider, applicationProvider);
  }

  public static TrackAppInstallationImpl newInstance(UtmParamsStore model,
      MainApplication application) {
    return new TrackAppInstallationImpl(model, application);
  }
}
