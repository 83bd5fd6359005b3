/*
 * Supplies RenderPdf objects for dependency injection from a GetFileFormatImpl provider and a
 * MainApplication provider. get() resolves both providers in that order on every call and passes
 * the results to newInstance, which constructs a new RenderPdf each time. Nothing is cached here,
 * so two get() calls give two distinct objects. newInstance can also be called directly when both
 * inputs are already at hand.
 */
package app.application3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.application2.GetFileFormatImpl;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationFactory implements Factory<RenderPdf> {
  private final Provider<GetFileFormatImpl> dependencyProvider;

  private final Provider<MainApplication> mainApplicationProvider;

  public ApplicationFactory(Provider<GetFileFormatImpl> dependencyProvider,
      Provider<MainApplication> mainApplicationProvider) {
    this.dependencyProvider = dependencyProvider;
    this.mainApplicationProvider = mainApplicationProvider;
  }

  public static ApplicationFactory create(Provider<GetFileFormatImpl> dependencyProvider,
      Provider<MainApplication> mainApplicationProvider) {
    return new ApplicationFactory(dependencyProvider, mainApplicationProvider);
  }

  public static RenderPdf newInstance(GetFileFormatImpl dependency,
      MainApplication mainApplication) {
    return new RenderPdf(dependency, mainApplication);
  }

  @Override
  public RenderPdf get() {
    return newInstance(dependencyProvider.get(), mainApplicationProvider.get());
  }
}
