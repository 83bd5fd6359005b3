/*
 * Parses the badge section of a rules object into the nested configuration classes and collects
 * remote image URLs to download. load first needs a badge object and a successful BaseConfig load
 * of the whole rules object; only then are position, background, each content page, shadow,
 * animation and auto-scroll read. While reading, it records whether any label is dynamic. It also
 * fills images with generated file names mapped to the URLs of url-type icons and the background
 * image. getContent then returns pages by index.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;

public class Badge extends BaseConfig {

    private Position position = new Position();
    private final Background background = new Background();
    private final ArrayList<BadgeContent> contents = new ArrayList<>();
    private final Shadow shadow = new Shadow();
    private final Animation2 animation = new Animation2();
    private boolean hasDynamicText = false;
    private final AutoScroll autoScroll = new AutoScroll();
    private boolean hasImageIcon = false;

    /**
     * Maps a generated local file name to its source URL. It is filled during load for url-type
     * icons and a url-type background image.
     */
    private final HashMap<String, String> images = new HashMap<>();
    private boolean backgroundEnabled;
    private boolean shadowEnabled;
    private boolean animationEnabled;
    private boolean autoScrollEnabled;
    private boolean parsed = false;

    public Background getBackground() {
        return background;
    }

    public ArrayList<BadgeContent> getContents() {
        return contents;
    }

    public HashMap<String, String> getImages() {
        return images;
    }

    public Position getPosition() {
        return position;
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public boolean isAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    public boolean hasImageIcon() {
        return hasImageIcon;
    }

    @Override
    public boolean load(JSONObject rulesJson) {
        final JSONObject badge = rulesJson.optJSONObject("badge");
        if (badge != null) {
            if (!super.load(rulesJson)) {
                parsed = false;
            } else {
                position.load(badge.optJSONObject("position"));
                backgroundEnabled = badge.optBoolean("enable_background");
                background.load(badge.optJSONObject("background"));
                JSONArray jsonArray = badge.optJSONArray("content");
                // A missing content array gives zero pages. Each element must be a JSON object,
                // because opt(i) is cast to JSONObject directly.
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    final BadgeContent badgeContent = new BadgeContent();
                    badgeContent.load((JSONObject) jsonArray.opt(i));
                    // hasDynamicText is only ever set to true in this loop, so one dynamic label
                    // on any page is enough to set it.
                    if (badgeContent.isLabelEnabled()) {
                        if (badgeContent.getLabel().getDynamicText() != null &&
                                badgeContent.getLabel().getDynamicText().isDynamic()) {
                            hasDynamicText = true;
                        }
                    }
                    if (badgeContent.isIconEnabled()) {
                        if (badgeContent.getIcon().isParsed()) {
                            if (badgeContent.getIcon().getType().equals("url")) {
                                hasImageIcon = true;
                                final String imgURL = badgeContent.getIcon().getPath();
                                // The name combines the badge id, the URL's hashCode and the page
                                // index: id 7, hash h and page 2 give apx_7_h_badge_icon_2.png.
                                // Because the index is part of the name, two pages with the same
                                // URL stay separate entries.
                                final String imgName = "apx_" + this.getId() + "_" + imgURL.hashCode() + "_badge_icon_" + i + ".png";
                                images.put(imgName, imgURL);
                            }
                        }
                    }
                    contents.add(badgeContent);
                }
                shadowEnabled = badge.optBoolean("enable_shadow");
                shadow.load(badge.optJSONObject("shadow"));
                animationEnabled = badge.optBoolean("enable_animation");
                animation.load(badge.optJSONObject("animation"));
                autoScrollEnabled = badge.optBoolean("enable_auto_scroll");
                autoScroll.load(badge.optJSONObject("auto_scroll"));
                // Both timings are read from the top-level rules object, not from badge. They keep
                // their current values when the keys are absent.
                this.viewFindTimeout = rulesJson.optLong("view_find_timeout", this.viewFindTimeout);
                this.viewFindInterval = rulesJson.optLong("view_find_interval", this.viewFindInterval);

                // Background image
                if (backgroundEnabled) {
                    if (background.isImageEnabled()) {
                        final Image2 image = background.getImage();
                        if (image.isParsed()) {
                            if (image.getType().equals("url")) {
                                // A url-type background image also sets hasImageIcon, so the flag
                                // covers any downloadable image, not only icons.
                                hasImageIcon = true;
                                final String bgImageURL = image.getPath();
                                final String bgImageName = "apx_" + bgImageURL.hashCode() + "_badge_background_.png";
                                images.put(bgImageName, bgImageURL);
                            }
                        }
                    }
                }
                parsed = true;
            }
        } else {
            parsed = false;
        }
        return parsed;
    }

    /**
     * Returns the page at pageNumber, or null when it is past the end. pageNumber must not be
     * negative, because ArrayList.get throws for a negative index.
     */
    public BadgeContent getContent(int pageNumber) {
        if (pageNumber < contents.size()) {
            return contents.get(pageNumber);
        }
        return null;
    }

    public Animation2 getAnimation() {
        return animation;
    }

    public AutoScroll getAutoScroll() {
        return autoScroll;
    }
}
