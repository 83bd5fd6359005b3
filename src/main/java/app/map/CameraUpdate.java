/*
 * Immutable description of a map camera move: its type, whether to animate, and its parameters,
 * all fixed at construction.
 */
package app.map;

public class CameraUpdate {
  public enum CameraUpdateType {Default, LocationMarkers }
  private final CameraUpdateType updateType;
  private final boolean animate;
  private final CameraUpdateParams cameraUpdateParams;

  public CameraUpdateParams getCameraUpdateParams() {
    return this.cameraUpdateParams;
  }

  public CameraUpdateType getType() { return this.updateType; }

  public boolean shouldAnimate() { return this.animate; }

  /**
   * Package-private, so only code in app.map creates updates; no argument is checked for null.
   */
  CameraUpdate(CameraUpdateType updateType, boolean animate, CameraUpdateParams cameraUpdateParams) {
    this.updateType = updateType;
    this.animate = animate;
    this.cameraUpdateParams = cameraUpdateParams;
  }
}
