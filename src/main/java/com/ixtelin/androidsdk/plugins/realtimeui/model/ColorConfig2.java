/*
 * Holds one color string read from an optional JSON object, plus whether that object was present.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class ColorConfig2 {

  private String color;
  private boolean loaded = false;

  public String getColor() {
    return this.color;
  }

  /**
   * loaded is recomputed on every call. A null argument marks the config unloaded but leaves the
   * previous color in place.
   */
  public void parse(final JSONObject colorObject) {
    boolean loaded = false;
    if (colorObject != null) {
      color = colorObject.optString("color");
      loaded = true;
    }
    this.loaded = loaded;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
