/*
 * Builds ImageLoader instances for Dagger from four dependencies: the application, a RenderPdf, a
 * GetFileFormatImpl and a CoroutineScope. The providers are captured by create or the constructor
 * and are only read when get runs. newInstance builds one directly from values already in hand.
 */
package app.bootstrap2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.application2.GetFileFormatImpl;

import app.application3.RenderPdf;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationFactory implements Factory<ImageLoader> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<RenderPdf> dependenciesProvider;

  private final Provider<GetFileFormatImpl> serviceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ApplicationFactory(Provider<MainApplication> applicationProvider,
      Provider<RenderPdf> dependenciesProvider,
      Provider<GetFileFormatImpl> serviceProvider, Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.serviceProvider = serviceProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ApplicationFactory create(Provider<MainApplication> applicationProvider,
      Provider<RenderPdf> dependenciesProvider,
      Provider<GetFileFormatImpl> serviceProvider, Provider<CoroutineScope> scopeProvider) {
    return new ApplicationFactory(applicationProvider, dependenciesProvider, serviceProvider, scopeProvider);
  }

  public static ImageLoader newInstance(MainApplication application, RenderPdf dependencies,
      GetFileFormatImpl service, CoroutineScope scope) {
    return new ImageLoader(application, dependencies, service, scope);
  }

  /**
   * Every call resolves all four providers anew and constructs a fresh ImageLoader. Nothing is
   * cached here, so any single-instance behaviour must come from whoever wraps this factory.
   */
  @Override
  public ImageLoader get() {
    return newInstance(applicationProvider.get(), dependenciesProvider.get(), serviceProvider.get(), scopeProvider.get());
  }
}
