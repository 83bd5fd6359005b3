/*
 * Builds a coach-mark configuration from one JSON object. Once the base fields parse, each nested
 * block (inner and outer highlighter, content, ripple, dim background, image, arrow) goes to its
 * own model's parser, and the enable flags are read alongside. Any image or arrow whose type is
 * "url" is also recorded in imageUrls under a file name built from the base id, so callers can
 * check hasImageUrls and get those paths before display.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachMarkConfig extends BaseConfig {

  private final HighlighterConfig innerHighlighter = new HighlighterConfig();
  private final HighlightConfig outerHighlighter = new HighlightConfig();
  private final ContentConfig2 content = new ContentConfig2();
  private boolean rippleEnabled;
  private boolean dimBackgroundEnabled;
  private boolean imageEnabled;
  private boolean arrowEnabled;
  private final ImageConfig image = new ImageConfig();
  private final ImageConfig arrow = new ImageConfig();
  private boolean hasImageUrls = false;
  private final DimBackgroundConfig dimBackground = new DimBackgroundConfig();
  private final RippleConfig ripple = new RippleConfig();
  /**
   * Filled only by parse. It maps generated file names to image paths. For example, when getId
   * returns "42", the image is stored under "apx_42_image_1.png" and the arrow under
   * "apx_42_image_2.png".
   */
  private final HashMap<String, String> imageUrls = new HashMap<>();

  public ContentConfig2 getContent() {
    return this.content;
  }

  public DimBackgroundConfig getDimBackground() {
    return this.dimBackground;
  }

  public HighlighterConfig getInnerHighlighter() {
    return this.innerHighlighter;
  }

  public ImageConfig getImage() {
    return this.image;
  }

  public HashMap<String, String> getImageUrls() {
    return this.imageUrls;
  }

  public RippleConfig getRipple() {
    return this.ripple;
  }

  public boolean hasImageUrls() {
    return hasImageUrls;
  }

  public boolean isArrowEnabled() {
    return arrowEnabled;
  }

  public boolean isDimBackgroundEnabled() {
    return dimBackgroundEnabled;
  }

  public boolean isImageEnabled() {
    return imageEnabled;
  }

  public boolean isRippleEnabled() {
    return rippleEnabled;
  }

  @Override
  public boolean parse(final JSONObject configObject) {
    if (configObject != null) {
      try {
        // Nothing below runs unless the base fields parse. After that, getId supplies the prefix
        // for the image keys.
        if (super.parse(configObject)) {
          String id = getId();
          // Highlighters, content, ripple and dim background are parsed whatever their enable
          // flags say; only the arrow is gated by its flag.
          innerHighlighter.parse(configObject.optJSONObject("inner_highlighter"));
          outerHighlighter.parse(configObject.optJSONObject("outer_highlighter"));
          content.parse(configObject.optJSONObject("content"));
          rippleEnabled = configObject.optBoolean("enable_ripple", false);
          ripple.parseJson(configObject.optJSONObject("ripple"));
          dimBackgroundEnabled = configObject.optBoolean("enable_dimbackground", false);
          dimBackground.parse(configObject.optJSONObject("dimbackground"));
          imageEnabled = configObject.optBoolean("enable_image", false);
          arrowEnabled = configObject.optBoolean("enable_arrow", false);
          // The arrow is parsed only when enabled. On a fresh instance with enable_arrow false it
          // stays unloaded and is then left out of imageUrls.
          if (arrowEnabled) {
            arrow.parse(configObject.optJSONObject("arrow"));
          }
          // Unlike the arrow, the image is parsed whatever enable_image says, so a url image is
          // recorded even when imageEnabled is false.
          image.parse(configObject.optJSONObject("image"));
          if (image.isLoaded()) {
            if (image.getType().equals("url")) {
              hasImageUrls = true;
              String argName = "apx_" + id + "_image_1.png";
              imageUrls.put(argName, image.getPath());
            }
          }
          if (arrow.isLoaded()) {
            if (arrow.getType().equals("url")) {
              hasImageUrls = true;
              String argName2 = "apx_" + id + "_image_2.png";
              imageUrls.put(argName2, arrow.getPath());
            }
          }
          return true;
        }
      } catch (JSONException e) {
        Logger.debug(TAG, "error in parsing coach-mark config " + e.getMessage());
        Logger.e(TAG, "unable to parse coach-mark config", null);
      }
    }
    return false;
  }

  public ImageConfig getArrow() {
    return arrow;
  }

  public HighlightConfig getOuterHighlighter() {
    return outerHighlighter;
  }
}
