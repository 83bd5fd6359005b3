/*
 * A mutable integer point used for outline corners, where (0,0) means unset; CutRaute relies on
 * this for emptiness, and the default constructor yields that state.
 */
package de.dalrerex.sdk.ui;

public final class ImageDetectionPoint {
   private int x;
   private int y;

   public final int getX() {
      return this.x;
   }

   public final int getY() {
      return this.y;
   }

   public final void setValue(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public final boolean isEmpty() {
      return this.x == 0 && this.y == 0;
   }

   public ImageDetectionPoint(int x, int y) {
      super();
      this.x = x;
      this.y = y;
   }

   public ImageDetectionPoint() {
      super();
      this.x = 0;
      this.y = 0;
   }
}
