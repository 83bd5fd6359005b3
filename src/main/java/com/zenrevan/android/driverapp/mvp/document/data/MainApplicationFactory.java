/*
 * Creates a DocumentImageFileProvider from the MainApplication supplied by its provider. get
 * builds a new instance on each call through newInstance, and create wraps a provider for
 * generated components.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class MainApplicationFactory implements Factory<DocumentImageFileProvider> {
  private final Provider<MainApplication> applicationProvider;

  public MainApplicationFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DocumentImageFileProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static MainApplicationFactory create(Provider<MainApplication> applicationProvider) {
    return new MainApplicationFactory(applicationProvider);
  }

  public static DocumentImageFileProvider newInstance(MainApplication application) {
    // The application instance is the only constructor argument, so the file provider takes
    // nothing else from the graph.
    return new DocumentImageFileProvider(application);
  }
}
