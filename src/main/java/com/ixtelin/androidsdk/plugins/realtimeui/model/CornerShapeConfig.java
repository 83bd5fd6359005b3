/*
 * Parses a rounded-shape description: corner and offset radii, a shape name, a border style and a
 * delta-rect offset. loaded records whether the source object was present.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class CornerShapeConfig {

  private int cornerRadius;
  private int offsetRadius;
  private String shape;
  private boolean loaded = false;

  public ShapeStyle getBorder() {
    return this.border;
  }

  private final ShapeStyle border = new ShapeStyle();
  private final DeltaRectConfig offset = new DeltaRectConfig();

  /**
   * Missing radii read as 0. A null object only clears loaded and keeps the earlier values.
   */
  public void parse(final JSONObject roundRect) {
    boolean loaded = false;
    if (roundRect != null) {
      cornerRadius = roundRect.optInt("corner_radius");
      offsetRadius = roundRect.optInt("offset_radius");
      shape = roundRect.optString("shape");
      border.load(roundRect.optJSONObject("border"));
      offset.parse(roundRect.optJSONObject("offset"));
      loaded = true;
    }
    this.loaded = loaded;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public DeltaRectConfig getOffset() {
    return offset;
  }

  /**
   * The stored int widens to float on return.
   */
  public float getOffsetRadius() {
    return offsetRadius;
  }

  public String getShape() {
    return shape;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
