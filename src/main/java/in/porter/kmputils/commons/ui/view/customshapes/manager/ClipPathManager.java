/*
 * Pairs an empty Path with a Paint set up for anti-aliased, solid black fill, so a caller can
 * build a shape in the path and draw it with the paint.
 */
package in.porter.kmputils.commons.ui.view.customshapes.manager;

import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class ClipPathManager {
  @NotNull
  public final Path path;
  private final Paint paint = new Paint(1);

  public ClipPathManager() {
      // opaque black
      this.getPaint().setColor(-16777216);
      this.getPaint().setStyle(Paint.Style.FILL);
      this.getPaint().setAntiAlias(true);
      this.getPaint().setStrokeWidth(1.0F);
      this.path = new Path();
  }

  @NotNull
  public Paint getPaint() {
      // Returns the shared Paint; flag 1 is ANTI_ALIAS_FLAG.
      return this.paint;
  }
}
