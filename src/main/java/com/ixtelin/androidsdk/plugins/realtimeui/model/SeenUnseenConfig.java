/*
 * Pairs two color settings: the seen state is parsed through ColorConfig.parseJson and the unseen
 * state through ColorConfig2.parse.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class SeenUnseenConfig {

  private ColorConfig seen = new ColorConfig();
  private ColorConfig2 unseen = new ColorConfig2();
  private boolean loaded = false;

  public ColorConfig getSeen() {
    return this.seen;
  }

  /**
   * loaded becomes true whenever the outer object exists, even if both inner objects are missing.
   */
  public void parse(final JSONObject seenUnseenObject) {
    boolean loaded = false;
    if (seenUnseenObject != null) {
      seen.parseJson(seenUnseenObject.optJSONObject("seen"));
      unseen.parse(seenUnseenObject.optJSONObject("unseen"));
      loaded = true;
    }
    this.loaded = loaded;
  }

  public ColorConfig2 getUnseen() {
    return unseen;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
