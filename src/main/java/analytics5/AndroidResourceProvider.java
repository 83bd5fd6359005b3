/*
 * Implements ResourceProvider by reading drawables, colors, dimensions and strings through the
 * application object. The members injector fills that field after construction, so the
 * resource-reading methods need it set before they are called.
 */
package analytics5;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.view.ContextExtensionsKt2Kt;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public class AndroidResourceProvider implements ResourceProvider {
  MainApplication application;

  @Override public Drawable getDrawable(int resId) {
    // Resource id 0 returns null at once instead of being looked up.
    if (resId == 0) {
      return null;
    }
    return ContextExtensionsKt2Kt.getSVGAwareDrawable(application, resId);
  }

  @Override
  public int getColor(int colorId) {
    return ContextCompat.getColor(application, colorId);
  }

  @Override public float getDimen(int resId) {
    return application.getResources().getDimension(resId);
  }

  @Override
  public String getString(int resourceId) {
    return application.getResources().getString(resourceId);
  }

  @Override public String getFormattedString(int resourceId, Object... args) {
    // Fetches the pattern string first, then formats it with String.format, which uses the default
    // locale.
    return String.format(getString(resourceId), args);
  }

  @Override
  public String getFormattedString(int resourceId, int value) {
    return String.format(getString(resourceId), value);
  }

  @Override public int getVisibility(boolean shouldShow) {
    // A false flag maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    return shouldShow ? View.VISIBLE : View.GONE;
  }
}
