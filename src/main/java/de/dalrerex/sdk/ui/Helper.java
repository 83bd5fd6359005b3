/*
 * Converts units using the system display density and checks points for (0,0).
 */
package de.dalrerex.sdk.ui;

import android.content.res.Resources;
import android.graphics.Point;

import org.jetbrains.annotations.NotNull;

public final class Helper {
   @NotNull
   public static final Helper INSTANCE = new Helper();

   public final int dpToPx(int dp) {
      // Integer math truncates: 10 dp at 420 dpi gives 4200/160 = 26.
      return dp * Resources.getSystem().getDisplayMetrics().densityDpi / 160;
   }

   public final double pxToDp(double px) {
      return px / ((double)Resources.getSystem().getDisplayMetrics().densityDpi / 160.0D);
   }

   /**
    * Treats (0,0) as empty, matching ImageDetectionPoint.
    */
   public final boolean pointIsEmpty(@NotNull Point p) {
      return p.x == 0 && p.y == 0;
   }

   private Helper() {
   }
}
