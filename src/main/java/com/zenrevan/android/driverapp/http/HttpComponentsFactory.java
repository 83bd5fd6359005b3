/*
 * Builds HttpComponents for dependency injection. It passes an AppComponents to the constructor,
 * then sets the mapper, dialog helper and progress controller through the static methods of
 * HttpComponentsMembersInjector. Each get returns a new HttpComponents, and each provider is asked
 * once per get call.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.JsonMapper;
import analytics5.ProgressBarController;
import app.platform.ErrorDialogHelper;

public final class HttpComponentsFactory implements Factory<HttpComponents> {
  private final Provider<AppComponents> appComponentsProvider;

  private final Provider<JsonMapper> objectMapperProvider;

  private final Provider<ErrorDialogHelper> errorDialogProvider;

  private final Provider<ProgressBarController> progressScreenHandlerProvider;

  public HttpComponentsFactory(
      Provider<AppComponents> appComponentsProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<ProgressBarController> progressScreenHandlerProvider) {
    this.appComponentsProvider = appComponentsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.progressScreenHandlerProvider = progressScreenHandlerProvider;
  }

  public static HttpComponentsFactory create(
      Provider<AppComponents> appComponentsProvider,
      Provider<JsonMapper> objectMapperProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<ProgressBarController> progressScreenHandlerProvider) {
    return new HttpComponentsFactory(appComponentsProvider, objectMapperProvider, errorDialogProvider, progressScreenHandlerProvider);
  }

  /**
   * Creates the holder with only AppComponents set; the other three fields stay null until
   * injected.
   */
  public static HttpComponents newInstance(AppComponents appComponents) {
    return new HttpComponents(appComponents);
  }

  @Override
  public HttpComponents get() {
    // All four dependencies are resolved during this call, unlike the work manager in
    // AppComponents, which stays behind a provider.
    HttpComponents instance = newInstance(appComponentsProvider.get());
    HttpComponentsMembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    HttpComponentsMembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    HttpComponentsMembersInjector.injectProgressScreenHandler(instance, progressScreenHandlerProvider.get());
    return instance;
  }
}
