/*
 * Sets the three injectable fields of an existing HttpComponents. injectMembers resolves each
 * stored provider once and assigns the result. The static methods let the factory set each field
 * without building an injector. AppComponents is not handled here because it is set through the
 * constructor.
 */
package com.zenrevan.android.driverapp.http;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics5.JsonMapper;
import analytics5.ProgressBarController;
import app.platform.ErrorDialogHelper;

public final class HttpComponentsMembersInjector implements MembersInjector<HttpComponents> {
  private final Provider<JsonMapper> objectMapperProvider;
  private final Provider<ErrorDialogHelper> errorDialogProvider;
  private final Provider<ProgressBarController> progressScreenHandlerProvider;

  public HttpComponentsMembersInjector(Provider<JsonMapper> objectMapperProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<ProgressBarController> progressScreenHandlerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.progressScreenHandlerProvider = progressScreenHandlerProvider;
  }

  public static MembersInjector<HttpComponents> create(Provider<JsonMapper> objectMapperProvider,
      Provider<ErrorDialogHelper> errorDialogProvider,
      Provider<ProgressBarController> progressScreenHandlerProvider) {
    return new HttpComponentsMembersInjector(objectMapperProvider, errorDialogProvider, progressScreenHandlerProvider);
  }

  @Override
  public void injectMembers(HttpComponents instance) {
    // Resolves each provider once per call and assigns the result; calling this again replaces all
    // three fields.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectProgressScreenHandler(instance, progressScreenHandlerProvider.get());
  }

  /**
   * Plain field assignment; a null value is stored as given.
   */
  public static void injectObjectMapper(HttpComponents instance,
      JsonMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectErrorDialog(HttpComponents instance,
      ErrorDialogHelper errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectProgressScreenHandler(HttpComponents instance,
      ProgressBarController progressScreenHandler) {
    instance.progressScreenHandler = progressScreenHandler;
  }
}
