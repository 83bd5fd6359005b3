package com.zenrevan.android.driverapp.http;

import dagger.MembersInjector;

import analytics5.JsonMapper;
import analytics5.ProgressBarController;
import app.platform.ErrorDialogHelper;

/**
 * Writes the package-private HttpComponents fields directly. Each method overwrites the previous
 * value, null included.
 */
public final class HttpComponentsMembersInjector implements MembersInjector<HttpComponents> {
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
