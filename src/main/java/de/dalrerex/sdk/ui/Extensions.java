/*
 * Android helpers for colors, dark mode and reading Serializable extras across API levels.
 */
package de.dalrerex.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import de.dalrerex.sdk.DalrerexSDK;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class Extensions {
   @NotNull
   public static final Extensions INSTANCE = new Extensions();

   public final int getDalrerexColor(@NotNull Context context, @NotNull DalrerexColor color) {
      // Picks the dark or light color string by the current night mode; Color.parseColor throws
      // IllegalArgumentException on a string it cannot parse.
      return Color.parseColor(this.isDarkMode(context) ? color.getDark() : color.getLight());
   }

   public final int getColorResCompat(@NotNull Context context, int id) {
      TypedValue value1 = new TypedValue();
      (new ContextThemeWrapper(DalrerexSDK.INSTANCE.getContext(), ActivityDalrerex.Companion.getDocumentScannerConfiguration().getTheme())).getTheme().resolveAttribute(id, value1, true);
      int colorId = value1.resourceId;
      // A nonzero resourceId means the attribute points to a color resource; zero means the value
      // is stored inline in data, such as a literal color.
      if (colorId != 0) {
         colorId = value1.resourceId;
      } else {
         return value1.data;
      }
      
      return ContextCompat.getColor(context, colorId);
   }

   public final <T extends Serializable> T getSerializable(@NotNull Intent intent, @NotNull String key, @NotNull Class<T> m_class) {
      Serializable extra;
      // API 33 added the typed overload, and there a missing extra throws NullPointerException;
      // older versions may return null instead.
      if (Build.VERSION.SDK_INT >= 33) {
         extra = intent.getSerializableExtra(key, m_class);
         Objects.requireNonNull(extra);
         return (T)extra;
      } else {
         extra = intent.getSerializableExtra(key);
         return (T)extra;
      }
   }

   public final boolean isDarkMode(@NotNull Context context) {
      boolean darkMode = true;
      // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares the result with UI_MODE_NIGHT_YES
      // (32); for example, uiMode 33 masks to 32, so the mode is dark.
      if ((context.getResources().getConfiguration().uiMode & 48) != 32) {
         darkMode = false;
      }

      return darkMode;
   }

   private Extensions() {
   }
}
