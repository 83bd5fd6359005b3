/*
 * Holds font settings parsed from an optional JSON object: size, weight, style, family, source and
 * an adaptive-text flag.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class FontConfig2 {

  private boolean adaptiveText;
  private int size;
  private String weight;
  private String style;
  private String family;
  private String source;
  private boolean loaded = false;

  public String getFamily() {
    return this.family;
  }

  /**
   * When keys are missing, is_adaptive_text defaults to true, source to "system" and size to 0,
   * while weight, style and family come back empty. A null object clears loaded but keeps the
   * earlier values.
   */
  public void parse(final JSONObject font) {
    if (font != null) {
      adaptiveText = font.optBoolean("is_adaptive_text", true);
      size = font.optInt("size");
      weight = font.optString("weight");
      style = font.optString("style");
      family = font.optString("family");
      source = font.optString("source", "system");
      loaded = true;
    } else loaded = false;
  }

  public int getSize() {
    return size;
  }

  public String getSource() {
    return source;
  }

  public String getStyle() {
    return this.style;
  }

  public String getWeight() {
    return this.weight;
  }

  public boolean isAdaptiveText() {
    return adaptiveText;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
