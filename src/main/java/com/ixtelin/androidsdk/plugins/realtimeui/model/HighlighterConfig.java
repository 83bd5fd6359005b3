/*
 * Parses the highlight drawn around a target: a shape name, rectangle deltas, a circle delta and
 * an optional border. loaded tells whether the source object existed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class HighlighterConfig {

  private String shape;
  private final DeltaRectConfig deltaRect = new DeltaRectConfig();
  private int deltaCircle;
  private final BorderStyle border = new BorderStyle();
  private boolean borderEnabled = false;
  private boolean loaded = false;

  public BorderStyle getBorder() {
    return this.border;
  }

  /**
   * The border is loaded whatever enable_border says, so callers must check isBorderEnabled before
   * using it. delta_circle defaults to 0. A null object clears loaded and keeps the earlier
   * values.
   */
  public void parse(final JSONObject highlighter) {
    if (highlighter != null) {
      shape = highlighter.optString("shape");
      deltaRect.parse(highlighter.optJSONObject("delta_rect"));
      border.load(highlighter.optJSONObject("border"));
      borderEnabled = highlighter.optBoolean("enable_border", false);
      deltaCircle = highlighter.optInt("delta_circle", 0);
      loaded = true;
    } else {
      loaded = false;
    }
  }

  public DeltaRectConfig getDeltaRect() {
    return deltaRect;
  }

  public int getDeltaCircle() {
    return deltaCircle;
  }

  public String getShape() {
    return shape;
  }

  public boolean isBorderEnabled() {
    return borderEnabled;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
