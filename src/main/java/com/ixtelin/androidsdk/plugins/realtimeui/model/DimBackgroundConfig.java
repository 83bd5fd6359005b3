/*
 * Reads the color and opacity of the dimmed layer drawn behind a coach mark.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class DimBackgroundConfig {

  private String color;
  private double opacity;
  private boolean loaded = false;

  public String getColor() {
    return this.color;
  }

  /**
   * Defaults apply per key, so an object lacking both gives "#000000" and 0.5. A null object
   * leaves both fields untouched.
   */
  public void parse(final JSONObject jsonObject) {
    boolean loaded = false;
    if (jsonObject != null) {
      color = jsonObject.optString("color", "#000000");
      opacity = jsonObject.optDouble("opacity", 0.5);
      loaded = true;
    }
    this.loaded = loaded;
  }

  public Double getOpacity() {
    return opacity;
  }
}
