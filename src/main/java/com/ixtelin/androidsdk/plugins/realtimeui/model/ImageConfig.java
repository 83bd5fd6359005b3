/*
 * Parses one image placement: its path and type, size, position, rotation angle, an optional
 * border, an aspect ratio and an offset. CoachMarkConfig uses one instance for the image and
 * another for the arrow. It reads type and path from each to record url images in its map.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class ImageConfig {

  private String path;
  private BorderStyle border = new BorderStyle();
  private SizeConfig aspectRatio = new SizeConfig();
  private OffsetPoint offset = new OffsetPoint();
  private String position;
  private int height;
  private int width;
  private String type;
  private boolean borderEnabled;
  private double angleValue;
  private boolean loaded = false;

  public double getAngle() {
    return this.angleValue;
  }

  /**
   * Each call overwrites every field from the object, using 0 for missing sizes and 0.0 for a
   * missing angle. Nested parsers receive null when their key is absent. A null object only clears
   * loaded.
   */
  public void parse(final JSONObject image) {
    if (image != null) {
      path = image.optString("path");
      height = image.optInt("height");
      width = image.optInt("width");
      position = image.optString("position");
      borderEnabled = image.optBoolean("enable_border", false);
      type = image.optString("type");
      border.load(image.optJSONObject("border"));
      aspectRatio.parseJson(image.optJSONObject("aspect_ratio"));
      offset.parseJson(image.optJSONObject("offset"));
      angleValue = image.optDouble("angle", 0.0);
      loaded = true;
    } else {
      loaded = false;
    }
  }

  public SizeConfig getAspectRatio() {
    return aspectRatio;
  }

  public BorderStyle getBorder() {
    return this.border;
  }

  public int getHeight() {
    return height;
  }

  public OffsetPoint getOffset() {
    return offset;
  }

  public String getPath() {
    return this.path;
  }

  public String getPosition() {
    return this.position;
  }

  public String getType() {
    return this.type;
  }

  public int getWidth() {
    return width;
  }

  public boolean isBorderEnabled() {
    return borderEnabled;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
