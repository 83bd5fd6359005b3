/*
 * Reads a badge background from JSON: its size, an optional image and a shape, each nested part
 * parsed by its own load. enable_image is stored apart from the image data, so a caller checks
 * both isImageEnabled and the image's isParsed, as Badge does before queuing a background image.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import org.json.JSONObject;

public class Background {

    private int height;
    private final Image2 image = new Image2();
    private Shape shape = new Shape();
    private int width;
    private boolean imageEnabled;
    private boolean parsed = false;

    public int getHeight() {
        return height;
    }

    public void load(JSONObject jsonObject) {
        if (jsonObject != null) {
            imageEnabled = jsonObject.optBoolean("enable_image");
            image.load(jsonObject.optJSONObject("image"));
            height = jsonObject.optInt("height");
            width = jsonObject.optInt("width");
            shape.load(jsonObject.optJSONObject("shape"));
            parsed = true;
        } else {
            parsed = false;
        }
    }

    public Image2 getImage() {
        return image;
    }

    public Shape getShape() {
        return shape;
    }

    public int getWidth() {
        return width;
    }

    public boolean isImageEnabled() {
        return imageEnabled;
    }

    public boolean isParsed() {
        return parsed;
    }
}
