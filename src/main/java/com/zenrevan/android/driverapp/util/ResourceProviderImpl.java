/*
 * Implements the resource provider over the application context: SVG-aware drawables, dimensions,
 * colors, plain and formatted strings, and a view visibility constant. The application field must
 * be set before use, and a drawable id of 0 returns null.
 */
package com.zenrevan.android.driverapp.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.ui.view.ContextExtensionsKt2Kt;

import analytics5.ResourceProvider;

public class ResourceProviderImpl implements ResourceProvider {

  public MainApplication application;

  @Override
  public Drawable getDrawable(int icon) {
    if (icon == 0) {
      return null;
    } else {
      return ContextExtensionsKt2Kt.getSVGAwareDrawable(application, icon);
    }
  }

  @Override
  public float getDimen(int resId) {
    // getDimension returns the value already scaled to pixels using the current display metrics.
    return application.getResources().getDimension(resId);
  }

  @Override
  public int getColor(int color) {
    return ContextCompat.getColor(application, color);
  }

  @Override
  public String getString(int c) {
    return application.getResources().getString(c);
  }

  @Override
  public String getFormattedString(int resId, int value) {
    // String.format uses the default locale, so numbers in the result follow the device locale.
    return String.format(getString(resId), value);
  }

  @Override
  public String getFormattedString(int resId, Object... formatArgs) {
    return String.format(getString(resId), formatArgs);
  }

  @Override
  public int getVisibility(boolean isGone) {
    return (isGone) ? View.VISIBLE : View.GONE;
  }
}
