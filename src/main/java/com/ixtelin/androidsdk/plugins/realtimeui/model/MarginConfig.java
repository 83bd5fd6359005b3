/*
 * Holds four margins that are passed through RealtimeUiHelper.dpToPx at parse time, so the getters
 * return the converted values rather than the raw JSON numbers.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import org.json.JSONObject;

public class MarginConfig {

  private int top;
  private int left;
  private int bottom;
  private int right;
  private boolean loaded = false;

  public int getBottom() {
    return bottom;
  }

  /**
   * A missing side reads as 0 before conversion. A null object clears loaded and keeps the earlier
   * margins.
   */
  public void parse(final JSONObject marginObject) {
    if (marginObject != null) {
      top = RealtimeUiHelper.dpToPx(marginObject.optInt("top"));
      bottom = RealtimeUiHelper.dpToPx(marginObject.optInt("bottom"));
      left = RealtimeUiHelper.dpToPx(marginObject.optInt("left"));
      right = RealtimeUiHelper.dpToPx(marginObject.optInt("right"));
      loaded = true;
    } else loaded = false;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }

  public int getTop() {
    return top;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
