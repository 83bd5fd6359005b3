/*
 * Models the text box of a coach mark: its size and position, optional title and description text,
 * margin, offset and a button carousel. Each part has an enable flag that is read separately from
 * its settings block. parse hands each nested block to its own model, passing whatever
 * optJSONObject returns, including null for a missing key.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class ContentConfig2 {

  private int height;
  private int width;
  private String position;
  private boolean titleEnabled;
  private final TextConfig title = new TextConfig();
  private boolean descriptionEnabled;
  private final TextConfig description = new TextConfig();
  private boolean marginEnabled;
  private final MarginConfig margin = new MarginConfig();
  private boolean offsetEnabled;
  private final OffsetPoint offset = new OffsetPoint();
  private final Carousel2 buttons = new Carousel2();
  private boolean buttonsEnabled;
  private boolean loaded = false;

  public Carousel2 getButtons() {
    return this.buttons;
  }

  /**
   * A null object changes nothing, so values from an earlier parse survive. The nested models are
   * loaded even when their enable flag is false.
   */
  public void parse(final JSONObject contentObject) {
    if (contentObject != null) {
      // A missing height or width becomes -2 and a missing position becomes "T". Every enable flag
      // defaults to false when its key is absent.
      height = contentObject.optInt("height", -2);
      width = contentObject.optInt("width", -2);
      position = contentObject.optString("position", "T");
      titleEnabled = contentObject.optBoolean("enable_title", false);
      title.load(contentObject.optJSONObject("title"));
      descriptionEnabled = contentObject.optBoolean("enable_description", false);
      description.load(contentObject.optJSONObject("description"));
      marginEnabled = contentObject.optBoolean("enable_margin", false);
      margin.parse(contentObject.optJSONObject("margin"));
      offsetEnabled = contentObject.optBoolean("enable_offset");
      offset.parseJson(contentObject.optJSONObject("offset"));
      buttonsEnabled = contentObject.optBoolean("enable_buttons", false);
      // The buttons are read from the "coachmark_buttons" key, not from "buttons".
      buttons.load(contentObject.optJSONObject("coachmark_buttons"));
      loaded = true;
    }
  }

  public TextConfig getDescription() {
    return description;
  }

  public int getHeight() {
    return height;
  }

  public MarginConfig getMargin() {
    return margin;
  }

  public OffsetPoint getOffset() {
    return offset;
  }

  public String getPosition() {
    return this.position;
  }

  public TextConfig getTitle() {
    return this.title;
  }

  public int getWidth() {
    return width;
  }

  public boolean isButtonsEnabled() {
    return buttonsEnabled;
  }

  public boolean isDescriptionEnabled() {
    return descriptionEnabled;
  }

  public boolean isMarginEnabled() {
    return marginEnabled;
  }

  public boolean isTitleEnabled() {
    return titleEnabled;
  }
}
