/*
 * Looks up drawables, strings and the Resources object through the application instance, which
 * must be assigned before any call.
 */
package com.zenrevan.android.driverapp.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.ui.view.ContextExtensionsKt2Kt;

public class ResourceHelper {

  public MainApplication application;

  public Drawable getDrawable(int icon) {

    // Resource id 0 is never a valid id, so null is returned without attempting a lookup.
    if (icon == 0) {
      return null;
    } else {
      return ContextExtensionsKt2Kt.getSVGAwareDrawable(application, icon);
    }
  }

  public Resources getResources() {
    return application.getResources();
  }

  public String getString(int c) {
    return application.getResources().getString(c);
  }
}
